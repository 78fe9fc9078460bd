/*
 * Declares the data-binding contract for the address map screen: eleven view fields fixed at
 * construction and a bindable mView that holds the AddressMapInsureActivity. A generated subclass
 * supplies setView and the binding work. Every static inflate and bind overload funnels into
 * ViewDataBinding with layout activity_address_map_insure, filling in DataBindingUtil's default
 * component when none is given.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.AddressMapInsureActivity;

public abstract class ActivityAddressMapInsureBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Stays null until the subclass's setView runs; getView returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected AddressMapInsureActivity mView;

  /**
   * The subclass passes views it has already found in the inflated tree, and _localFieldCount
   * tells the superclass how many observable fields it tracks.
   */
  protected ActivityAddressMapInsureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, TextView edtSearch, ImageView ivClear, ImageView ivIcon,
      ImageView ivLocation, LinearLayout llCity, TitleBar toolbar, TextView tvAddressDetail,
      TextView tvAddressName, TextView tvCity, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.ivLocation = ivLocation;
    this.llCity = llCity;
    this.toolbar = toolbar;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressName = tvAddressName;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implemented by the subclass, which stores the activity and schedules a rebind.
   */
  public abstract void setView(@Nullable AddressMapInsureActivity view);

  @Nullable
  public AddressMapInsureActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityAddressMapInsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component-only overload, which inflates with no root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressMapInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressMapInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding; the explicit type argument sets
    // the result type.
    return ViewDataBinding.<ActivityAddressMapInsureBinding>inflateInternal(inflater, R.layout.activity_address_map_insure, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddressMapInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressMapInsureBinding>inflateInternal(inflater, R.layout.activity_address_map_insure, null, false, component);
  }

  @NonNull
  public static ActivityAddressMapInsureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressMapInsureBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base binding type, so the result is cast to this class.
    return (ActivityAddressMapInsureBinding)bind(component, view, R.layout.activity_address_map_insure);
  }
}
