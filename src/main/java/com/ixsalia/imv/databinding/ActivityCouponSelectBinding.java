/*
 * Binds a coupon-picking layout with a RecyclerView and a TitleBar under a LinearLayout root.
 * inflate builds the layout detached, optionally adds it to the parent, and passes the root to
 * bind. bind resolves both children by id, or throws NullPointerException naming the missing one.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public final class ActivityCouponSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TitleBar toolbar;

  private ActivityCouponSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCoupon, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.rvCoupon = rvCoupon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by inflate itself, so the result is the layout root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSelectBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // rvCoupon is looked up before toolbar. If R.id.rv_coupon is missing, the message ends in
    // "rvCoupon" and the toolbar is not searched.
    missingId: {
      missingId = "rvCoupon";
      RecyclerView rvCoupon = rootView.findViewById(R.id.rv_coupon);
      if (rvCoupon == null) {
        break missingId;
      }

      missingId = "toolbar";
      TitleBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCouponSelectBinding((LinearLayout) rootView, rvCoupon, toolbar);
    }
    // Reached only after a failed lookup breaks out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
