/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * activity_create_package_order layout, with the CreatePackageOrderActivity variable stored here
 * but set through a subclass. The static inflate and bind methods either build the layout or
 * attach to an existing view, and return the concrete binding, whose constructor passes the
 * looked-up views into this constructor. Callers then hand an activity to setView and reach the
 * views through the public final fields.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.CreatePackageOrderActivity;

public abstract class ActivityCreatePackageOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddressPick;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAddressAdd;

  @NonNull
  public final TextView tvAddressDetailPick;

  @NonNull
  public final TextView tvAddressNamePick;

  @NonNull
  public final TextView tvCommentPick;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvPick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDetail;

  @Bindable
  protected CreatePackageOrderActivity mView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; every
   * view parameter is stored once here, so the fields never change after construction.
   */
  protected ActivityCreatePackageOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddressPick, Guideline gl1, LinearLayout llBottom,
      LinearLayout llNotice, RecyclerView rvAddress, TitleBar toolbar, TextView tvAddressAdd,
      TextView tvAddressDetailPick, TextView tvAddressNamePick, TextView tvCommentPick,
      TextView tvCreateOrder, TextView tvPick, TextView tvPrice, TextView tvPriceDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressPick = clAddressPick;
    this.gl1 = gl1;
    this.llBottom = llBottom;
    this.llNotice = llNotice;
    this.rvAddress = rvAddress;
    this.toolbar = toolbar;
    this.tvAddressAdd = tvAddressAdd;
    this.tvAddressDetailPick = tvAddressDetailPick;
    this.tvAddressNamePick = tvAddressNamePick;
    this.tvCommentPick = tvCommentPick;
    this.tvCreateOrder = tvCreateOrder;
    this.tvPick = tvPick;
    this.tvPrice = tvPrice;
    this.tvPriceDetail = tvPriceDetail;
  }

  public abstract void setView(@Nullable CreatePackageOrderActivity view);

  @Nullable
  public CreatePackageOrderActivity getView() {
    return mView;
  }

  /**
   * Creates the layout with no parent and without attaching it, so the caller must place the root
   * view itself, for example as the activity's content view.
   */
  @NonNull
  public static ActivityCreatePackageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePackageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePackageOrderBinding>inflateInternal(inflater, R.layout.activity_create_package_order, null, false, component);
  }

  @NonNull
  public static ActivityCreatePackageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false the parent is used only to
    // size and style the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePackageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePackageOrderBinding>inflateInternal(inflater, R.layout.activity_create_package_order, parent, attachToParent, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the overload below assumes the
   * binding found for the view is of this type.
   */
  public static ActivityCreatePackageOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePackageOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreatePackageOrderBinding)bind(component, view, R.layout.activity_create_package_order);
  }
}
