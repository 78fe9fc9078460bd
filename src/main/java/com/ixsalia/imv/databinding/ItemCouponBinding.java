/*
 * Binds the coupon list item layout to typed references for its eleven child views and its
 * ConstraintLayout root. The two inflate methods create the view tree from the layout resource and
 * can add it to a caller's parent. Both then hand the root to bind, which looks up every child by
 * ID in a fixed order. Each lookup must succeed before the holder is built, so a caller receives
 * either a holder whose fields are all non-null or an exception naming the first missing view. The
 * fields are final, so one holder keeps pointing at the same views for its whole life.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View because the code uses nothing beyond the base class, so any view class at
   * bg_coupon will bind.
   */
  @NonNull
  public final View bgCoupon;

  @NonNull
  public final ImageView ivCouponRule;

  @NonNull
  public final LinearLayout llCouponRule;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponLimit;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvCouponRule;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvUnit;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCoupon,
      @NonNull ImageView ivCouponRule, @NonNull LinearLayout llCouponRule,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponLimit,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponNum,
      @NonNull TextView tvCouponRule, @NonNull TextView tvCouponTime, @NonNull TextView tvDiscount,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.bgCoupon = bgCoupon;
    this.ivCouponRule = ivCouponRule;
    this.llCouponRule = llCouponRule;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponName = tvCouponName;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponRule = tvCouponRule;
    this.tvCouponTime = tvCouponTime;
    this.tvDiscount = tvDiscount;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The view gets no layout parameters
    // from a parent, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view is added at most once, by the explicit
    // addView below. A true attachToParent with a null parent fails at that addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw, with missingId already
    // naming the view that was sought. If every lookup succeeds, the return inside the block means
    // the throw is never reached. For example, if only tv_coupon_time is missing, the first eight
    // lookups pass, the ninth breaks out, and the message ends in "tvCouponTime".
    missingId: {
      missingId = "bgCoupon";
      View bgCoupon = rootView.findViewById(R.id.bg_coupon);
      if (bgCoupon == null) {
        break missingId;
      }

      missingId = "ivCouponRule";
      ImageView ivCouponRule = rootView.findViewById(R.id.iv_coupon_rule);
      if (ivCouponRule == null) {
        break missingId;
      }

      missingId = "llCouponRule";
      LinearLayout llCouponRule = rootView.findViewById(R.id.ll_coupon_rule);
      if (llCouponRule == null) {
        break missingId;
      }

      missingId = "tvCouponAmount";
      TextView tvCouponAmount = rootView.findViewById(R.id.tv_coupon_amount);
      if (tvCouponAmount == null) {
        break missingId;
      }

      missingId = "tvCouponLimit";
      TextView tvCouponLimit = rootView.findViewById(R.id.tv_coupon_limit);
      if (tvCouponLimit == null) {
        break missingId;
      }

      missingId = "tvCouponName";
      TextView tvCouponName = rootView.findViewById(R.id.tv_coupon_name);
      if (tvCouponName == null) {
        break missingId;
      }

      missingId = "tvCouponNum";
      TextView tvCouponNum = rootView.findViewById(R.id.tv_coupon_num);
      if (tvCouponNum == null) {
        break missingId;
      }

      missingId = "tvCouponRule";
      TextView tvCouponRule = rootView.findViewById(R.id.tv_coupon_rule);
      if (tvCouponRule == null) {
        break missingId;
      }

      missingId = "tvCouponTime";
      TextView tvCouponTime = rootView.findViewById(R.id.tv_coupon_time);
      if (tvCouponTime == null) {
        break missingId;
      }

      missingId = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      missingId = "tvUnit";
      TextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast means this binding only accepts a root view that is a ConstraintLayout. Any other
      // root type throws ClassCastException even though every child was found.
      return new ItemCouponBinding((ConstraintLayout) rootView, bgCoupon, ivCouponRule, llCouponRule,
          tvCouponAmount, tvCouponLimit, tvCouponName, tvCouponNum, tvCouponRule, tvCouponTime,
          tvDiscount, tvUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
