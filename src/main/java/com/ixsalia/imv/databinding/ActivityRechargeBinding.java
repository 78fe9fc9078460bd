/*
 * Gives typed access to the recharge screen's views and to one bindable RechargeActivity variable
 * that click handling reads. The static inflate and bind methods hand the activity_recharge layout
 * to the data binding library, which returns the concrete subclass. That subclass passes the
 * located views into the protected constructor and implements setView. getView returns whatever
 * setView last stored, and null before the first call.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.RechargeActivity;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final Group groupCoupon;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivCouponShow;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCouponDetail;

  @NonNull
  public final TextView tvCouponLimit;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Marked bindable so that a property change notified under its id reaches observers. It is
   * protected so the subclass's setView can write it directly.
   */
  @Bindable
  protected RechargeActivity mView;

  /**
   * Receives views that have already been located. _localFieldCount goes straight to the base
   * class, which tracks that many observable fields.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoupon, Group groupCoupon, ImageView ivCoupon, ImageView ivCouponShow,
      View line1, RecyclerView rvRecharge, TitleBar toolbar, TextView tvBalance, TextView tvCity,
      TextView tvCouponDetail, TextView tvCouponLimit, TextView tvCouponName, TextView tvCouponNum,
      TextView tvCouponTime, TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupon = clCoupon;
    this.groupCoupon = groupCoupon;
    this.ivCoupon = ivCoupon;
    this.ivCouponShow = ivCouponShow;
    this.line1 = line1;
    this.rvRecharge = rvRecharge;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvCity = tvCity;
    this.tvCouponDetail = tvCouponDetail;
    this.tvCouponLimit = tvCouponLimit;
    this.tvCouponName = tvCouponName;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponTime = tvCouponTime;
    this.tvRecharge = tvRecharge;
  }

  /**
   * Implementations store the activity and schedule a rebind; null is accepted.
   */
  public abstract void setView(@Nullable RechargeActivity view);

  @Nullable
  public RechargeActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When root is given, it also
    // supplies layout parameters for the inflated tree even if the tree is not attached.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and takes no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from activity_recharge instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast here.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
