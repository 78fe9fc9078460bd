/*
 * Holds the dialog_coupon layout's LinearLayout root together with its ImageView ivClose and
 * RecyclerView rvCoupon. inflate creates the views and calls bind, which resolves both children by
 * ID before building the holder.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCoupon;

  private DialogCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout parameters from the file are not applied, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of the inflater, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "rvCoupon";
      RecyclerView rvCoupon = rootView.findViewById(R.id.rv_coupon);
      if (rvCoupon == null) {
        break missingId;
      }

      // Reached only if both lookups succeed; for a root with iv_close but no rv_coupon, missingId
      // is "rvCoupon" and the throw below runs instead.
      return new DialogCouponBinding((LinearLayout) rootView, ivClose, rvCoupon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
