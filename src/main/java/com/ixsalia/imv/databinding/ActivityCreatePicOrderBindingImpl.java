/*
 * Connects the create-pic-order layout to a CreatePicOrderActivity held in mView, and routes
 * clicks from twelve listeners to methods on that activity. The constructor unpacks the views from
 * a 30-slot array built by mapBindings. It then creates twelve OnClickListener objects, each
 * carrying a numeric source id, and calls invalidateAll. The next executeBindings pass sees the
 * 0x2 dirty bit and hands each listener and its view to DataBindingUtils.setSingleClick. A click
 * comes back through _internalCallbackOnClick, which picks the activity method by source id and
 * reads mView at that moment, so setView works whether it runs before or after the listeners are
 * attached.
 */
package com.ixsalia.imv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hl.utils.DataBindingUtils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.generated.callback.OnClickListener;

public class ActivityCreatePicOrderBindingImpl extends ActivityCreatePicOrderBinding implements OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain resource ids to slots 13 to 29 of the bindings array; for example R.id.toolbar
     * lands in slot 13, which the constructor casts to TitleBar. Slots 0 to 12 are absent from
     * this table: they hold the root and the twelve clickable views whose tags the constructor
     * resets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.gl_1, 14);
        sViewsWithIds.put(R.id.tv_pick, 15);
        sViewsWithIds.put(R.id.tv_address_name_pick, 16);
        sViewsWithIds.put(R.id.tv_address_detail_pick, 17);
        sViewsWithIds.put(R.id.iv_pic_order, 18);
        sViewsWithIds.put(R.id.tv_look_photo, 19);
        sViewsWithIds.put(R.id.edt_mobile, 20);
        sViewsWithIds.put(R.id.fl_goods_weight, 21);
        sViewsWithIds.put(R.id.edt_goods_weight, 22);
        sViewsWithIds.put(R.id.tv_delivery_time, 23);
        sViewsWithIds.put(R.id.tv_baowen, 24);
        sViewsWithIds.put(R.id.iv_baowen, 25);
        sViewsWithIds.put(R.id.tv_fee, 26);
        sViewsWithIds.put(R.id.tv_remark, 27);
        sViewsWithIds.put(R.id.cl_bottom, 28);
        sViewsWithIds.put(R.id.tv_price, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings walks the inflated tree once and returns a 30-element array, the highest slot 29
     * plus one, which the private constructor unpacks.
     */
    public ActivityCreatePicOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type the base constructor expects, in its parameter order; the
     * 0 before them is the local field count, matching onFieldChange tracking nothing. A slot
     * holding a view of another type fails here with ClassCastException.
     */
    private ActivityCreatePicOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.hl.base.weight.TitleBar) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[6]
            );
        // The views reset below are exactly slots 0 to 12: the twelve click targets plus the root
        // mboundView0. setRootTag then links the root to this binding.
        this.clAddressPick.setTag(null);
        this.flBaowen.setTag(null);
        this.flDeliveryTime.setTag(null);
        this.flFee.setTag(null);
        this.flRemark.setTag(null);
        this.ivWeightAdd.setTag(null);
        this.ivWeightLess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCommentPick.setTag(null);
        this.tvCreateOrder.setTag(null);
        this.tvPriceDetail.setTag(null);
        this.viewClickWeight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 5);
        // The second argument is the sourceId later passed to _internalCallbackOnClick; ids 1 to
        // 12 are each used once, and an id outside that range would match no case and do nothing.
        mCallback126 = new OnClickListener(this, 3);
        mCallback124 = new OnClickListener(this, 1);
        mCallback134 = new OnClickListener(this, 11);
        mCallback132 = new OnClickListener(this, 9);
        mCallback130 = new OnClickListener(this, 7);
        mCallback129 = new OnClickListener(this, 6);
        mCallback127 = new OnClickListener(this, 4);
        mCallback135 = new OnClickListener(this, 12);
        mCallback125 = new OnClickListener(this, 2);
        mCallback133 = new OnClickListener(this, 10);
        mCallback131 = new OnClickListener(this, 8);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setView((com.ixsalia.imv.business.CreatePicOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.imv.business.CreatePicOrderActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one synchronized block, so a setView arriving after this
        // point sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.business.CreatePicOrderActivity view_ = mView;

        // In this class bit 0x2 comes only from invalidateAll or the all-ones initial value, so
        // listeners are attached after construction and after each later invalidateAll, not after
        // setView.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setSingleClick(this.clAddressPick, mCallback124);
            DataBindingUtils.setSingleClick(this.flBaowen, mCallback131);
            DataBindingUtils.setSingleClick(this.flDeliveryTime, mCallback130);
            DataBindingUtils.setSingleClick(this.flFee, mCallback132);
            DataBindingUtils.setSingleClick(this.flRemark, mCallback133);
            DataBindingUtils.setSingleClick(this.ivWeightAdd, mCallback128);
            DataBindingUtils.setSingleClick(this.ivWeightLess, mCallback127);
            DataBindingUtils.setSingleClick(this.mboundView3, mCallback126);
            DataBindingUtils.setSingleClick(this.tvCommentPick, mCallback125);
            DataBindingUtils.setSingleClick(this.tvCreateOrder, mCallback135);
            DataBindingUtils.setSingleClick(this.tvPriceDetail, mCallback134);
            DataBindingUtils.setSingleClick(this.viewClickWeight, mCallback129);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePicOrderActivity view_ = mView;



                // mView is copied to a local once per click, so the null test and the call use the
                // same reference; with no activity set, the click does nothing.
                viewJavaLangObjectNull = (view_) != (null);
                if (viewJavaLangObjectNull) {




                    view_.clickEditPickAddress();
                }
                break;
            }
            // Cases are not in numeric order and share one shape, differing only in the method
            // called; here id 12 from mCallback135 calls createOrder().
            case 12: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePicOrderActivity view_ = mView;



                viewJavaLangObjectNull = (view_) != (null);
                if (viewJavaLangObjectNull) {




                    view_.createOrder();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePicOrderActivity view_ = mView;



                viewJavaLangObjectNull = (view_) != (null);
                if (viewJavaLangObjectNull) {




                    view_.clickCommentPickAddress();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePicOrderActivity view_ = mView;



                viewJavaLangObjectNull = (view_) != (null);
                if (viewJavaLangObjectNull) {




                    view_.clickWeightAdd();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePicOrderActivity view_ = mView;



                viewJavaLangObjectNull = (view_) != (null);
                if (viewJavaLangObjectNull) {




                    view_.clickUnWeight();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePicOrderActivity view_ = mView;



                viewJavaLangObjectNull = (view_) != (null);
                if (viewJavaLangObjectNull) {




                    view_.clickSelectPhoto();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePicOrderActivity view_ = mView;



                viewJavaLangObjectNull = (view_) != (null);
                if (viewJavaLangObjectNull) {




                    view_.showFeeDialog();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePicOrderActivity view_ = mView;



                viewJavaLangObjectNull = (view_) != (null);
                if (viewJavaLangObjectNull) {




                    view_.clickSwitchBaoWen();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePicOrderActivity view_ = mView;



                viewJavaLangObjectNull = (view_) != (null);
                if (viewJavaLangObjectNull) {




                    view_.showTimeDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePicOrderActivity view_ = mView;



                viewJavaLangObjectNull = (view_) != (null);
                if (viewJavaLangObjectNull) {




                    view_.clickWeightLess();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePicOrderActivity view_ = mView;



                viewJavaLangObjectNull = (view_) != (null);
                if (viewJavaLangObjectNull) {




                    view_.clickToRemark();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePicOrderActivity view_ = mView;



                viewJavaLangObjectNull = (view_) != (null);
                if (viewJavaLangObjectNull) {




                    view_.showPriceDetail();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it to 0x2; each
     * read and write above happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
