/*
 * Connects the create-package-order layout to a CreatePackageOrderActivity so that taps on six
 * views run that activity's methods. The constructor finds the views through mapBindings. It then
 * builds six OnClickListener objects, each with a source id from 1 to 6, and calls invalidateAll.
 * In the pass that follows, executeBindings hands the listeners to
 * DataBindingUtils.setSingleClick, but only while the full-rebind bit 0x2 is set. A tap then
 * reaches _internalCallbackOnClick, which switches on that id and calls the matching method on
 * mView if one is set. Every read or write of the dirty bits in mDirtyFlags holds the lock on
 * this.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.R;

public class ActivityCreatePackageOrderBindingImpl extends ActivityCreatePackageOrderBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts; it is only passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout id to the slot mapBindings should fill for that view, so a view with an id but
     * no binding tag still lands at a fixed index. For example, R.id.toolbar goes to slot 7, which
     * the private constructor casts to TitleBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.gl_1, 8);
        sViewsWithIds.put(R.id.tv_pick, 9);
        sViewsWithIds.put(R.id.tv_address_name_pick, 10);
        sViewsWithIds.put(R.id.tv_address_detail_pick, 11);
        sViewsWithIds.put(R.id.rv_address, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback85;
    /**
     * The listener names are plain counters. What a listener does is fixed by the source id it is
     * built with: mCallback86 carries id 6 and ends in createOrder, while mCallback81 carries id 1
     * and ends in clickEditPickAddress.
     */
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback82;

    /**
     * mapBindings fills an array of 15 slots. The root and the six tappable views are found by
     * their binding tags at slots 0 to 6, and the eight ids in sViewsWithIds take slots 7 to 14,
     * so 15 is one more than the highest slot.
     */
    public ActivityCreatePackageOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is kept here as mboundView0 instead of being passed up. The casts must follow the
     * parent constructor's parameter order, and the 0 says no observable fields are watched.
     */
    private ActivityCreatePackageOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.hl.base.weight.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these seven views in slots 0 to 6;
        // the views found by id through sViewsWithIds are left alone.
        this.clAddressPick.setTag(null);
        this.llNotice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressAdd.setTag(null);
        this.tvCommentPick.setTag(null);
        this.tvCreateOrder.setTag(null);
        this.tvPriceDetail.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // listeners
        mCallback85 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);
        mCallback86 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 6);
        mCallback83 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback84 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback82 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners are built because the pass it schedules attaches them. It also
        // replaces the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 view bit is replaced by 0x2. This changes nothing,
     * because executeBindings acts on 0x2 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each setView until
     * the next pass clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1; any other id returns false and leaves state untouched. A
     * non-null object of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 1 is "view"
            if (1 == variableId) {
                setView((com.ixsalia.imv.business.CreatePackageOrderActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Since executeBindings only acts on bit 0x2, the pass scheduled here attaches nothing new.
     * The click handlers still reach the new activity because they read mView at the moment of the
     * tap. Passing null makes every tap do nothing.
     */
    @Override
    public void setView(@Nullable com.ixsalia.imv.business.CreatePackageOrderActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The constructor registers no observable fields, so no change ever reaches here and no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setView on another thread during this
     * pass sets its bit for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.business.CreatePackageOrderActivity view = mView;
        // click listeners are bound only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // After construction dirtyFlags is 0x2, so 0x2 & 0x2 is non-zero and all six views get
            // their listeners. After only a setView it is 0x1, 0x1 & 0x2 is 0, and this block is
            // skipped.
            com.hl.utils.DataBindingUtils.setSingleClick(this.clAddressPick, mCallback81);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llNotice, mCallback84);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvAddressAdd, mCallback83);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCommentPick, mCallback82);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCreateOrder, mCallback86);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvPriceDetail, mCallback85);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a listener was built with in the constructor; an id with no case
        // falls out of the switch and nothing happens.
        switch(sourceId) {
            // Id 1 comes from mCallback81 on clAddressPick.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePackageOrderActivity view = mView;



                // A tap before setView, or after setView(null), is ignored here rather than
                // throwing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickEditPickAddress();
                }
                break;
            }
            // Id 2 comes from mCallback82 on tvCommentPick.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePackageOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickCommentPickAddress();
                }
                break;
            }
            // Id 3 comes from mCallback83 on tvAddressAdd.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePackageOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.addAddress();
                }
                break;
            }
            // Id 4 comes from mCallback84 on llNotice.
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePackageOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showNoticeDialog();
                }
                break;
            }
            // Id 5 comes from mCallback85 on tvPriceDetail.
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePackageOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showPriceDetail();
                }
                break;
            }
            // Id 6 comes from mCallback86 on tvCreateOrder.
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreatePackageOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.createOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
