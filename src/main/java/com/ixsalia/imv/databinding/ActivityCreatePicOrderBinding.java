/*
 * Declares the typed view holder for the activity_create_pic_order layout. It has twenty-eight
 * public view fields, the bindable mView holding a CreatePicOrderActivity, and static factories
 * that inflate that layout or bind an existing hierarchy. A subclass passes every view to the
 * protected constructor and implements setView. The factories hand this layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result. Views are reached through these
 * final fields rather than findViewById, and none changes after construction.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.business.CreatePicOrderActivity;

public abstract class ActivityCreatePicOrderBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CreatePicOrderActivity mView;
    /**
     * The fields are in alphabetical order, matching the constructor parameters one for one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAddressPick;
    @NonNull
    public final android.widget.LinearLayout clBottom;
    @NonNull
    public final android.widget.EditText edtGoodsWeight;
    @NonNull
    public final android.widget.EditText edtMobile;
    /**
     * flBaowen, flDeliveryTime, flFee and flRemark are FrameLayouts, but flGoodsWeight below is a
     * ConstraintLayout. Code that casts every fl field to FrameLayout would therefore fail on that
     * one.
     */
    @NonNull
    public final android.widget.FrameLayout flBaowen;
    @NonNull
    public final android.widget.FrameLayout flDeliveryTime;
    @NonNull
    public final android.widget.FrameLayout flFee;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flGoodsWeight;
    @NonNull
    public final android.widget.FrameLayout flRemark;
    /**
     * A ConstraintLayout Guideline only serves as a positioning reference; it takes no space and
     * draws nothing.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline gl1;
    @NonNull
    public final android.widget.ImageView ivBaowen;
    /**
     * ShapeableImageView comes from the Material Components library and extends ImageView, so
     * ImageView methods work on ivPicOrder.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivPicOrder;
    @NonNull
    public final android.widget.ImageView ivWeightAdd;
    @NonNull
    public final android.widget.ImageView ivWeightLess;
    @NonNull
    public final com.hl.base.weight.TitleBar toolbar;
    @NonNull
    public final android.widget.TextView tvAddressDetailPick;
    @NonNull
    public final android.widget.TextView tvAddressNamePick;
    @NonNull
    public final android.widget.TextView tvBaowen;
    @NonNull
    public final android.widget.TextView tvCommentPick;
    @NonNull
    public final android.widget.TextView tvCreateOrder;
    @NonNull
    public final android.widget.TextView tvDeliveryTime;
    @NonNull
    public final android.widget.TextView tvFee;
    @NonNull
    public final android.widget.TextView tvLookPhoto;
    @NonNull
    public final android.widget.TextView tvPick;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPriceDetail;
    @NonNull
    public final android.widget.TextView tvRemark;
    /**
     * Typed as a plain View, so only View methods are available on viewClickWeight without a cast.
     */
    @NonNull
    public final android.view.View viewClickWeight;

    /**
     * _localFieldCount is the number of observable fields the base class tracks. All 28 views
     * arrive in alphabetical order, and twelve of them are TextViews, from tvAddressDetailPick to
     * tvRemark. Two swapped TextView arguments would still compile yet store the wrong view in
     * each field.
     */
    protected ActivityCreatePicOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clAddressPick
        , android.widget.LinearLayout clBottom
        , android.widget.EditText edtGoodsWeight
        , android.widget.EditText edtMobile
        , android.widget.FrameLayout flBaowen
        , android.widget.FrameLayout flDeliveryTime
        , android.widget.FrameLayout flFee
        , androidx.constraintlayout.widget.ConstraintLayout flGoodsWeight
        , android.widget.FrameLayout flRemark
        , androidx.constraintlayout.widget.Guideline gl1
        , android.widget.ImageView ivBaowen
        , com.google.android.material.imageview.ShapeableImageView ivPicOrder
        , android.widget.ImageView ivWeightAdd
        , android.widget.ImageView ivWeightLess
        , com.hl.base.weight.TitleBar toolbar
        , android.widget.TextView tvAddressDetailPick
        , android.widget.TextView tvAddressNamePick
        , android.widget.TextView tvBaowen
        , android.widget.TextView tvCommentPick
        , android.widget.TextView tvCreateOrder
        , android.widget.TextView tvDeliveryTime
        , android.widget.TextView tvFee
        , android.widget.TextView tvLookPhoto
        , android.widget.TextView tvPick
        , android.widget.TextView tvPrice
        , android.widget.TextView tvPriceDetail
        , android.widget.TextView tvRemark
        , android.view.View viewClickWeight
    ) {
        // Java requires the super call first; the fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddressPick = clAddressPick;
        this.clBottom = clBottom;
        this.edtGoodsWeight = edtGoodsWeight;
        this.edtMobile = edtMobile;
        this.flBaowen = flBaowen;
        this.flDeliveryTime = flDeliveryTime;
        this.flFee = flFee;
        this.flGoodsWeight = flGoodsWeight;
        this.flRemark = flRemark;
        this.gl1 = gl1;
        this.ivBaowen = ivBaowen;
        this.ivPicOrder = ivPicOrder;
        this.ivWeightAdd = ivWeightAdd;
        this.ivWeightLess = ivWeightLess;
        this.toolbar = toolbar;
        this.tvAddressDetailPick = tvAddressDetailPick;
        this.tvAddressNamePick = tvAddressNamePick;
        this.tvBaowen = tvBaowen;
        this.tvCommentPick = tvCommentPick;
        this.tvCreateOrder = tvCreateOrder;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvFee = tvFee;
        this.tvLookPhoto = tvLookPhoto;
        this.tvPick = tvPick;
        this.tvPrice = tvPrice;
        this.tvPriceDetail = tvPriceDetail;
        this.tvRemark = tvRemark;
        this.viewClickWeight = viewClickWeight;
    }
    /**
     * Abstract, so the concrete binding decides how a new activity is stored and how the rebind is
     * requested.
     */
    public abstract void setView(@Nullable CreatePicOrderActivity View);
    /**
     * Returns null until setView has stored a non-null activity.
     */
    @Nullable
    public CreatePicOrderActivity getView() {
        return mView;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default
     * component.
     */
    @NonNull
    public static ActivityCreatePicOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated root view;
     * with true, the new hierarchy is also added to root.
     */
    @NonNull
    @Deprecated
    public static ActivityCreatePicOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCreatePicOrderBinding)ViewDataBinding.inflateInternal(inflater, com.ixsalia.imv.R.layout.activity_create_pic_order, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view's layout_ attributes are not resolved against any
     * parent.
     */
    @NonNull
    public static ActivityCreatePicOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parent null and attachToRoot false are fixed here; only the component is chosen by the
     * caller.
     */
    @NonNull
    @Deprecated
    public static ActivityCreatePicOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCreatePicOrderBinding)ViewDataBinding.inflateInternal(inflater, com.ixsalia.imv.R.layout.activity_create_pic_order, null, false, component);
    }
    /**
     * Binds a hierarchy already inflated from activity_create_pic_order, using the default
     * component.
     */
    @NonNull
    public static ActivityCreatePicOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on bind returning the binding registered for this layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityCreatePicOrderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityCreatePicOrderBinding)bind(component, view, com.ixsalia.imv.R.layout.activity_create_pic_order);
    }
}
