/*
 * Binds the item_order_normal layout's views to typed fields, so callers can reach them without
 * repeated lookups. A caller either uses an inflate overload, which inflates the layout and passes
 * the new root to bind, or calls bind directly on a root it already has. bind finds each of the
 * seventeen children by resource ID in a fixed order and builds the instance only when every one
 * is present. The first view it cannot find ends the search with a NullPointerException naming
 * that field. All fields are final, so one binding keeps the same views for its whole life.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemOrderNormalBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicOrder;

  @NonNull
  public final ImageView ivSource;

  /**
   * line1, line2, viewPick and viewReceive are typed as plain View, so bind does not cast them and
   * accepts any view type with those IDs.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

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
   * Typed as a CountdownView from the cn.iwgang countdown library rather than a TextView, so the
   * view with this ID must be that type or the cast in bind fails.
   */
  @NonNull
  public final CountdownView tvOrderTimeCountdown;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPackageNo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final View viewPick;

  @NonNull
  public final View viewReceive;

  /**
   * Only stores views that bind has already checked for null; it does no lookup of its own.
   */
  private ItemOrderNormalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPicOrder,
      @NonNull ImageView ivSource, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tvAddFee, @NonNull TextView tvAddressNamePick,
      @NonNull TextView tvAddressNameReceive, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvOneMore, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull CountdownView tvOrderTimeCountdown, @NonNull TextView tvOrderType,
      @NonNull TextView tvPackageNo, @NonNull TextView tvPay, @NonNull View viewPick,
      @NonNull View viewReceive) {
    this.rootView = rootView;
    this.ivPicOrder = ivPicOrder;
    this.ivSource = ivSource;
    this.line1 = line1;
    this.line2 = line2;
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
  public static ItemOrderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params, and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params and the view is
    // added in the next step.
    View root = inflater.inflate(R.layout.item_order_normal, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing ID fails after the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemOrderNormalBinding bind(@NonNull View rootView) {
    // Set to a field's name just before that field's lookup, so after a break it names the view
    // that was not found.
    String missingId;
    // Labeled block used as a jump target: any break skips to the throw, and only a full set of
    // views reaches the return inside.
    missingId: {
      missingId = "ivPicOrder";
      // findViewById searches rootView and its descendants. A view that has this ID but a
      // different type fails this cast with ClassCastException, not with the missing-view
      // exception.
      ImageView ivPicOrder = (ImageView) rootView.findViewById(R.id.iv_pic_order);
      if (ivPicOrder == null) {
        break missingId;
      }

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

      // Needs a ConstraintLayout root. Any other root type throws ClassCastException here, even
      // after every child lookup has succeeded.
      return new ItemOrderNormalBinding((ConstraintLayout) rootView, ivPicOrder, ivSource, line1,
          line2, tvAddFee, tvAddressNamePick, tvAddressNameReceive, tvCancelOrder, tvOneMore,
          tvOrderStatus, tvOrderTime, tvOrderTimeCountdown, tvOrderType, tvPackageNo, tvPay,
          viewPick, viewReceive);
    }
    // Reached only through a break. For example, if tv_pay is absent, the message is "Missing
    // required view with ID: tvPay" and the views found before it are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
