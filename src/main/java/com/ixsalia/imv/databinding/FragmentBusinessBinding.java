/*
 * Declares the data-binding holder for the fragment_business layout: fifteen typed view fields (a
 * ConstraintLayout, a plain View, two ImageViews, four LinearLayouts, a TabLayout, five TextViews
 * and a ViewPager2) plus one bindable BusinessFragment variable. Nothing here performs lookups;
 * inflate and bind delegate to ViewDataBinding, which builds the concrete subclass and passes the
 * resolved views into the constructor. Overloads that omit a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads taking one, so
 * both paths end in the same library call with this layout's id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.BusinessFragment;

public abstract class FragmentBusinessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final View fake;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final LinearLayout llCreateOrder;

  @NonNull
  public final LinearLayout llCreatePackageOrder;

  @NonNull
  public final LinearLayout llCreatePicOrder;

  @NonNull
  public final LinearLayout llCreateScanOrder;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvThirdCount;

  @NonNull
  public final TextView tvWaiteDeliveryCount;

  @NonNull
  public final TextView tvWaiteReceiveCount;

  @NonNull
  public final TextView tvWaiteTakeCount;

  @NonNull
  public final ViewPager2 vpOrder;

  /**
   * Written only by the subclass's setView; getView returns it and yields null until setView has
   * run.
   */
  @Bindable
  protected BusinessFragment mView;

  /**
   * Every view field is final and assigned exactly once here; the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected FragmentBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, View fake, ImageView ivMenu, ImageView ivMine,
      LinearLayout llCreateOrder, LinearLayout llCreatePackageOrder, LinearLayout llCreatePicOrder,
      LinearLayout llCreateScanOrder, TabLayout tabOrder, TextView tvMenu, TextView tvThirdCount,
      TextView tvWaiteDeliveryCount, TextView tvWaiteReceiveCount, TextView tvWaiteTakeCount,
      ViewPager2 vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.fake = fake;
    this.ivMenu = ivMenu;
    this.ivMine = ivMine;
    this.llCreateOrder = llCreateOrder;
    this.llCreatePackageOrder = llCreatePackageOrder;
    this.llCreatePicOrder = llCreatePicOrder;
    this.llCreateScanOrder = llCreateScanOrder;
    this.tabOrder = tabOrder;
    this.tvMenu = tvMenu;
    this.tvThirdCount = tvThirdCount;
    this.tvWaiteDeliveryCount = tvWaiteDeliveryCount;
    this.tvWaiteReceiveCount = tvWaiteReceiveCount;
    this.tvWaiteTakeCount = tvWaiteTakeCount;
    this.vpOrder = vpOrder;
  }

  /**
   * Implemented by the concrete subclass; callers set the fragment through this rather than
   * writing mView directly.
   */
  public abstract void setView(@Nullable BusinessFragment view);

  @Nullable
  public BusinessFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot is passed through, so the library attaches
    // to root when asked.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_business and returns the subclass instance typed as this
    // class.
    return ViewDataBinding.<FragmentBusinessBinding>inflateInternal(inflater, R.layout.fragment_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<FragmentBusinessBinding>inflateInternal(inflater, R.layout.fragment_business, null, false, component);
  }

  public static FragmentBusinessBinding bind(@NonNull View view) {
    // Uses the default component and forwards to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id, and its result is cast to this type.
    return (FragmentBusinessBinding)bind(component, view, R.layout.fragment_business);
  }
}
