/*
 * Data-binding class for the layout_order_detail_ban layout: it exposes the layout's views as
 * final fields plus a bindable mView of type OrderDetailBan. setView is abstract, so every
 * instance returned is of a subclass that implements it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout ID, and bind ends in ViewDataBinding's bind
 * with the same ID. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). View lookup and checking happen inside the data-binding
 * library rather than in this class.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.R;
import com.ixsalia.imv.order.mine.OrderDetailBan;

public abstract class LayoutOrderDetailBanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddressPick;

  @NonNull
  public final FrameLayout flRemarkBan;

  /**
   * A Guideline draws nothing; it only gives a fixed line for positioning other ConstraintLayout
   * children.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivBan;

  /**
   * Typed FrameLayout despite the ll prefix, as are llGoodsInfo and llTimePaidui; of the ll
   * fields, only llPhotoBan is a LinearLayout.
   */
  @NonNull
  public final FrameLayout llCoupon;

  @NonNull
  public final FrameLayout llGoodsInfo;

  @NonNull
  public final LinearLayout llPhotoBan;

  @NonNull
  public final FrameLayout llTimePaidui;

  @NonNull
  public final TextView tvAddressDetailReceive;

  @NonNull
  public final TextView tvAddressNameReceive;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvOrderArrivedTime;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderMoneyDetail;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberCopy;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvRemarkBan;

  @NonNull
  public final TextView tvTimeService;

  @NonNull
  public final TextView tvUsernameReceive;

  /**
   * A TextView despite the view prefix, so text can be set on it directly.
   */
  @NonNull
  public final TextView viewReceive;

  @Bindable
  protected OrderDetailBan mView;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the view
   * arguments are stored without null checks.
   */
  protected LayoutOrderDetailBanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddressPick, FrameLayout flRemarkBan, Guideline gl1, ImageView ivBan,
      FrameLayout llCoupon, FrameLayout llGoodsInfo, LinearLayout llPhotoBan,
      FrameLayout llTimePaidui, TextView tvAddressDetailReceive, TextView tvAddressNameReceive,
      TextView tvCoupon, TextView tvGoodsInfo, TextView tvOrderArrivedTime, TextView tvOrderMoney,
      TextView tvOrderMoneyDetail, TextView tvOrderNumber, TextView tvOrderNumberCopy,
      TextView tvOrderTime, TextView tvRemarkBan, TextView tvTimeService,
      TextView tvUsernameReceive, TextView viewReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressPick = clAddressPick;
    this.flRemarkBan = flRemarkBan;
    this.gl1 = gl1;
    this.ivBan = ivBan;
    this.llCoupon = llCoupon;
    this.llGoodsInfo = llGoodsInfo;
    this.llPhotoBan = llPhotoBan;
    this.llTimePaidui = llTimePaidui;
    this.tvAddressDetailReceive = tvAddressDetailReceive;
    this.tvAddressNameReceive = tvAddressNameReceive;
    this.tvCoupon = tvCoupon;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvOrderArrivedTime = tvOrderArrivedTime;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderMoneyDetail = tvOrderMoneyDetail;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberCopy = tvOrderNumberCopy;
    this.tvOrderTime = tvOrderTime;
    this.tvRemarkBan = tvRemarkBan;
    this.tvTimeService = tvTimeService;
    this.tvUsernameReceive = tvUsernameReceive;
    this.viewReceive = viewReceive;
  }

  public abstract void setView(@Nullable OrderDetailBan view);

  /**
   * Returns whatever mView currently holds, which is null if it was never assigned.
   */
  @Nullable
  public OrderDetailBan getView() {
    return mView;
  }

  /**
   * The non-deprecated three-argument entry point, which supplies the default component to the
   * deprecated overload.
   */
  @NonNull
  public static LayoutOrderDetailBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is left to the inflater inside
    // inflateInternal rather than done with a manual addView.
    return ViewDataBinding.<LayoutOrderDetailBanBinding>inflateInternal(inflater, R.layout.layout_order_detail_ban, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent; the default component is filled in.
   */
  @NonNull
  public static LayoutOrderDetailBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOrderDetailBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed to a null parent with no attach, so the layout_ attributes on the root element are not
    // applied until the view is added somewhere.
    return ViewDataBinding.<LayoutOrderDetailBanBinding>inflateInternal(inflater, R.layout.layout_order_detail_ban, null, false, component);
  }

  /**
   * The view must have been inflated from layout_order_detail_ban; the default component is passed
   * along.
   */
  public static LayoutOrderDetailBanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOrderDetailBanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding's bind returning the binding for this layout ID, which is
    // an instance of this class.
    return (LayoutOrderDetailBanBinding)bind(component, view, R.layout.layout_order_detail_ban);
  }
}
