/*
 * Declares the data-binding holder for the activity_identify_tip_result layout: nine view fields
 * plus a bindable mView, the IdentifyTipResultActivity that receives clicks. The static inflate
 * and bind methods do not construct anything themselves. They go through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind, which return the binding created for
 * this layout id. setView is left abstract for the concrete subclass, which stores mView and
 * schedules a rebind. Callers inflate or bind first, then call setView so the click handlers have
 * a target.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.camera.IdentifyTipResultActivity;

public abstract class ActivityIdentifyTipResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWarn;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final EditText tvAddressDetail;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvRepeat;

  /**
   * Read by getView and by the subclass's click handlers at click time; while it is null, clicks
   * on the wired views do nothing.
   */
  @Bindable
  protected IdentifyTipResultActivity mView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityIdentifyTipResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flWarn, ImageView ivPhoto, TitleBar toolbar,
      TextView tvAddress, EditText tvAddressDetail, TextView tvConfirm, EditText tvName,
      EditText tvPhone, TextView tvRepeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWarn = flWarn;
    this.ivPhoto = ivPhoto;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRepeat = tvRepeat;
  }

  public abstract void setView(@Nullable IdentifyTipResultActivity view);

  @Nullable
  public IdentifyTipResultActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityIdentifyTipResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers need not pass one; the
    // four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyTipResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentifyTipResultBinding>inflateInternal(inflater, R.layout.activity_identify_tip_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyTipResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is returned detached from any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyTipResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentifyTipResultBinding>inflateInternal(inflater, R.layout.activity_identify_tip_result, null, false, component);
  }

  public static ActivityIdentifyTipResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyTipResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the binding is looked up
    // by the layout id.
    return (ActivityIdentifyTipResultBinding)bind(component, view, R.layout.activity_identify_tip_result);
  }
}
