/*
 * Implements the edit-address binding. It maps the inflated views into an array and wires five
 * click targets to the EditAddressActivity kept in mView. A two-bit dirty mask tracks what needs
 * rebinding. The constructor fills the view fields and creates one callback per clickable view
 * with source ids 1 to 5. It then marks the mask dirty so that the first executeBindings attaches
 * the listeners. setView only swaps the activity: each callback reads mView at click time, so a
 * new activity takes effect without reattaching listeners. Every read and write of mDirtyFlags is
 * synchronized on the binding.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hl.utils.DataBindingUtils;
import com.ixsalia.imv.R;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 6 to 23 are listed here; slot 0 is the root mlMain, and slots 1 to 5 are the
        // five clickable views whose tags are reset in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nsl_content, 7);
        sViewsWithIds.put(R.id.gl_1, 8);
        sViewsWithIds.put(R.id.gl_2, 9);
        sViewsWithIds.put(R.id.edt_username, 10);
        sViewsWithIds.put(R.id.line4, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.edt_mobile, 13);
        sViewsWithIds.put(R.id.edt_extension_number, 14);
        sViewsWithIds.put(R.id.iv_microphone, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.tv_address_name, 17);
        sViewsWithIds.put(R.id.tv_address_detail, 18);
        sViewsWithIds.put(R.id.line1, 19);
        sViewsWithIds.put(R.id.edt_address_detail_more, 20);
        sViewsWithIds.put(R.id.cl_smart_identify, 21);
        sViewsWithIds.put(R.id.edt_smart_identify, 22);
        sViewsWithIds.put(R.id.rv_mobile_address, 23);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ActivityEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 24 slots, indexes 0 to 23, which the private constructor
        // below reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, matching onFieldChange returning
        // false. Each argument takes one slot in the order the base constructor declares its
        // views: slot 2 becomes clAddress and slot 23 becomes rvMobileAddress.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.hl.base.weight.MaxHeightRecyclerView) bindings[23]
            , (com.hl.base.weight.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The views in slots 0 to 5 are not in sViewsWithIds; once mapped, their tags are set back
        // to null, and setRootTag then ties root to this binding.
        this.clAddress.setTag(null);
        this.flMobileAddress.setTag(null);
        this.ivTelBook.setTag(null);
        this.mlMain.setTag(null);
        this.tvIdentify.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        mCallback120 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback117 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);
        mCallback119 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        // Leaves the mask at 0x2 and requests a rebind, so the click listeners are attached on the
        // next executeBindings rather than inside the constructor.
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
        // Any set bit counts as pending work; the lock keeps this read in step with setView and
        // executeBindings, which change the mask under the same monitor.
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
        // Only variable id 1 is accepted, and its value must be an EditAddressActivity or the cast
        // throws; any other id returns false to say nothing was set.
        if (1 == variableId) {
            setView((com.ixsalia.imv.address.EditAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity, raises bit 0x1, notifies observers of property 1 and requests a rebind.
     * The bit causes no rebinding work, because the callbacks read mView themselves at click time.
     */
    public void setView(@Nullable com.ixsalia.imv.address.EditAddressActivity View) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.address.EditAddressActivity view = mView;
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setSingleClick(this.clAddress, this.mCallback118);
            DataBindingUtils.setSingleClick(this.flMobileAddress, this.mCallback121);
            DataBindingUtils.setSingleClick(this.ivTelBook, this.mCallback117);
            DataBindingUtils.setSingleClick(this.tvIdentify, this.mCallback119);
            DataBindingUtils.setSingleClick(this.tvSave, this.mCallback120);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on source id. Tapping tvSave runs mCallback120 with id 4, which reaches case
        // 4 and view.save(). Each case reads mView at call time and drops the click if no activity
        // is set.
        switch(sourceId) {
            case 1: {
                // view
                com.ixsalia.imv.address.EditAddressActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openTelBook();
                }
                break;
            }
            case 2: {
                // view
                com.ixsalia.imv.address.EditAddressActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.editAddress();
                }
                break;
            }
            case 3: {
                // view
                com.ixsalia.imv.address.EditAddressActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.identify();
                }
                break;
            }
            case 4: {
                // view
                com.ixsalia.imv.address.EditAddressActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.save();
                }
                break;
            }
            case 5: {
                // view
                com.ixsalia.imv.address.EditAddressActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.hideMobileAddress();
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
