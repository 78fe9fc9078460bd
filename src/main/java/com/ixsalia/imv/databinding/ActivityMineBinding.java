/*
 * Binding for the activity_mine layout: it holds a final reference to each view that code needs,
 * plus the MineActivity variable that click handling calls into. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_mine, and bind goes through
 * ViewDataBinding.bind for an already-inflated tree. Both paths return an ActivityMineBinding
 * whose behaviour comes from a concrete subclass such as ActivityMineBindingImpl. Callers get an
 * instance first, then pass the activity to setView so that later clicks reach it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.MineActivity;

public abstract class ActivityMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivYue;

  @NonNull
  public final LinearLayout llAddressManage;

  @NonNull
  public final LinearLayout llBigCustomer;

  @NonNull
  public final LinearLayout llBlacklist;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llDaodian;

  @NonNull
  public final LinearLayout llDsf;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llIncomeDetail;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llOrderFinish;

  @NonNull
  public final LinearLayout llOrderProgress;

  @NonNull
  public final LinearLayout llOrderWaitePay;

  @NonNull
  public final LinearLayout llOrderWaiteReceive;

  @NonNull
  public final LinearLayout llPromoteRider;

  @NonNull
  public final LinearLayout llPromoteUser;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llYwy;

  @NonNull
  public final LinearLayout llYwy2;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTip;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewLine;

  /**
   * Holds the value last passed to setView and is null until then; getView returns it, and the
   * subclass reads it at each click rather than copying it at bind time.
   */
  @Bindable
  protected MineActivity mView;

  /**
   * Views arrive already resolved by the subclass, in exactly this parameter order, so adding or
   * reordering a view means changing both this signature and the subclass's super call.
   * _localFieldCount is the number of observable fields the binding tracks;
   * ActivityMineBindingImpl passes 0.
   */
  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ShapeableImageView ivAvatar, ImageView ivCoupon, ImageView ivYue,
      LinearLayout llAddressManage, LinearLayout llBigCustomer, LinearLayout llBlacklist,
      LinearLayout llCustomerService, LinearLayout llDaodian, LinearLayout llDsf,
      LinearLayout llFeedback, LinearLayout llIncomeDetail, LinearLayout llNotice,
      LinearLayout llOrderFinish, LinearLayout llOrderProgress, LinearLayout llOrderWaitePay,
      LinearLayout llOrderWaiteReceive, LinearLayout llPromoteRider, LinearLayout llPromoteUser,
      LinearLayout llSetting, LinearLayout llYwy, LinearLayout llYwy2, TitleBar toolbar,
      TextView tvBalance, TextView tvBalanceTip, TextView tvCoupon, TextView tvCouponTip,
      TextView tvOrderAll, TextView tvTitle, TextView tvUserType, TextView tvUsername,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.ivAvatar = ivAvatar;
    this.ivCoupon = ivCoupon;
    this.ivYue = ivYue;
    this.llAddressManage = llAddressManage;
    this.llBigCustomer = llBigCustomer;
    this.llBlacklist = llBlacklist;
    this.llCustomerService = llCustomerService;
    this.llDaodian = llDaodian;
    this.llDsf = llDsf;
    this.llFeedback = llFeedback;
    this.llIncomeDetail = llIncomeDetail;
    this.llNotice = llNotice;
    this.llOrderFinish = llOrderFinish;
    this.llOrderProgress = llOrderProgress;
    this.llOrderWaitePay = llOrderWaitePay;
    this.llOrderWaiteReceive = llOrderWaiteReceive;
    this.llPromoteRider = llPromoteRider;
    this.llPromoteUser = llPromoteUser;
    this.llSetting = llSetting;
    this.llYwy = llYwy;
    this.llYwy2 = llYwy2;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvBalanceTip = tvBalanceTip;
    this.tvCoupon = tvCoupon;
    this.tvCouponTip = tvCouponTip;
    this.tvOrderAll = tvOrderAll;
    this.tvTitle = tvTitle;
    this.tvUserType = tvUserType;
    this.tvUsername = tvUsername;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the activity, marks the binding dirty and requests a rebind; passing null
   * makes later clicks do nothing.
   */
  public abstract void setView(@Nullable MineActivity view);

  @Nullable
  public MineActivity getView() {
    return mView;
  }

  /**
   * Uses DataBindingUtil's default component. If attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_mine and returns the binding that data binding creates for that
    // layout, typed as this class.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes root as null and attachToRoot as false, the same as the inflater-only overload but
    // with an explicit component.
    return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
  }

  /**
   * For a view tree that already contains the activity_mine layout, such as one set by the
   * activity; no inflation happens.
   */
  public static ActivityMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for the view; the
    // result is cast back to this type.
    return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
  }
}
