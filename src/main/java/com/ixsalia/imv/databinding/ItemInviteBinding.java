/*
 * Wraps the item_invite layout, a LinearLayout root with three TextViews, in a holder whose view
 * references are fixed at construction. Both inflate overloads end in bind. bind checks the three
 * IDs in field order and either returns a complete binding or throws naming the first view it
 * could not find.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  private ItemInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMobile,
      @NonNull TextView tvNo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMobile = tvMobile;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added afterwards with addView,
    // so a true value requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that a break leaves it naming the view that was not found.
    String missingId;
    missing: {
      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(R.id.tv_mobile);
      if (tvMobile == null) {
        break missing;
      }

      missingId = "tvNo";
      TextView tvNo = rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missing;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missing;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemInviteBinding((LinearLayout) rootView, tvMobile, tvNo, tvTime);
    }
    // Example: if tv_mobile is found but tv_no is not, tv_time is never searched and the message
    // ends in "tvNo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
