/*
 * Declares the data-binding holder for activity_billing_details: typed fields for six id-bearing
 * views, plus a bindable mView that an implementing subclass fills through setView. The static
 * inflate and bind overloads go through the data-binding library with the layout id, which picks
 * the concrete subclass and returns it cast to this type. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hl.base.weight.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.BillingDetailsActivity;

public abstract class ActivityBillingDetailsBinding extends ViewDataBinding {

    /**
     * Read by getView and by the implementing class when a click handler runs; null until setView
     * is called.
     */
    @Bindable
    protected BillingDetailsActivity mView;

    public final ImageView ivTime;

    public final SmartRefreshLayout refresh;

    public final RecyclerView rvBilling;

    public final TitleBar toolbar;

    public final TextView tvTime;

    public final TextView tvTotal;

    /**
     * _localFieldCount is the number of observable fields the base class tracks;
     * ActivityBillingDetailsBindingImpl passes 0, so nothing is observed.
     */
    protected ActivityBillingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTime, SmartRefreshLayout refresh, RecyclerView rvBilling, TitleBar toolbar, TextView tvTime, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTime = ivTime;
        this.refresh = refresh;
        this.rvBilling = rvBilling;
        this.toolbar = toolbar;
        this.tvTime = tvTime;
        this.tvTotal = tvTotal;
    }

    /**
     * Implementations store the activity, mark it dirty and request a rebind.
     */
    public abstract void setView(@Nullable BillingDetailsActivity view);

    @Nullable
    public BillingDetailsActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step; attachToRoot true adds the
        // result to root.
        return ViewDataBinding.<ActivityBillingDetailsBinding>inflateInternal(inflater, R.layout.activity_billing_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBillingDetailsBinding>inflateInternal(inflater, R.layout.activity_billing_details, null, false, component);
    }
    public static ActivityBillingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by layout id through the library; the cast assumes the view was
        // inflated from activity_billing_details.
        return (ActivityBillingDetailsBinding)bind(component, view, R.layout.activity_billing_details);
    }
}
