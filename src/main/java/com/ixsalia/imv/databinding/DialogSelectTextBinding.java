/*
 * Declares the data-binding holder for the dialog_select_text layout: seven typed view fields plus
 * one bindable variable holding a TextSelectActivity. The static inflate and bind methods do no
 * lookups themselves; they route through ViewDataBinding, which builds the concrete subclass, so
 * this abstract type fixes only the field set and the variable's accessors. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that accept one, so both paths end in the same library call.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.vove7.slide_picker.view.SlideFlexboxLayout;

import com.google.android.material.tabs.TabLayout;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.TextSelectActivity;

public abstract class DialogSelectTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ScrollView scrolView;

  @NonNull
  public final SlideFlexboxLayout sflParent;

  @NonNull
  public final TabLayout tlType;

  @NonNull
  public final TextView tvSure;

  /**
   * Written only through setView in the subclass and read back by getView, which returns null
   * until a value has been set.
   */
  @Bindable
  protected TextSelectActivity mView;

  /**
   * All view fields are final and set once here from the subclass constructor; the first three
   * arguments go unchanged to ViewDataBinding.
   */
  protected DialogSelectTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss, ImageView ivImage, LinearLayout llParent, ScrollView scrolView,
      SlideFlexboxLayout sflParent, TabLayout tlType, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.ivImage = ivImage;
    this.llParent = llParent;
    this.scrolView = scrolView;
    this.sflParent = sflParent;
    this.tlType = tlType;
    this.tvSure = tvSure;
  }

  public abstract void setView(@Nullable TextSelectActivity view);

  @Nullable
  public TextSelectActivity getView() {
    return mView;
  }

  @NonNull
  public static DialogSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the library itself attaches the inflated tree to root
    // when asked.
    return ViewDataBinding.<DialogSelectTextBinding>inflateInternal(inflater, R.layout.dialog_select_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.<DialogSelectTextBinding>inflateInternal(inflater, R.layout.dialog_select_text, null, false, component);
  }

  public static DialogSelectTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTextBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the expected layout id, and its result is cast to this type.
    return (DialogSelectTextBinding)bind(component, view, R.layout.dialog_select_text);
  }
}
