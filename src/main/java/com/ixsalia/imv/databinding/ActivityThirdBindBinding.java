/*
 * Declares the view fields and the ThirdBindActivity variable for the activity_third_bind
 * data-binding layout, leaving setView to a subclass. Every inflate and bind entry point goes
 * through ViewDataBinding with this layout id. Overloads without a component argument supply
 * DataBindingUtil's default component, while the component-taking overloads are marked deprecated.
 * A subclass calls the protected constructor with the views it has found, and each field is set
 * there once.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.ThirdBindActivity;

public abstract class ActivityThirdBindBinding extends ViewDataBinding {
  @NonNull
  public final Group groupElemeBind;

  @NonNull
  public final Group groupKryBind;

  @NonNull
  public final ImageView ivElemeAuto;

  @NonNull
  public final ImageView ivElemeManual;

  @NonNull
  public final ImageView ivKryAuto;

  @NonNull
  public final ImageView ivKryManual;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvElemeAuto;

  @NonNull
  public final TextView tvElemeBind;

  @NonNull
  public final TextView tvElemeManual;

  @NonNull
  public final TextView tvKryAuto;

  @NonNull
  public final TextView tvKryBind;

  @NonNull
  public final TextView tvKryManual;

  @NonNull
  public final TextView tvThirdBind;

  @Bindable
  protected ThirdBindActivity mView;

  protected ActivityThirdBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupElemeBind, Group groupKryBind, ImageView ivElemeAuto, ImageView ivElemeManual,
      ImageView ivKryAuto, ImageView ivKryManual, TitleBar toolbar, TextView tvElemeAuto,
      TextView tvElemeBind, TextView tvElemeManual, TextView tvKryAuto, TextView tvKryBind,
      TextView tvKryManual, TextView tvThirdBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupElemeBind = groupElemeBind;
    this.groupKryBind = groupKryBind;
    this.ivElemeAuto = ivElemeAuto;
    this.ivElemeManual = ivElemeManual;
    this.ivKryAuto = ivKryAuto;
    this.ivKryManual = ivKryManual;
    this.toolbar = toolbar;
    this.tvElemeAuto = tvElemeAuto;
    this.tvElemeBind = tvElemeBind;
    this.tvElemeManual = tvElemeManual;
    this.tvKryAuto = tvKryAuto;
    this.tvKryBind = tvKryBind;
    this.tvKryManual = tvKryManual;
    this.tvThirdBind = tvThirdBind;
  }

  /**
   * In the shown subclass, this stores the activity and requests a rebind. Passing null makes
   * later clicks do nothing.
   */
  public abstract void setView(@Nullable ThirdBindActivity view);

  @Nullable
  public ThirdBindActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on activity_third_bind resolving to a binding of this type. When
    // attachToRoot is true, root must be the container that receives the view.
    return (ActivityThirdBindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_third_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no container, so the inflated root is not attached and gets no parent layout params.
    return (ActivityThirdBindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_third_bind, null, false, component);
  }

  public static ActivityThirdBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The view passed in must be the root
    // of an inflated activity_third_bind layout.
    return (ActivityThirdBindBinding)bind(component, view, R.layout.activity_third_bind);
  }
}
