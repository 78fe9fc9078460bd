/*
 * Binds the item_order_bang_ban layout to sixteen typed references: the private ConstraintLayout
 * root, a FrameLayout, an ImageView, ten TextViews, a CountdownView and two plain Views. inflate
 * builds the tree and hands it to bind. bind resolves the fifteen child IDs one at a time in field
 * order, and only a full set reaches the private constructor. As a result, a caller either gets a
 * binding whose fields are all non-null or a NullPointerException naming the first absent view.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.ixsalia.imv.R;

public final class ItemOrderBangBanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRemark;

  @NonNull
  public final ImageView ivSource;

  /**
   * Typed only as View, so any widget at this ID satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvAddFee;

  @NonNull
  public final TextView tvAddressNamePick;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMarkTip;

  @NonNull
  public final TextView tvOneMore;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Despite the tv prefix, this field is a CountdownView, not a TextView, and the layout must
   * declare that class at this ID.
   */
  @NonNull
  public final CountdownView tvOrderTimeCountdown;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPay;

  /**
   * Like line1, typed as plain View, so the layout may use any view class here.
   */
  @NonNull
  public final View viewPick;

  /**
   * Private; reached only from bind once all fifteen children have been found.
   */
  private ItemOrderBangBanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRemark, @NonNull ImageView ivSource, @NonNull View line1,
      @NonNull TextView tvAddFee, @NonNull TextView tvAddressNamePick,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvMark, @NonNull TextView tvMarkTip,
      @NonNull TextView tvOneMore, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull CountdownView tvOrderTimeCountdown, @NonNull TextView tvOrderType,
      @NonNull TextView tvPay, @NonNull View viewPick) {
    this.rootView = rootView;
    this.flRemark = flRemark;
    this.ivSource = ivSource;
    this.line1 = line1;
    this.tvAddFee = tvAddFee;
    this.tvAddressNamePick = tvAddressNamePick;
    this.tvCancelOrder = tvCancelOrder;
    this.tvMark = tvMark;
    this.tvMarkTip = tvMarkTip;
    this.tvOneMore = tvOneMore;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeCountdown = tvOrderTimeCountdown;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
    this.viewPick = viewPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBangBanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so the root stays
    // without a parent and its XML layout attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBangBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Attaching is done by the addView below, so
    // inflate always returns this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.item_order_bang_ban, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBangBanBinding bind(@NonNull View rootView) {
    // Set to each field's name just before its lookup, so after a break it names the view that
    // could not be found. If several are missing, the earliest in this order is the one reported.
    String missingId;
    // Each null lookup breaks out of this labeled block, skipping every later lookup and the
    // constructor call.
    missing: {
      missingId = "flRemark";
      // findViewById searches rootView and its whole subtree, so nesting depth does not matter.
      FrameLayout flRemark = rootView.findViewById(R.id.fl_remark);
      if (flRemark == null) {
        break missing;
      }

      missingId = "ivSource";
      ImageView ivSource = rootView.findViewById(R.id.iv_source);
      if (ivSource == null) {
        break missing;
      }

      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missing;
      }

      missingId = "tvAddFee";
      TextView tvAddFee = rootView.findViewById(R.id.tv_add_fee);
      if (tvAddFee == null) {
        break missing;
      }

      missingId = "tvAddressNamePick";
      TextView tvAddressNamePick = rootView.findViewById(R.id.tv_address_name_pick);
      if (tvAddressNamePick == null) {
        break missing;
      }

      missingId = "tvCancelOrder";
      TextView tvCancelOrder = rootView.findViewById(R.id.tv_cancel_order);
      if (tvCancelOrder == null) {
        break missing;
      }

      missingId = "tvMark";
      TextView tvMark = rootView.findViewById(R.id.tv_mark);
      if (tvMark == null) {
        break missing;
      }

      missingId = "tvMarkTip";
      TextView tvMarkTip = rootView.findViewById(R.id.tv_mark_tip);
      if (tvMarkTip == null) {
        break missing;
      }

      missingId = "tvOneMore";
      TextView tvOneMore = rootView.findViewById(R.id.tv_one_more);
      if (tvOneMore == null) {
        break missing;
      }

      missingId = "tvOrderStatus";
      TextView tvOrderStatus = rootView.findViewById(R.id.tv_order_status);
      if (tvOrderStatus == null) {
        break missing;
      }

      missingId = "tvOrderTime";
      TextView tvOrderTime = rootView.findViewById(R.id.tv_order_time);
      if (tvOrderTime == null) {
        break missing;
      }

      missingId = "tvOrderTimeCountdown";
      // The assignment casts the found view to CountdownView; a different class at this ID throws
      // ClassCastException instead of reaching the break.
      CountdownView tvOrderTimeCountdown = rootView.findViewById(R.id.tv_order_time_countdown);
      if (tvOrderTimeCountdown == null) {
        break missing;
      }

      missingId = "tvOrderType";
      TextView tvOrderType = rootView.findViewById(R.id.tv_order_type);
      if (tvOrderType == null) {
        break missing;
      }

      missingId = "tvPay";
      TextView tvPay = rootView.findViewById(R.id.tv_pay);
      if (tvPay == null) {
        break missing;
      }

      missingId = "viewPick";
      View viewPick = rootView.findViewById(R.id.view_pick);
      if (viewPick == null) {
        break missing;
      }

      // The root must be a ConstraintLayout. Another root type throws ClassCastException here even
      // after all fifteen lookups succeed.
      return new ItemOrderBangBanBinding((ConstraintLayout) rootView, flRemark, ivSource, line1,
          tvAddFee, tvAddressNamePick, tvCancelOrder, tvMark, tvMarkTip, tvOneMore, tvOrderStatus,
          tvOrderTime, tvOrderTimeCountdown, tvOrderType, tvPay, viewPick);
    }
    // Example: if every view up to tv_order_time is found but tv_order_time_countdown is not, the
    // message reads "Missing required view with ID: tvOrderTimeCountdown", and tv_order_type,
    // tv_pay and view_pick are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
