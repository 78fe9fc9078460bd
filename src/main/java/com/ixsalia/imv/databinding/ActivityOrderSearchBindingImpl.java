/*
 * Concrete binding for the order-search layout. It maps views into a 9-slot array and wires back
 * and clear click callbacks that route into the bound OrderSearchActivity. A dirty-flag word
 * guarded by synchronized(this) tracks pending work. Bit 0x2, set by invalidateAll, triggers
 * listener attachment in executeBindings; bit 0x1 marks the view variable when setView runs. At
 * click time the callback reads mView and calls back() or clearHint(), and ignores the click while
 * mView is null.
 */
package com.ixsalia.imv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.R;

public class ActivityOrderSearchBindingImpl extends ActivityOrderSearchBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3–8 are found by id. Slots 0–2 (root, ivBarBack, ivClear) have no entry and are
        // located by their binding tags. Indices must agree with the casts in the private
        // constructor; for example rv_order maps to 8, which becomes rvOrder.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.edt_search, 4);
        sViewsWithIds.put(R.id.tv_history, 5);
        sViewsWithIds.put(R.id.rv_history, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.rv_order, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback80;
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public ActivityOrderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length, covering indices 0–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the two clickable icons and the root after they have been
        // mapped.
        this.ivBarBack.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback80 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks are created, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the constructor's all-ones start value with only the listener flag.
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
        // Only variable id 1 is recognised. Other ids return false with no change.
        if (1 == variableId) {
            setView((com.ixsalia.imv.order.OrderSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.imv.order.OrderSearchActivity View) {
        this.mView = View;
        synchronized(this) {
            // Marks the view variable dirty and notifies property 1. executeBindings reacts only
            // to 0x2, so listeners stay as they are and read the new mView at click time.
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
            // Snapshot and reset happen together under the lock, so bits set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.order.OrderSearchActivity view = mView;

        // Listener attachment happens only on passes carrying bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivBarBack, mCallback79);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivClear, mCallback80);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.ixsalia.imv.order.OrderSearchActivity view = mView;
        // A single read of mView decides every case. With no screen object set, neither back() nor
        // clearHint() runs.
        viewJavaLangObjectNull = (view) != (null);
        switch(sourceId) {
            case 1: {
                if (viewJavaLangObjectNull) {
                    view.back();
                }
                break;
            }
            case 2: {
                if (viewJavaLangObjectNull) {
                    view.clearHint();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
