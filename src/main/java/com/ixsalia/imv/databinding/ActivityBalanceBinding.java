/*
 * Declares the data-binding contract for the balance screen: six view fields, the title bar among
 * them, plus a bindable mView holding the BalanceActivity. A generated subclass implements
 * setView. The static inflate and bind overloads all resolve to ViewDataBinding with layout
 * activity_balance, using DataBindingUtil's default component when none is supplied.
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
import com.ixsalia.imv.mine.BalanceActivity;

public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckDetail;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Null until the subclass's setView runs; getView returns the stored value unchanged.
   */
  @Bindable
  protected BalanceActivity mView;

  /**
   * The subclass passes the views it found; _localFieldCount sets how many observable fields the
   * superclass tracks.
   */
  protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckDetail, TitleBar toolbar, TextView tvBalance, TextView tvCheckDetail,
      TextView tvRecharge, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckDetail = ivCheckDetail;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvCheckDetail = tvCheckDetail;
    this.tvRecharge = tvRecharge;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Left to the generated subclass; getView only returns the stored field.
   */
  public abstract void setView(@Nullable BalanceActivity view);

  @Nullable
  public BalanceActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with no root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_balance under root and creates the matching binding.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, null, false, component);
  }

  @NonNull
  public static ActivityBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivityBalanceBinding)bind(component, view, R.layout.activity_balance);
  }
}
