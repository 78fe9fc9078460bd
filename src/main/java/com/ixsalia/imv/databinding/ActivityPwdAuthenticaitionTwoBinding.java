/*
 * Declares the four views with ids of the second password step and the bindable
 * PwdAuthenticationTwoActivity, leaving setView to the generated subclass. Each public entry point
 * delegates to a deprecated overload that takes an explicit component. The short forms pass
 * DataBindingUtil's default component, and the no-parent inflate passes null and false. bind casts
 * the ViewDataBinding result to this type.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.PwdAuthenticationTwoActivity;

/**
 * Base type for the activity_pwd_authenticaition_two layout (the name's spelling is the layout's):
 * the views with ids and the bindable PwdAuthenticationTwoActivity in mView.
 */
public abstract class ActivityPwdAuthenticaitionTwoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPwdNew;

  @NonNull
  public final EditText edtPwdNewAgain;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Null until setView is called, and getView returns it unchanged.
   */
  @Bindable
  protected PwdAuthenticationTwoActivity mView;

  protected ActivityPwdAuthenticaitionTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPwdNew, EditText edtPwdNewAgain, TitleBar toolbar, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPwdNew = edtPwdNew;
    this.edtPwdNewAgain = edtPwdNewAgain;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Each implementation decides whether storing the view also schedules a rebind.
   */
  public abstract void setView(@Nullable PwdAuthenticationTwoActivity view);

  @Nullable
  public PwdAuthenticationTwoActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPwdAuthenticaitionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded unchanged to the inflater through inflateInternal rather than
    // handled by hand.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdAuthenticaitionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdAuthenticaitionTwoBinding>inflateInternal(inflater, R.layout.activity_pwd_authenticaition_two, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPwdAuthenticaitionTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload below, which inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdAuthenticaitionTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdAuthenticaitionTwoBinding>inflateInternal(inflater, R.layout.activity_pwd_authenticaition_two, null, false, component);
  }

  /**
   * Unlike the inflate methods, the result carries no non-null annotation.
   */
  public static ActivityPwdAuthenticaitionTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdAuthenticaitionTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_pwd_authenticaition_two, since the result
    // is cast to this type.
    return (ActivityPwdAuthenticaitionTwoBinding)bind(component, view, R.layout.activity_pwd_authenticaition_two);
  }
}
