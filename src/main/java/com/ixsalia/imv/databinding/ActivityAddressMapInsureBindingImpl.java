/*
 * Concrete binding for the address map screen: it maps the inflated tree into a view array, passes
 * the views to the superclass fields, and wires three click callbacks that forward to the bound
 * activity. Pending work is tracked in mDirtyFlags, where invalidateAll sets 0x2 and setView sets
 * 0x1. executeBindings takes and clears the flags under the lock and attaches the click handlers
 * only when 0x2 is set. Each click reads mView at click time and does nothing while it is null.
 */
package com.ixsalia.imv.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;

public class ActivityAddressMapInsureBindingImpl extends ActivityAddressMapInsureBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slots 0 to 3 are absent because those
        // views are reached through binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ll_city, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.edt_search, 7);
        sViewsWithIds.put(R.id.iv_clear, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_address_name, 10);
        sViewsWithIds.put(R.id.tv_address_detail, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback327;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback327
     * is 1, mCallback328 is 2 and mCallback329 is 3.
     */
    private final android.view.View.OnClickListener mCallback329;
    private final android.view.View.OnClickListener mCallback328;

    public ActivityAddressMapInsureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot for each index 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private ActivityAddressMapInsureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so the local field count is 0; each cast takes the slot set up
        // above, for example edtSearch from slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.hl.base.weight.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.clSearch.setTag(null);
        this.ivLocation.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        // Links the root to this binding so later lookups on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback327 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback329 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback328 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first executeBindings reads them to attach
        // the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending flags, including the all-ones start value, with 0x2 alone.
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
        // Only variable id 1 is accepted; any other id returns false without changing state, and
        // an object of another type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setView((com.ixsalia.imv.mine.AddressMapInsureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.imv.mine.AddressMapInsureActivity View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings has no work for 0x1 because clicks read mView when they happen, so
            // this flag only marks a pass as pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock means a setView during this pass marks the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.mine.AddressMapInsureActivity view = mView;
        // For example, right after construction the flags are 0x2 and the handlers are attached;
        // after setView alone they are 0x1 and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            com.hl.utils.DataBindingUtils.setSingleClick(this.clSearch, mCallback327);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivLocation, mCallback328);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvConfirm, mCallback329);
        }
    }
    /**
     * sourceId 1 runs search, 2 runs locationSelf and 3 runs confirm; any other id does nothing,
     * and the clicked view argument is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.ixsalia.imv.mine.AddressMapInsureActivity view = mView;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.ixsalia.imv.mine.AddressMapInsureActivity view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {
                    view1.search();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.AddressMapInsureActivity view2 = mView;
                // view != null
                boolean viewJavaLangObjectNull2 = false;

                viewJavaLangObjectNull2 = (view2) != (null);
                if (viewJavaLangObjectNull2) {
                    view2.locationSelf();
                }
                break;
            }
            case 3: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.confirm();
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
