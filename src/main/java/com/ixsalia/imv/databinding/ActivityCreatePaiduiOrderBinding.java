/*
 * Declares the typed view holder for the activity_create_paidui_order layout: seventeen final view
 * fields, the bindable mView holding a CreatePaiduiOrderActivity, and static factories. The
 * factories either inflate that layout or bind a hierarchy already inflated from it. A subclass
 * fills the fields through the protected constructor and supplies setView. Every factory passes
 * the layout id to ViewDataBinding.inflateInternal or bind and casts the binding that comes back
 * to this type.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.main.CreatePaiduiOrderActivity;

public abstract class ActivityCreatePaiduiOrderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CreatePaiduiOrderActivity mView;
    /**
     * Each view field is final and assigned once by the constructor, so callers reach views
     * directly without findViewById and never see a field change afterwards.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAddressPick;
    @NonNull
    public final android.widget.LinearLayout clBottom;
    @NonNull
    public final android.widget.EditText edtMark;
    @NonNull
    public final com.hl.base.weight.TitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvAddressDetailPick;
    @NonNull
    public final android.widget.TextView tvAddressNamePick;
    @NonNull
    public final android.widget.TextView tvCommentPick;
    @NonNull
    public final android.widget.TextView tvCreateOrder;
    @NonNull
    public final android.widget.TextView tvDeliveryTime;
    @NonNull
    public final android.widget.TextView tvFee;
    @NonNull
    public final android.widget.TextView tvMarkNum;
    @NonNull
    public final android.widget.TextView tvPick;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPriceDetail;
    @NonNull
    public final android.widget.TextView tvPriceTime;
    @NonNull
    public final android.widget.TextView tvPriceTimeTip;
    @NonNull
    public final android.widget.TextView tvServiceTime;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track;
     * ActivityCreatePaiduiOrderBindingImpl passes 0. The view parameters follow the same
     * alphabetical order as the fields, and callers must keep it, because thirteen of them share
     * the TextView type and a swap would still compile.
     */
    protected ActivityCreatePaiduiOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAddressPick
        , android.widget.LinearLayout clBottom
        , android.widget.EditText edtMark
        , com.hl.base.weight.TitleBar toolbar
        , android.widget.TextView tvAddressDetailPick
        , android.widget.TextView tvAddressNamePick
        , android.widget.TextView tvCommentPick
        , android.widget.TextView tvCreateOrder
        , android.widget.TextView tvDeliveryTime
        , android.widget.TextView tvFee
        , android.widget.TextView tvMarkNum
        , android.widget.TextView tvPick
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPriceDetail
        , android.widget.TextView tvPriceTime
        , android.widget.TextView tvPriceTimeTip
        , android.widget.TextView tvServiceTime
    ) {
        // Java requires the super call first; the fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddressPick = clAddressPick;
        this.clBottom = clBottom;
        this.edtMark = edtMark;
        this.toolbar = toolbar;
        this.tvAddressDetailPick = tvAddressDetailPick;
        this.tvAddressNamePick = tvAddressNamePick;
        this.tvCommentPick = tvCommentPick;
        this.tvCreateOrder = tvCreateOrder;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvFee = tvFee;
        this.tvMarkNum = tvMarkNum;
        this.tvPick = tvPick;
        this.tvPrice = tvPrice;
        this.tvPriceDetail = tvPriceDetail;
        this.tvPriceTime = tvPriceTime;
        this.tvPriceTimeTip = tvPriceTimeTip;
        this.tvServiceTime = tvServiceTime;
    }
    /**
     * Abstract, so the concrete binding decides how a new activity is stored and how the rebind is
     * requested.
     */
    public abstract void setView(@Nullable CreatePaiduiOrderActivity View);
    /**
     * Returns null until setView has been called with a non-null activity.
     */
    @Nullable
    public CreatePaiduiOrderActivity getView() {
        return mView;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the binding component, which is null unless
     * the app has set a default.
     */
    @NonNull
    public static ActivityCreatePaiduiOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated root view;
     * with true, the new hierarchy is also added to root.
     */
    @NonNull
    @Deprecated
    public static ActivityCreatePaiduiOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCreatePaiduiOrderBinding)ViewDataBinding.inflateInternal(inflater, com.ixsalia.imv.R.layout.activity_create_paidui_order, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view's layout_ attributes are not
     * resolved against any parent.
     */
    @NonNull
    public static ActivityCreatePaiduiOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Like the one-argument form but with a caller-chosen component; parent null and attachToRoot
     * false are fixed.
     */
    @NonNull
    @Deprecated
    public static ActivityCreatePaiduiOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCreatePaiduiOrderBinding)ViewDataBinding.inflateInternal(inflater, com.ixsalia.imv.R.layout.activity_create_paidui_order, null, false, component);
    }
    /**
     * Binds a hierarchy already inflated from activity_create_paidui_order, using the default
     * component.
     */
    @NonNull
    public static ActivityCreatePaiduiOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on bind returning the binding registered for this layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityCreatePaiduiOrderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityCreatePaiduiOrderBinding)bind(component, view, com.ixsalia.imv.R.layout.activity_create_paidui_order);
    }
}
