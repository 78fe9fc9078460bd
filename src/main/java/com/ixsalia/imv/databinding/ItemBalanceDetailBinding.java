/*
 * Gives typed access to the views of the item_balance_detail layout: a RelativeLayout root plus
 * one RelativeLayout and six TextViews, each held in a final field. Both inflate overloads funnel
 * into bind, which finds each child by ID in field order and constructs the holder only after
 * every lookup succeeds. A missing child aborts with a NullPointerException naming it, so a layout
 * edit that drops an ID fails at bind time rather than on first use.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixsalia.imv.R;

public final class ItemBalanceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  private ItemBalanceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTip,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvTime, @NonNull TextView tvTime2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTime = rlTime;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so both paths return through
    // bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves the first absent field; if tv_money
    // is missing, missingId is "tvMoney" and the last five lookups never run.
    missingId: {
      missingId = "rlTime";
      RelativeLayout rlTime = rootView.findViewById(R.id.rl_time);
      if (rlTime == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvMoneyTip";
      TextView tvMoneyTip = rootView.findViewById(R.id.tv_money_tip);
      if (tvMoneyTip == null) {
        break missingId;
      }

      missingId = "tvOrderNumber";
      TextView tvOrderNumber = rootView.findViewById(R.id.tv_order_number);
      if (tvOrderNumber == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTime2";
      TextView tvTime2 = rootView.findViewById(R.id.tv_time2);
      if (tvTime2 == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the bound root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ItemBalanceDetailBinding((RelativeLayout) rootView, rlTime, tvMoney, tvMoneyTip,
          tvOrderNumber, tvTime, tvTime2, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
