/*
 * Binds the item_calendar layout: a LinearLayout root with a RecyclerView and a title TextView.
 * Both inflate overloads lead to bind, which finds rv_cal and then tv_cal_title and builds the
 * holder only when both are present, throwing a NullPointerException with the missing field name
 * otherwise. Nothing here sets an adapter or layout manager on the RecyclerView; that is left to
 * the caller.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCal;

  @NonNull
  public final TextView tvCalTitle;

  private ItemCalendarBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCal,
      @NonNull TextView tvCalTitle) {
    this.rootView = rootView;
    this.rvCal = rvCal;
    this.tvCalTitle = tvCalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rvCal";
      // If rv_cal is absent the error names "rvCal" and tv_cal_title is never looked up.
      RecyclerView rvCal = rootView.findViewById(R.id.rv_cal);
      if (rvCal == null) {
        break missingId;
      }

      missingId = "tvCalTitle";
      TextView tvCalTitle = rootView.findViewById(R.id.tv_cal_title);
      if (tvCalTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemCalendarBinding((LinearLayout) rootView, rvCal, tvCalTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
