/*
 * Declares the data-binding holder for the withdraw layout: ten view references and a bindable
 * WithdrawActivity. The static inflate and bind methods all route through ViewDataBinding with
 * R.layout.activity_withdraw and cast the result. The non-deprecated overloads fill in
 * DataBindingUtil's default component. setView is left to a subclass, which decides how mView is
 * used.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.WithdrawActivity;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final ImageView ivWithdrawStyle;

  @NonNull
  public final ImageView ivWithdrawStyleMore;

  @NonNull
  public final View line1;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvWithdrawStyle;

  @NonNull
  public final TextView tvWithdrawTip;

  @Bindable
  protected WithdrawActivity mView;

  /**
   * The views arrive already looked up from the inflated layout and are stored as given. The
   * superclass receives only the component, root and local field count.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtMoney, ImageView ivWithdrawStyle, ImageView ivWithdrawStyleMore, View line1,
      TitleBar toolbar, TextView tvMoney, TextView tvMoneyTip, TextView tvMoneyUnit,
      TextView tvWithdrawStyle, TextView tvWithdrawTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtMoney = edtMoney;
    this.ivWithdrawStyle = ivWithdrawStyle;
    this.ivWithdrawStyleMore = ivWithdrawStyleMore;
    this.line1 = line1;
    this.toolbar = toolbar;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvWithdrawStyle = tvWithdrawStyle;
    this.tvWithdrawTip = tvWithdrawTip;
  }

  public abstract void setView(@Nullable WithdrawActivity view);

  @Nullable
  public WithdrawActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false the caller must
    // attach getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a parent and is left
    // unattached.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere; the cast assumes that view's layout is activity_withdraw.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
