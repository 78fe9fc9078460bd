/*
 * Holds direct references to the views of the item_third_order layout, so one order row can be
 * filled without repeated lookups. Both inflate overloads load the layout and hand its root to
 * bind. bind finds each child by ID in field order, throws on the first one that is absent, and
 * only then builds the instance through the private constructor. Every view field is final and set
 * once, and getRoot returns the layout's ConstraintLayout root.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.ixsalia.imv.R;

/**
 * Instances are created only by bind, after every lookup has succeeded, so no view field is ever
 * null.
 */
public final class ItemThirdOrderBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicOrder;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvAddFee;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * A CountdownView from the cn.iwgang library, not a TextView, despite the tv prefix.
   */
  @NonNull
  public final CountdownView tvOrderTimeCountdown;

  @NonNull
  public final TextView tvOrderTimeCountdownTip;

  @NonNull
  public final TextView tvPackageNo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvUsername;

  private ItemThirdOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPicOrder,
      @NonNull ImageView ivSource, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tvAddFee, @NonNull TextView tvAddressName, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderTime,
      @NonNull CountdownView tvOrderTimeCountdown, @NonNull TextView tvOrderTimeCountdownTip,
      @NonNull TextView tvPackageNo, @NonNull TextView tvPay, @NonNull TextView tvReceive,
      @NonNull TextView tvSource, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivPicOrder = ivPicOrder;
    this.ivSource = ivSource;
    this.line1 = line1;
    this.line2 = line2;
    this.tvAddFee = tvAddFee;
    this.tvAddressName = tvAddressName;
    this.tvCancelOrder = tvCancelOrder;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeCountdown = tvOrderTimeCountdown;
    this.tvOrderTimeCountdownTip = tvOrderTimeCountdownTip;
    this.tvPackageNo = tvPackageNo;
    this.tvPay = tvPay;
    this.tvReceive = tvReceive;
    this.tvSource = tvSource;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root element are not applied by the
   * inflater until the view is added to a container.
   */
  @NonNull
  public static ItemThirdOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemThirdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent and
    // bind always gets the item itself; parent is still passed so layout params are built for the
    // parent's type.
    View root = inflater.inflate(R.layout.item_third_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThirdOrderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    String id;
    // Labeled block: any missing view breaks to the throw below, with id still holding that view's
    // field name; reaching the return is the only normal exit. For example, if tv_pay is absent,
    // id is "tvPay" when the break fires.
    missingId: {
      id = "ivPicOrder";
      ImageView ivPicOrder = rootView.findViewById(R.id.iv_pic_order);
      if (ivPicOrder == null) {
        break missingId;
      }

      id = "ivSource";
      ImageView ivSource = rootView.findViewById(R.id.iv_source);
      if (ivSource == null) {
        break missingId;
      }

      id = "line1";
      // Looked up as a plain View, so any view type under this ID passes.
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = "tvAddFee";
      TextView tvAddFee = rootView.findViewById(R.id.tv_add_fee);
      if (tvAddFee == null) {
        break missingId;
      }

      id = "tvAddressName";
      TextView tvAddressName = rootView.findViewById(R.id.tv_address_name);
      if (tvAddressName == null) {
        break missingId;
      }

      id = "tvCancelOrder";
      TextView tvCancelOrder = rootView.findViewById(R.id.tv_cancel_order);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = "tvOrderPrice";
      TextView tvOrderPrice = rootView.findViewById(R.id.tv_order_price);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = "tvOrderTime";
      TextView tvOrderTime = rootView.findViewById(R.id.tv_order_time);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = "tvOrderTimeCountdown";
      // Assigned as a CountdownView, so a different class under this ID fails with a
      // ClassCastException rather than the missing-view message.
      CountdownView tvOrderTimeCountdown = rootView.findViewById(R.id.tv_order_time_countdown);
      if (tvOrderTimeCountdown == null) {
        break missingId;
      }

      id = "tvOrderTimeCountdownTip";
      TextView tvOrderTimeCountdownTip = rootView.findViewById(R.id.tv_order_time_countdown_tip);
      if (tvOrderTimeCountdownTip == null) {
        break missingId;
      }

      id = "tvPackageNo";
      TextView tvPackageNo = rootView.findViewById(R.id.tv_package_no);
      if (tvPackageNo == null) {
        break missingId;
      }

      id = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      id = "tvReceive";
      TextView tvReceive = rootView.findViewById(R.id.tv_receive);
      if (tvReceive == null) {
        break missingId;
      }

      id = "tvSource";
      TextView tvSource = rootView.findViewById(R.id.tv_source);
      if (tvSource == null) {
        break missingId;
      }

      id = "tvUsername";
      TextView tvUsername = rootView.findViewById(R.id.tv_username);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ItemThirdOrderBinding((ConstraintLayout) rootView, ivPicOrder, ivSource, line1,
          line2, tvAddFee, tvAddressName, tvCancelOrder, tvOrderPrice, tvOrderTime,
          tvOrderTimeCountdown, tvOrderTimeCountdownTip, tvPackageNo, tvPay, tvReceive, tvSource,
          tvUsername);
    }
    // The message gives the field name, not the resource name, for example "tvAddFee" rather than
    // tv_add_fee.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
