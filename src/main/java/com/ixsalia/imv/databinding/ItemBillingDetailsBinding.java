/*
 * Wraps the item_billing_details layout, exposing a ShapeableImageView and five TextViews under a
 * ConstraintLayout root. Callers obtain the holder from either inflate overload or from bind on an
 * existing view; all three end in bind, which checks the six IDs one by one, starting with
 * iv_source. The holder is built only after all six are found; otherwise a NullPointerException
 * names the first missing field.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixsalia.imv.R;

public final class ItemBillingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSource;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemBillingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSource, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTip, @NonNull TextView tvOrderNumber, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSource = ivSource;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_billing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingDetailsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivSource";
      // The result is assigned as a ShapeableImageView, so a view with iv_source of an
      // incompatible class fails with ClassCastException rather than being reported as missing.
      ShapeableImageView ivSource = rootView.findViewById(R.id.iv_source);
      if (ivSource == null) {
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

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBillingDetailsBinding((ConstraintLayout) rootView, ivSource, tvMoney,
          tvMoneyTip, tvOrderNumber, tvTime, tvTitle);
    }
    // missingId holds the field name assigned just before the failed lookup, e.g. "tvOrderNumber"
    // when tv_order_number is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
