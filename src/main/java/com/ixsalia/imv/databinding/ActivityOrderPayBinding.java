/*
 * Data-binding base for the order-pay screen: it exposes the layout's check icons, price,
 * countdown, wallet-balance and pay views plus the title bar as final fields, and holds the bound
 * OrderPayActivity in mView. The static factories without a component look up DataBindingUtil's
 * default component and pass it to the component-taking overloads. Those overloads inflate or bind
 * R.layout.activity_order_pay through ViewDataBinding. The concrete subclass implements setView
 * and attaches the click handlers.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.OrderPayActivity;

public abstract class ActivityOrderPayBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivAliCheck;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivWalletCheck;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvDowntime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Bindable holder for the screen object. It is written only by the subclass's setView and read
   * by getView, so it stays null until setView is called.
   */
  @Bindable
  protected OrderPayActivity mView;

  /**
   * Called only from the subclass, which casts each view out of its mapped bindings array.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAli, ImageView ivAliCheck, ImageView ivWallet, ImageView ivWalletCheck,
      ImageView ivWechat, ImageView ivWechatCheck, TitleBar toolbar, TextView tvDowntime,
      TextView tvPay, TextView tvPrice, TextView tvWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAli = ivAli;
    this.ivAliCheck = ivAliCheck;
    this.ivWallet = ivWallet;
    this.ivWalletCheck = ivWalletCheck;
    this.ivWechat = ivWechat;
    this.ivWechatCheck = ivWechatCheck;
    this.toolbar = toolbar;
    this.tvDowntime = tvDowntime;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * Implemented by the subclass, which stores the value in mView and schedules a rebind.
   */
  public abstract void setView(@Nullable OrderPayActivity view);

  @Nullable
  public OrderPayActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, null, false, component);
  }

  public static ActivityOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against activity_order_pay and casts the generic result to
    // this type.
    return (ActivityOrderPayBinding)bind(component, view, R.layout.activity_order_pay);
  }
}
