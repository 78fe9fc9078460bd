/*
 * Implements the tip-result binding. It maps the layout's views into an array, keeps three click
 * listeners, and on a rebind pass wires those listeners onto the address, repeat and confirm
 * texts. Clicks arrive in _internalCallbackOnClick with the source id given to each listener. They
 * are forwarded to whatever IdentifyTipResultActivity mView holds at that moment. mDirtyFlags,
 * guarded by synchronized(this), records what changed: invalidateAll and setView set bits and
 * request a rebind, and executeBindings takes and clears them.
 */
package com.ixsalia.imv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.R;
import com.ixsalia.imv.generated.callback.OnClickListener;

public class ActivityIdentifyTipResultBindingImpl extends ActivityIdentifyTipResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get slots 4 to 9 in the bindings array. Slots 0 to 3 go to the root and
        // to tvAddress, tvRepeat and tvConfirm, whose tags are cleared in the constructor once
        // mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.fl_warn, 6);
        sViewsWithIds.put(R.id.tv_address_detail, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;

    public ActivityIdentifyTipResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot per indexed view, which the private
        // constructor unpacks by index into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityIdentifyTipResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.hl.base.weight.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags set for mapping so they are not left on these views after binding.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvRepeat.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback74 = new OnClickListener(this, 2);
        this.mCallback75 = new OnClickListener(this, 3);
        this.mCallback73 = new OnClickListener(this, 1);
        // Sets the 0x2 bit so the first executeBindings pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with just the 0x2
                // bit.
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
        // Id 1 is the view variable, the same id passed to notifyPropertyChanged in setView. Any
        // other id returns false, so the caller knows the variable was not set here.
        if (1 == variableId) {
            setView((com.ixsalia.imv.business.camera.IdentifyTipResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.imv.business.camera.IdentifyTipResultActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view as changed. executeBindings does not act on it because the
            // listeners read mView when clicked, so no reattach is needed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding tracks no observable fields; the local field count
        // passed to the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setView that runs during this
            // pass sets bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.business.camera.IdentifyTipResultActivity view = mView;
        // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after later
        // invalidateAll calls, not after setView alone.
        if ((dirtyFlags & 0x2L) != 0) {
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvAddress, mCallback73);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvConfirm, mCallback75);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvRepeat, mCallback74);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. mView is read
        // fresh on every click, and a null mView makes the click a no-op.
        switch(sourceId) {
            case 2: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.imv.business.camera.IdentifyTipResultActivity view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToRepeat();
                }
                break;
            }
            case 3: {
                com.ixsalia.imv.business.camera.IdentifyTipResultActivity view = mView;
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToConfirm();
                }
                break;
            }
            case 1: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.imv.business.camera.IdentifyTipResultActivity view = mView;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToSelectAddress();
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
