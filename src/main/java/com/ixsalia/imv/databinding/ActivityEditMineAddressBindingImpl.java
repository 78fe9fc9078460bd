/*
 * Binds the edit-mine-address layout to an EditMineAddressActivity and sends taps on four views to
 * it. The constructor maps ten view slots, passes seven to the base class and keeps three more
 * privately. It then creates callbacks numbered 1 to 4 before invalidateAll queues the first pass.
 * executeBindings attaches the callbacks when flag 0x2 is set, and _internalCallbackOnClick turns
 * a callback number into a call on the activity read at tap time. setView, invalidateAll and
 * executeBindings share mDirtyFlags under the object's lock.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;

public class ActivityEditMineAddressBindingImpl extends ActivityEditMineAddressBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 are found by these ids; slots 0 to 4 come from binding tags in the layout.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_address_name, 6);
        sViewsWithIds.put(R.id.edt_address_detail_more, 7);
        sViewsWithIds.put(R.id.edt_username, 8);
        sViewsWithIds.put(R.id.edt_mobile, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no public field in the base class, so they are held here; mboundView1 and
     * mboundView2 receive click callbacks in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Here each callback's name matches its id, from mCallback1 with id 1 to mCallback4 with id 4.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityEditMineAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slots 0 to 9, the highest being edt_mobile at slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEditMineAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven views go to the base constructor in its parameter order, e.g. bindings[7] becomes
        // edtAddressDetailMore and bindings[4] tvSave; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.hl.base.weight.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the five views found by tag, slots 0 to 4, before setRootTag
        // attaches this binding to the root.
        this.ivDefault.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings installs the
        // listeners.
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
            // True while any bit is set, from invalidateAll or setView until executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; a value of the wrong type throws ClassCastException, and any other
        // id returns false and leaves mView unchanged.
        if (1 == variableId) {
            setView((com.ixsalia.imv.address.EditMineAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.imv.address.EditMineAddressActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 does not trigger re-attaching listeners, since executeBindings reacts only
            // to 0x2; none need it, as each click reads mView at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a concurrent setView's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.address.EditMineAddressActivity view = mView;
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairings are ivDefault to 3 (switchDefault), mboundView1 to 1 (chooseAddress),
            // mboundView2 to 2 (chooseUserFromContact) and tvSave to 4 (save).
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivDefault, mCallback3);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView1, mCallback1);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView2, mCallback2);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvSave, mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on mboundView2 fires mCallback2 with id 2, so case 2 calls
        // chooseUserFromContact; with a null mView the tap is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.address.EditMineAddressActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.chooseAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.address.EditMineAddressActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.chooseUserFromContact();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.address.EditMineAddressActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.switchDefault();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.address.EditMineAddressActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.save();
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
