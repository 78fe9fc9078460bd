/*
 * Exposes the background LinearLayout and two TextViews of the item_recharge_normal layout, which
 * sits under a FrameLayout root. Both inflate overloads build the view tree and delegate to bind.
 * bind resolves ll_bg, tv_coupon and tv_money in that order and wraps them with the root. Any
 * absent ID ends the lookups with a NullPointerException carrying that field's name.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemRechargeNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMoney;

  private ItemRechargeNormalBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvCoupon, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvCoupon = tvCoupon;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters without adding the root; the root is added below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeNormalBinding bind(@NonNull View rootView) {
    // Tracks the field name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is reassigned before each search, so it always holds the name of the lookup in
    // progress. A break therefore reports the failing one; for example, a layout lacking tv_coupon
    // gives "Missing required view with ID: tvCoupon" without tv_money being searched.
    missingId: {
      missingId = "llBg";
      LinearLayout llBg = rootView.findViewById(R.id.ll_bg);
      if (llBg == null) {
        break missingId;
      }

      missingId = "tvCoupon";
      TextView tvCoupon = rootView.findViewById(R.id.tv_coupon);
      if (tvCoupon == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null views. The cast fails with
      // ClassCastException if the layout root is not a FrameLayout.
      return new ItemRechargeNormalBinding((FrameLayout) rootView, llBg, tvCoupon, tvMoney);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
