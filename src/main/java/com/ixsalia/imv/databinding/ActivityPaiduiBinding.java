/*
 * Data-binding base for the queue screen: it exposes a background image, a header view, a list and
 * a title bar as final fields, and holds the bound PaiduiActivity in mView. The static factories
 * without a component use DataBindingUtil's default component and delegate to the component-taking
 * overloads. Those overloads inflate or bind R.layout.activity_paidui through ViewDataBinding.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.main.PaiduiActivity;

public abstract class ActivityPaiduiBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bg;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View header;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Written by the subclass's setView and returned as-is by getView, null until set.
   */
  @Bindable
  protected PaiduiActivity mView;

  protected ActivityPaiduiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, View header, RecyclerView rv, TitleBar toolbar) {
    // Receives views already cast by the subclass and forwards the local field count to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.header = header;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable PaiduiActivity view);

  @Nullable
  public PaiduiActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityPaiduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot chooses between adding the tree to root and only
    // borrowing its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaiduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaiduiBinding>inflateInternal(inflater, R.layout.activity_paidui, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaiduiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaiduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root, no attach: the tree is returned detached.
    return ViewDataBinding.<ActivityPaiduiBinding>inflateInternal(inflater, R.layout.activity_paidui, null, false, component);
  }

  public static ActivityPaiduiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaiduiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against activity_paidui and casts the result.
    return (ActivityPaiduiBinding)bind(component, view, R.layout.activity_paidui);
  }
}
