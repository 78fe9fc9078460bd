/*
 * Binds the pick_info_window layout to typed references: a FrameLayout root and two TextViews
 * found by ID. Both inflate overloads end in bind, which looks up each view once and keeps it in a
 * final field. Callers can then read tvDispatcherNum and tvDispatcherTime directly instead of
 * searching the tree again.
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

public final class PickInfoWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDispatcherNum;

  @NonNull
  public final TextView tvDispatcherTime;

  private PickInfoWindowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDispatcherNum, @NonNull TextView tvDispatcherTime) {
    this.rootView = rootView;
    this.tvDispatcherNum = tvDispatcherNum;
    this.tvDispatcherTime = tvDispatcherTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step; if attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.pick_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickInfoWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Before each lookup, missingId is set to the name of the view about to be searched, so a
    // break reports that name; if tv_dispatcher_num exists but tv_dispatcher_time does not, the
    // message ends in "tvDispatcherTime".
    missingId: {
      missingId = "tvDispatcherNum";
      TextView tvDispatcherNum = rootView.findViewById(R.id.tv_dispatcher_num);
      if (tvDispatcherNum == null) {
        break missingId;
      }

      missingId = "tvDispatcherTime";
      TextView tvDispatcherTime = rootView.findViewById(R.id.tv_dispatcher_time);
      if (tvDispatcherTime == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast requires the passed root to be a
      // FrameLayout, otherwise a ClassCastException is thrown instead of the NullPointerException
      // below.
      return new PickInfoWindowBinding((FrameLayout) rootView, tvDispatcherNum, tvDispatcherTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
