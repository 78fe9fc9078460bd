/*
 * Concrete binding whose constructor gets a five-slot array from mapBindings. It passes slots 1 to
 * 4 to the base class, untags the root LinearLayout in slot 0 and calls invalidateAll. The
 * dirty-flag long is locked on the binding. It is set to 0x2 on invalidate and cleared to 0 on
 * each pass, and setView leaves it untouched.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;
import com.ixsalia.imv.mine.PwdAuthenticationTwoActivity;

/**
 * Binding for activity_pwd_authenticaition_two. The layout binds no expressions: the views are
 * reached by id only, and the bound PwdAuthenticationTwoActivity is kept for getView().
 */
public class ActivityPwdAuthenticaitionTwoBindingImpl extends ActivityPwdAuthenticaitionTwoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 belong to the views with ids, while slot 0 is the root, which is reached
        // through its tag rather than through this map.
        sViewsWithIds.put(R.id.edt_pwd_new, 1);
        sViewsWithIds.put(R.id.edt_pwd_new_again, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPwdAuthenticaitionTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers indexes 0 through 4, so a new view with an id needs both a map
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPwdAuthenticaitionTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.hl.base.weight.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so that DataBindingUtil.getBinding can later return it
        // for the same view.
        setRootTag(root);
        // Schedules the first pass, and hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing wipes any other bit, which has no effect here
                // because executeBindings tests no bits.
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
        // Only id 1 is known. A value of another type makes the cast throw ClassCastException, and
        // other ids return false so that the caller knows nothing was set.
        if (1 == variableId) {
            setView((PwdAuthenticationTwoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable PwdAuthenticationTwoActivity View) {
        // Stores the value without marking flags or requesting a rebind, so hasPendingBindings is
        // unaffected by it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means that no observables are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
