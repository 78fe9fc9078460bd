/*
 * Implements the fragment_third_order binding. It maps the layout's views into slots, holds one
 * click callback per create button and tracks pending work in mDirtyFlags. Construction calls
 * invalidateAll, so the first executeBindings pass installs the four click handlers; later setView
 * calls only mark the variable dirty and notify listeners. A click comes back through
 * _internalCallbackOnClick with a source id from 1 to 4 and is routed to the matching method on
 * the current mView, or dropped when no fragment is set.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;

public class FragmentThirdOrderBindingImpl extends FragmentThirdOrderBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values 5 and 6 are the slots these two IDs fill in the bindings array; slots 0 to 4
        // hold the root and the four click targets, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rv_order, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback325;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 1 create
     * order, 2 package, 3 pic, 4 scan.
     */
    private final android.view.View.OnClickListener mCallback324;
    private final android.view.View.OnClickListener mCallback326;
    private final android.view.View.OnClickListener mCallback323;

    public FragmentThirdOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the seven-element array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentThirdOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.llCreateOrder.setTag(null);
        this.llCreatePackageOrder.setTag(null);
        this.llCreatePicOrder.setTag(null);
        this.llCreateScanOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the four buttons and the root have had their
        // tags cleared.
        setRootTag(root);
        // listeners
        mCallback325 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback324 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        mCallback326 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback323 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 and schedules a rebind; that pass is what installs the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the all-ones initial value and any pending 0x1 bit are
                // replaced; executeBindings acts only on 0x2, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so pending work is simply a nonzero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view variable; any other id returns false and leaves state
        // unchanged, and a wrong type throws ClassCastException.
        if (1 == variableId) {
            setView((com.ixsalia.imv.business.ThirdOrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.imv.business.ThirdOrderFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks mView as changed; executeBindings does not reinstall handlers for it,
            // because they read mView at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of field 1 before the rebind is requested.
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
            // The snapshot and clear happen under the lock, so a setView racing with this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.business.ThirdOrderFragment view = mView;
        // Example: right after construction the flags are 0x2, so the handlers are set; after a
        // lone setView they are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.hl.utils.DataBindingUtils.setSingleClick(this.llCreateOrder, mCallback323);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llCreatePackageOrder, mCallback324);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llCreatePicOrder, mCallback325);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llCreateScanOrder, mCallback326);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixsalia.imv.business.ThirdOrderFragment view = mView;
        // A concurrent setView(null) changes only the field, not this local, so the null check
        // still holds at the call.
        boolean viewJavaLangObjectNull = false;
        // view != null
        viewJavaLangObjectNull = (view) != (null);
        // Unknown source ids match no case and the click is ignored; a null view also makes every
        // case a no-op.
        switch(sourceId) {
            case 3: {
                // view != null
                if (viewJavaLangObjectNull) {
                    view.createPicOrder();
                }
                break;
            }
            case 2: {
                // view != null
                if (viewJavaLangObjectNull) {
                    view.createPackageOrder();
                }
                break;
            }
            case 4: {
                // view != null
                if (viewJavaLangObjectNull) {
                    view.createScanOrder();
                }
                break;
            }
            case 1: {
                // view != null
                if (viewJavaLangObjectNull) {
                    view.createOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
