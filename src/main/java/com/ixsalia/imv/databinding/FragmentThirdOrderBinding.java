/*
 * Declares the data-binding contract for fragment_third_order: four clickable LinearLayouts, the
 * refresh layout, the order list and one bindable variable, mView, of type ThirdOrderFragment. The
 * class is abstract and leaves setView to a subclass. All static inflate and bind overloads funnel
 * into ViewDataBinding with a binding component, and ViewDataBinding returns the concrete binding
 * for this layout. A fragment must be passed to setView after inflating before clicks on the four
 * layouts can reach it.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.ThirdOrderFragment;

public abstract class FragmentThirdOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCreateOrder;

  @NonNull
  public final LinearLayout llCreatePackageOrder;

  @NonNull
  public final LinearLayout llCreatePicOrder;

  @NonNull
  public final LinearLayout llCreateScanOrder;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvOrder;

  @Bindable
  protected ThirdOrderFragment mView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
   * subclass passes 0.
   */
  protected FragmentThirdOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCreateOrder, LinearLayout llCreatePackageOrder, LinearLayout llCreatePicOrder,
      LinearLayout llCreateScanOrder, SmartRefreshLayout refresh, RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCreateOrder = llCreateOrder;
    this.llCreatePackageOrder = llCreatePackageOrder;
    this.llCreatePicOrder = llCreatePicOrder;
    this.llCreateScanOrder = llCreateScanOrder;
    this.refresh = refresh;
    this.rvOrder = rvOrder;
  }

  public abstract void setView(@Nullable ThirdOrderFragment view);

  /**
   * Returns whatever setView last stored, or null before the first call.
   */
  @Nullable
  public ThirdOrderFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentThirdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, which honours
    // attachToRoot itself.
    return ViewDataBinding.<FragmentThirdOrderBinding>inflateInternal(inflater, R.layout.fragment_third_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThirdOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThirdOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached and without a parent.
    return ViewDataBinding.<FragmentThirdOrderBinding>inflateInternal(inflater, R.layout.fragment_third_order, null, false, component);
  }

  public static FragmentThirdOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThirdOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build; the cast assumes the view came
    // from fragment_third_order.
    return (FragmentThirdOrderBinding)bind(component, view, R.layout.fragment_third_order);
  }
}
