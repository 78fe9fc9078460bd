/*
 * Binds the date item layout, a FrameLayout root holding a nested FrameLayout and a text view, to
 * typed references. inflate builds the views from the resource, adds them to a parent on request,
 * and passes the root to bind. bind requires both children to be found before it builds the
 * holder.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flData;

  @NonNull
  public final TextView tvDate;

  private ItemDateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flData,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.flData = flData;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the add to the single addView below. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // flData is checked before tvDate, so if both are absent the message ends in "flData".
    missingId: {
      missingId = "flData";
      FrameLayout flData = rootView.findViewById(R.id.fl_data);
      if (flData == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws ClassCastException.
      return new ItemDateBinding((FrameLayout) rootView, flData, tvDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
