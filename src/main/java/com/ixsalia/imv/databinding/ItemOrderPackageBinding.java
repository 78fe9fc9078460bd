/*
 * Binds the item_order_package layout's views to final typed fields. The inflate overloads inflate
 * that layout and pass its root to bind, and bind can also be called on a root inflated elsewhere.
 * bind looks up seventeen children by ID in a fixed order, starting with ivSource and ending with
 * viewReceive, and returns a binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first view it did not find.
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

import cn.iwgang.countdownview.CountdownView;

import com.ixsalia.imv.R;

/**
 * Built only by bind through the private constructor. After construction it simply hands out the
 * same view references.
 */
public final class ItemOrderPackageBinding implements ViewBinding {
  /**
   * Root of the layout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Typed as a LinearLayout, so bind casts to that type, and a view with this ID of any other type
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llAddressReceive;

  @NonNull
  public final TextView tvAddFee;

  @NonNull
  public final TextView tvAddressNamePick;

  @NonNull
  public final TextView tvAddressNameReceive;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvOneMore;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * A CountdownView, not a TextView, so the view with this ID must be that library type.
   */
  @NonNull
  public final CountdownView tvOrderTimeCountdown;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPackageNo;

  @NonNull
  public final TextView tvPay;

  /**
   * viewPick and viewReceive, like line1 and line2, are held as plain View and need no cast when
   * looked up.
   */
  @NonNull
  public final View viewPick;

  @NonNull
  public final View viewReceive;

  /**
   * Assigns the views bind has already found and checked; it runs no checks of its own.
   */
  private ItemOrderPackageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSource,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llAddressReceive,
      @NonNull TextView tvAddFee, @NonNull TextView tvAddressNamePick,
      @NonNull TextView tvAddressNameReceive, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvOneMore, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull CountdownView tvOrderTimeCountdown, @NonNull TextView tvOrderType,
      @NonNull TextView tvPackageNo, @NonNull TextView tvPay, @NonNull View viewPick,
      @NonNull View viewReceive) {
    this.rootView = rootView;
    this.ivSource = ivSource;
    this.line1 = line1;
    this.line2 = line2;
    this.llAddressReceive = llAddressReceive;
    this.tvAddFee = tvAddFee;
    this.tvAddressNamePick = tvAddressNamePick;
    this.tvAddressNameReceive = tvAddressNameReceive;
    this.tvCancelOrder = tvCancelOrder;
    this.tvOneMore = tvOneMore;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeCountdown = tvOrderTimeCountdown;
    this.tvOrderType = tvOrderType;
    this.tvPackageNo = tvPackageNo;
    this.tvPay = tvPay;
    this.viewPick = viewPick;
    this.viewReceive = viewReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root gets no layout params from a container and
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent, when given, only shapes the layout params; the
    // optional add follows explicitly.
    View root = inflater.inflate(R.layout.item_order_package, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be attached, so a failed lookup leaves that root in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderPackageBinding bind(@NonNull View rootView) {
    // Tracks the field currently being searched for, so the exception after a break can name it.
    String missingId;
    // Any break jumps past the return to the throw, so the constructor runs only when all
    // seventeen lookups succeed.
    missingId: {
      missingId = "ivSource";
      ImageView ivSource = (ImageView) rootView.findViewById(R.id.iv_source);
      if (ivSource == null) {
        break missingId;
      }

      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "llAddressReceive";
      // The cast is checked at runtime: a view with ID ll_address_receive that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llAddressReceive = (LinearLayout) rootView.findViewById(R.id.ll_address_receive);
      if (llAddressReceive == null) {
        break missingId;
      }

      missingId = "tvAddFee";
      TextView tvAddFee = (TextView) rootView.findViewById(R.id.tv_add_fee);
      if (tvAddFee == null) {
        break missingId;
      }

      missingId = "tvAddressNamePick";
      TextView tvAddressNamePick = (TextView) rootView.findViewById(R.id.tv_address_name_pick);
      if (tvAddressNamePick == null) {
        break missingId;
      }

      missingId = "tvAddressNameReceive";
      TextView tvAddressNameReceive = (TextView) rootView.findViewById(R.id.tv_address_name_receive);
      if (tvAddressNameReceive == null) {
        break missingId;
      }

      missingId = "tvCancelOrder";
      TextView tvCancelOrder = (TextView) rootView.findViewById(R.id.tv_cancel_order);
      if (tvCancelOrder == null) {
        break missingId;
      }

      missingId = "tvOneMore";
      TextView tvOneMore = (TextView) rootView.findViewById(R.id.tv_one_more);
      if (tvOneMore == null) {
        break missingId;
      }

      missingId = "tvOrderStatus";
      TextView tvOrderStatus = (TextView) rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missingId;
      }

      missingId = "tvOrderTime";
      TextView tvOrderTime = (TextView) rootView.findViewById(R.id.tv_order_time);
      if (tvOrderTime == null) {
        break missingId;
      }

      missingId = "tvOrderTimeCountdown";
      CountdownView tvOrderTimeCountdown = (CountdownView) rootView.findViewById(R.id.tv_order_time_countdown);
      if (tvOrderTimeCountdown == null) {
        break missingId;
      }

      missingId = "tvOrderType";
      TextView tvOrderType = (TextView) rootView.findViewById(R.id.tv_order_type);
      if (tvOrderType == null) {
        break missingId;
      }

      missingId = "tvPackageNo";
      TextView tvPackageNo = (TextView) rootView.findViewById(R.id.tv_package_no);
      if (tvPackageNo == null) {
        break missingId;
      }

      missingId = "tvPay";
      TextView tvPay = (TextView) rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      missingId = "viewPick";
      View viewPick = rootView.findViewById(R.id.view_pick);
      if (viewPick == null) {
        break missingId;
      }

      missingId = "viewReceive";
      View viewReceive = rootView.findViewById(R.id.view_receive);
      if (viewReceive == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws even though every
      // child was found.
      return new ItemOrderPackageBinding((ConstraintLayout) rootView, ivSource, line1, line2,
          llAddressReceive, tvAddFee, tvAddressNamePick, tvAddressNameReceive, tvCancelOrder,
          tvOneMore, tvOrderStatus, tvOrderTime, tvOrderTimeCountdown, tvOrderType, tvPackageNo,
          tvPay, viewPick, viewReceive);
    }
    // For example, if ll_address_receive is absent, the checks for ivSource, line1 and line2 pass
    // first, and the message ends with "llAddressReceive".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
