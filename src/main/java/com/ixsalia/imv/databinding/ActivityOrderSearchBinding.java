/*
 * Data-binding base for the order-search screen: it exposes the search field, back and clear
 * icons, refresh container, history and order lists, toolbar container and history label as final
 * fields. It also holds the bound OrderSearchActivity in mView. The static factories without a
 * component look up DataBindingUtil's default component and pass it to the component-taking
 * overloads. Those overloads inflate or bind R.layout.activity_order_search through
 * ViewDataBinding. The concrete subclass implements setView and the click wiring.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsalia.imv.R;
import com.ixsalia.imv.order.OrderSearchActivity;

public abstract class ActivityOrderSearchBinding extends ViewDataBinding {

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvHistory;

  /**
   * Bindable holder, written only through the subclass's setView and null until then. getView
   * returns it unchanged.
   */
  @Bindable
  protected OrderSearchActivity mView;

  /**
   * Receives views that the subclass has already cast from its bindings array. The toolbar here is
   * a ConstraintLayout rather than a title-bar widget.
   */
  protected ActivityOrderSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, ImageView ivBarBack, ImageView ivClear,
      SmartRefreshLayout refresh, RecyclerView rvHistory, RecyclerView rvOrder,
      ConstraintLayout toolbar, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivBarBack = ivBarBack;
    this.ivClear = ivClear;
    this.refresh = refresh;
    this.rvHistory = rvHistory;
    this.rvOrder = rvOrder;
    this.toolbar = toolbar;
    this.tvHistory = tvHistory;
  }

  public abstract void setView(@Nullable OrderSearchActivity view);

  @Nullable
  public OrderSearchActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the tree is added to root
    // or only uses its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, null, false, component);
  }

  public static ActivityOrderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against activity_order_search and casts the generic result.
    return (ActivityOrderSearchBinding)bind(component, view, R.layout.activity_order_search);
  }
}
