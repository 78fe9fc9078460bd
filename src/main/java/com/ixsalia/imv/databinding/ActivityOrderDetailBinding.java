/*
 * Declares the views and the bound OrderDetailActivity variable of the activity_order_detail
 * data-binding layout, leaving setView and the binding logic to a subclass. Every inflate and bind
 * overload routes to ViewDataBinding's inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when the caller gives none. The constructor only stores the
 * views it receives and hands the root and local field count to ViewDataBinding. The two
 * ViewStubProxy fields wrap stubs whose layouts are inflated later, so their bindings may be
 * absent until then.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.mine.OrderDetailActivity;

/**
 * Abstract: the concrete subclass chosen by the data-binding runtime supplies setView and the
 * rebinding logic.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDispatcher;

  @NonNull
  public final FrameLayout flPickCode;

  @NonNull
  public final ShapeableImageView ivDispatcherHead;

  @NonNull
  public final ImageView ivDispatcherHeadTip;

  @NonNull
  public final ImageView ivDispatcherPhone;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final ImageView ivXing1;

  @NonNull
  public final ImageView ivXing2;

  @NonNull
  public final ImageView ivXing3;

  @NonNull
  public final ImageView ivXing4;

  @NonNull
  public final ImageView ivXing5;

  @NonNull
  public final View linePingjia;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayoutCompat llPingjia;

  @NonNull
  public final NestedScrollView nslContent;

  @NonNull
  public final RecyclerView rvPingjia;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAddFee;

  @NonNull
  public final TextView tvAddReward;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvDelOrder;

  @NonNull
  public final TextView tvDispatcherName;

  @NonNull
  public final TextView tvDispatcherRealName;

  @NonNull
  public final TextView tvDispatcherTemp;

  @NonNull
  public final TextView tvModifyAddress;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderStatusSecond;

  @NonNull
  public final CountdownView tvOrderTimeCountdown;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPickCode;

  @NonNull
  public final TextView tvPingjiaContent;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final ViewStubProxy vsBan;

  @NonNull
  public final ViewStubProxy vsNormal;

  /**
   * Set through setView and read through getView; marked bindable so changes can be announced to
   * observers.
   */
  @Bindable
  protected OrderDetailActivity mView;

  /**
   * Receives views already resolved by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass tracks.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDispatcher, FrameLayout flPickCode, ShapeableImageView ivDispatcherHead,
      ImageView ivDispatcherHeadTip, ImageView ivDispatcherPhone, ImageView ivOrderType,
      ImageView ivXing1, ImageView ivXing2, ImageView ivXing3, ImageView ivXing4, ImageView ivXing5,
      View linePingjia, LinearLayout llHeader, LinearLayoutCompat llPingjia,
      NestedScrollView nslContent, RecyclerView rvPingjia, TitleBar toolbar, TextView tvAddFee,
      TextView tvAddReward, TextView tvAddTime, TextView tvCancelOrder, TextView tvDelOrder,
      TextView tvDispatcherName, TextView tvDispatcherRealName, TextView tvDispatcherTemp,
      TextView tvModifyAddress, TextView tvOrderStatus, TextView tvOrderStatusSecond,
      CountdownView tvOrderTimeCountdown, TextView tvOrderType, TextView tvPay,
      TextView tvPickCode, TextView tvPingjiaContent, TextView tvSuggest, ViewStubProxy vsBan,
      ViewStubProxy vsNormal) {
    // Must run first so the base class owns the root and its listener slots before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDispatcher = clDispatcher;
    this.flPickCode = flPickCode;
    this.ivDispatcherHead = ivDispatcherHead;
    this.ivDispatcherHeadTip = ivDispatcherHeadTip;
    this.ivDispatcherPhone = ivDispatcherPhone;
    this.ivOrderType = ivOrderType;
    this.ivXing1 = ivXing1;
    this.ivXing2 = ivXing2;
    this.ivXing3 = ivXing3;
    this.ivXing4 = ivXing4;
    this.ivXing5 = ivXing5;
    this.linePingjia = linePingjia;
    this.llHeader = llHeader;
    this.llPingjia = llPingjia;
    this.nslContent = nslContent;
    this.rvPingjia = rvPingjia;
    this.toolbar = toolbar;
    this.tvAddFee = tvAddFee;
    this.tvAddReward = tvAddReward;
    this.tvAddTime = tvAddTime;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDelOrder = tvDelOrder;
    this.tvDispatcherName = tvDispatcherName;
    this.tvDispatcherRealName = tvDispatcherRealName;
    this.tvDispatcherTemp = tvDispatcherTemp;
    this.tvModifyAddress = tvModifyAddress;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusSecond = tvOrderStatusSecond;
    this.tvOrderTimeCountdown = tvOrderTimeCountdown;
    this.tvOrderType = tvOrderType;
    this.tvPay = tvPay;
    this.tvPickCode = tvPickCode;
    this.tvPingjiaContent = tvPingjiaContent;
    this.tvSuggest = tvSuggest;
    this.vsBan = vsBan;
    this.vsNormal = vsNormal;
  }

  /**
   * Implementations store the activity and schedule a rebind; null is allowed and leaves click
   * handling inactive.
   */
  public abstract void setView(@Nullable OrderDetailActivity view);

  /**
   * Returns the last value given to setView, or null before any call.
   */
  @Nullable
  public OrderDetailActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the same layout can be inflated without a custom binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the cast rests
    // on the layout id matching this class.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view tree, which must come from activity_order_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_order_detail; another layout
    // yields a binding of a different class.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
