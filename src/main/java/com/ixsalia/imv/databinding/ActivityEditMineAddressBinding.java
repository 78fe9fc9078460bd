/*
 * Declares the views of the activity_edit_mine_address layout and the EditMineAddressActivity they
 * are bound to, leaving setView to a subclass. The static inflate and bind methods create or
 * attach an instance for that layout, with the non-deprecated overloads passing DataBindingUtil's
 * default component.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hl.base.weight.TitleBar;
import com.ixsalia.imv.R;

public abstract class ActivityEditMineAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtAddressDetailMore;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected com.ixsalia.imv.address.EditMineAddressActivity mView;

  /**
   * The base class receives the component, root and observed-field count; each view is then stored
   * in a public final field, so these references never change after construction.
   */
  protected ActivityEditMineAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtAddressDetailMore, EditText edtMobile, EditText edtUsername, ImageView ivDefault,
      TitleBar toolbar, TextView tvAddressName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAddressDetailMore = edtAddressDetailMore;
    this.edtMobile = edtMobile;
    this.edtUsername = edtUsername;
    this.ivDefault = ivDefault;
    this.toolbar = toolbar;
    this.tvAddressName = tvAddressName;
    this.tvSave = tvSave;
  }

  /**
   * ActivityEditMineAddressBindingImpl stores the activity in mView, marks its dirty bit and
   * requests a rebind.
   */
  public abstract void setView(@Nullable com.ixsalia.imv.address.EditMineAddressActivity view);

  @Nullable
  public com.ixsalia.imv.address.EditMineAddressActivity getView() {
    // Returns null until setView has been given an activity.
    return mView;
  }

  @NonNull
  public static ActivityEditMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, a non-null parent
    // only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMineAddressBinding>inflateInternal(inflater, R.layout.activity_edit_mine_address, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEditMineAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMineAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityEditMineAddressBinding>inflateInternal(inflater, R.layout.activity_edit_mine_address, null, false, component);
  }

  public static ActivityEditMineAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMineAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_edit_mine_address layout; the result is cast to
    // this type.
    return (ActivityEditMineAddressBinding)bind(component, view, R.layout.activity_edit_mine_address);
  }
}
