/*
 * Declares the data-binding holder for the activity_replace layout, exposing a RecyclerView, a
 * TitleBar and one bindable variable of type ReplaceActivity. Every static inflate and bind
 * overload passes the activity_replace layout ID to a ViewDataBinding helper, and the overloads
 * without a component argument use DataBindingUtil's default component. setView is abstract, so
 * the object returned is a subclass that implements it.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.ReplaceActivity;

public abstract class ActivityReplaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryList;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Backing field for the bindable variable; getView returns it as last set, which may be null.
   */
  @Bindable
  protected ReplaceActivity mView;

  /**
   * The three leading arguments go straight to ViewDataBinding; the two views are stored as final
   * public fields.
   */
  protected ActivityReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryList, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryList = ryList;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable ReplaceActivity view);

  @Nullable
  public ReplaceActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it supplies DataBindingUtil's default component to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to inflateInternal along with the layout
    // ID.
    return ViewDataBinding.<ActivityReplaceBinding>inflateInternal(inflater, R.layout.activity_replace, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityReplaceBinding>inflateInternal(inflater, R.layout.activity_replace, null, false, component);
  }

  @NonNull
  public static ActivityReplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_replace, whose layout ID is passed to
    // the library bind.
    return (ActivityReplaceBinding)bind(component, view, R.layout.activity_replace);
  }
}
