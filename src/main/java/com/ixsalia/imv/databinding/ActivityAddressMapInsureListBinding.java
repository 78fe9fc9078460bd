/*
 * Declares the data-binding contract for the address list screen: six view fields, including the
 * RecyclerView of addresses, and a bindable mView holding an AddressMapInsureActivity2. A
 * generated subclass implements setView and the binding work. Each static factory targets layout
 * activity_address_map_insure_list and uses DataBindingUtil's default component unless one is
 * passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.AddressMapInsureActivity2;

public abstract class ActivityAddressMapInsureListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Null until the subclass's setView stores a value; getView returns it as is.
   */
  @Bindable
  protected AddressMapInsureActivity2 mView;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields the superclass will track.
   */
  protected ActivityAddressMapInsureListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, TextView edtSearch, ImageView ivClear,
      ImageView ivLocation, RecyclerView rvAddress, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.ivLocation = ivLocation;
    this.rvAddress = rvAddress;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable AddressMapInsureActivity2 view);

  @Nullable
  public AddressMapInsureActivity2 getView() {
    return mView;
  }

  @NonNull
  public static ActivityAddressMapInsureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no root and leaves the tree
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressMapInsureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressMapInsureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the list layout and creates its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityAddressMapInsureListBinding>inflateInternal(inflater, R.layout.activity_address_map_insure_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddressMapInsureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressMapInsureListBinding>inflateInternal(inflater, R.layout.activity_address_map_insure_list, null, false, component);
  }

  @NonNull
  public static ActivityAddressMapInsureListBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressMapInsureListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns ViewDataBinding, hence the cast.
    return (ActivityAddressMapInsureListBinding)bind(component, view, R.layout.activity_address_map_insure_list);
  }
}
