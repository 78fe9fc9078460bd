/*
 * Concrete binding for the address list screen: it maps the inflated tree into a seven-slot view
 * array, hands the views to the superclass, and wires two click callbacks that forward to the
 * bound activity. invalidateAll sets flag 0x2 and setView sets 0x1. executeBindings takes and
 * clears the flags under the lock and attaches the handlers to clSearch and ivLocation only when
 * 0x2 is set. Clicks read mView when they happen and are ignored while it is null.
 */
package com.ixsalia.imv.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;

public class ActivityAddressMapInsureListBindingImpl extends ActivityAddressMapInsureListBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 come from these ids; slots 0 to 2 are the root, clSearch and ivLocation,
        // reached by binding tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.edt_search, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.rv_address, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback142;
    /**
     * mCallback142 carries source id 1 and mCallback143 id 2, the values _internalCallbackOnClick
     * switches on.
     */
    private final android.view.View.OnClickListener mCallback143;

    public ActivityAddressMapInsureListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private ActivityAddressMapInsureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 as nothing is observed; rvAddress, for example, comes from
        // slot 6, mapped from R.id.rv_address.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.hl.base.weight.TitleBar) bindings[3]
            );
        this.clSearch.setTag(null);
        this.ivLocation.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback143 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        // Called last so both callbacks exist before the first executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Discards any earlier flags and leaves only 0x2, which requests the listener
                // pass.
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
        // Any id other than 1 returns false and changes nothing.
        if (1 == variableId) {
            setView((com.ixsalia.imv.mine.AddressMapInsureActivity2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.imv.mine.AddressMapInsureActivity2 View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 has no matching work in executeBindings; it only makes hasPendingBindings
            // true until the next pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.mine.AddressMapInsureActivity2 view = mView;
        // With flags 0x1 from setView alone, this test fails and the handlers already attached
        // stay in place.
        if ((dirtyFlags & 0x2L) != 0) {
            com.hl.utils.DataBindingUtils.setSingleClick(this.clSearch, mCallback142);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivLocation, mCallback143);
        }
    }
    /**
     * Source id 1 calls search and 2 calls locationSelf on the current mView; other ids and the
     * clicked view are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.ixsalia.imv.mine.AddressMapInsureActivity2 view = mView;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                // view
                com.ixsalia.imv.mine.AddressMapInsureActivity2 view1 = mView;

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {
                    view1.search();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.locationSelf();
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
