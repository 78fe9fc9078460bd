/*
 * Declares the views of the password verification layout, including a VerifyCodeView, and the
 * bindable PwdAuthenticationActivity, leaving setView to the generated subclass. The short inflate
 * and bind forms fill in DataBindingUtil's default component and forward to deprecated overloads,
 * all of which go through ViewDataBinding. The no-parent inflate passes a null parent and false
 * for attaching.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.utils.VerifyCodeView;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.PwdAuthenticationActivity;

/**
 * Base type for the activity_pwd_authentication layout: the views with ids and the bindable
 * PwdAuthenticationActivity in mView.
 */
public abstract class ActivityPwdAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final VerifyCodeView vcCode;

  /**
   * Null until a subclass's setView stores a value, and getView returns it as it is.
   */
  @Bindable
  protected PwdAuthenticationActivity mView;

  /**
   * The local field count goes to ViewDataBinding unchanged, and the four views arrive already
   * found and are only stored.
   */
  protected ActivityPwdAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar toolbar, TextView tvGetCode, TextView tvHint, VerifyCodeView vcCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.vcCode = vcCode;
  }

  public abstract void setView(@Nullable PwdAuthenticationActivity view);

  @Nullable
  public PwdAuthenticationActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPwdAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded unchanged, so attaching is left to the inflater rather than done
    // by hand as in ActivityGuideBinding.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPwdAuthenticationBinding>inflateInternal(inflater, R.layout.activity_pwd_authentication, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPwdAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPwdAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container when it is inflated.
    return ViewDataBinding.<ActivityPwdAuthenticationBinding>inflateInternal(inflater, R.layout.activity_pwd_authentication, null, false, component);
  }

  /**
   * Unlike inflate, the result carries no non-null annotation.
   */
  public static ActivityPwdAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_pwd_authentication, since the result is
    // cast to this type.
    return (ActivityPwdAuthenticationBinding)bind(component, view, R.layout.activity_pwd_authentication);
  }
}
