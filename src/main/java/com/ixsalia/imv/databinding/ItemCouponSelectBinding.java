/*
 * Binds the selectable coupon item layout to typed references for its twelve child views and its
 * ConstraintLayout root. Its children match the plain coupon item's, plus an extra image view at
 * iv_coupon_select. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, and forwards the root to bind. bind looks up each child by ID in a fixed order and stops
 * at the first one that is absent. It throws with that child's name, or builds a holder whose
 * final fields are all non-null. Callers use these fields to fill in and update the item's views,
 * and getRoot to place the item.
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

public final class ItemCouponSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgCoupon;

  @NonNull
  public final ImageView ivCouponRule;

  /**
   * This field sits between ivCouponRule and llCouponRule, and bind searches in that same order.
   * So when several views are missing, it decides which name the exception reports.
   */
  @NonNull
  public final ImageView ivCouponSelect;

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

  private ItemCouponSelectBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCoupon,
      @NonNull ImageView ivCouponRule, @NonNull ImageView ivCouponSelect,
      @NonNull LinearLayout llCouponRule, @NonNull TextView tvCouponAmount,
      @NonNull TextView tvCouponLimit, @NonNull TextView tvCouponName,
      @NonNull TextView tvCouponNum, @NonNull TextView tvCouponRule, @NonNull TextView tvCouponTime,
      @NonNull TextView tvDiscount, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.bgCoupon = bgCoupon;
    this.ivCouponRule = ivCouponRule;
    this.ivCouponSelect = ivCouponSelect;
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
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The view gets no parent layout parameters until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the only add is the explicit one below and the view
    // never joins parent twice. attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponSelectBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step records a name before it searches, so a break always leaves the name of the view
    // just looked for. For example, if both iv_coupon_select and tv_unit are absent, the third
    // lookup breaks first and the message ends in "ivCouponSelect". Only after all twelve lookups
    // succeed does the return skip the throw.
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

      missingId = "ivCouponSelect";
      ImageView ivCouponSelect = rootView.findViewById(R.id.iv_coupon_select);
      if (ivCouponSelect == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout. Any other root throws
      // ClassCastException after the child lookups have passed.
      return new ItemCouponSelectBinding((ConstraintLayout) rootView, bgCoupon, ivCouponRule,
          ivCouponSelect, llCouponRule, tvCouponAmount, tvCouponLimit, tvCouponName, tvCouponNum,
          tvCouponRule, tvCouponTime, tvDiscount, tvUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
