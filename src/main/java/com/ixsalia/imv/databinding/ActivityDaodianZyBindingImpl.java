/*
 * Finds the activity_daodian_zy views once and hands them to the base class; this layout has no
 * click listeners or expressions, so binding passes do no view work. mapBindings fills a 24-slot
 * array: slots 1 to 23 come through the id table below and slot 0 holds the root RelativeLayout.
 * The private constructor casts each slot into the base fields. setView only records the activity,
 * and the dirty flags only track whether a pass is pending.
 */
package com.ixsalia.imv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.R;

public class ActivityDaodianZyBindingImpl extends ActivityDaodianZyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot, e.g. R.id.rl_2 goes to slot 9, which the constructor casts to
        // RelativeLayout and passes as rl2; 23 entries plus the root make the 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_1, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.edt_message, 4);
        sViewsWithIds.put(R.id.ll_pic, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
        sViewsWithIds.put(R.id.bt_add1, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.rl_2, 9);
        sViewsWithIds.put(R.id.tv_title2, 10);
        sViewsWithIds.put(R.id.iv_delete2, 11);
        sViewsWithIds.put(R.id.edt_message2, 12);
        sViewsWithIds.put(R.id.ll_pic2, 13);
        sViewsWithIds.put(R.id.iv_add2, 14);
        sViewsWithIds.put(R.id.bt_add2, 15);
        sViewsWithIds.put(R.id.tv_confirm2, 16);
        sViewsWithIds.put(R.id.rl_3, 17);
        sViewsWithIds.put(R.id.tv_title3, 18);
        sViewsWithIds.put(R.id.iv_delete3, 19);
        sViewsWithIds.put(R.id.edt_message3, 20);
        sViewsWithIds.put(R.id.ll_pic3, 21);
        sViewsWithIds.put(R.id.iv_add3, 22);
        sViewsWithIds.put(R.id.tv_confirm3, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDaodianZyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: one per id in the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDaodianZyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.hl.base.weight.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root, which has no id entry; its tag is reset, and setRootTag links the
        // root to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so hasPendingBindings reports true until the scheduled
                // executeBindings clears it.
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
        // Only variable id 1 is accepted; a value that is not a DaoDianZyActivity throws
        // ClassCastException, and other ids leave mView unchanged and return false.
        if (1 == variableId) {
            setView((com.ixsalia.imv.mine.DaoDianZyActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.imv.mine.DaoDianZyActivity View) {
        // Only assigns mView: no dirty bit, notification or rebind follows, and executeBindings
        // never reads the variable.
        this.mView = View;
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
    }
    /**
     * Every write happens under synchronized(this); the constructor's invalidateAll replaces this
     * all-ones start with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
