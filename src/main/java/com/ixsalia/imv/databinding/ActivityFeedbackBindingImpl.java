/*
 * Collects the activity_feedback views into a 15-slot array, passes the ones with ids to
 * ActivityFeedbackBinding, and attaches eight single-click listeners on the first rebind. Each
 * listener carries a source number that _internalCallbackOnClick switches on to call the
 * FeedbackActivity held in mView. Dirty bit 0x2 does only the listener setup. Bit 0x1 marks a new
 * FeedbackActivity but updates no view, since the callbacks read mView when a click happens.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hl.utils.DataBindingUtils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.generated.callback.OnClickListener;
import com.ixsalia.imv.mine.FeedbackActivity;

/**
 * Click wiring for activity_feedback. llType holds six TextViews in this order: tv_1 to tv_5 and
 * the type view without an id (binding_7); tapping child i calls select(i). ivAdd calls addPic and
 * the binding_8 button calls commit.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0–8 are the views set up in code, 9–14 are reached only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ll_type, 10);
        sViewsWithIds.put(R.id.ll_type2, 11);
        sViewsWithIds.put(R.id.edt_feedback, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
        sViewsWithIds.put(R.id.ll_pic, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Without ids these two views are not fields of the base binding, so only this class holds
     * them.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;

    /**
     * mapBindings walks the inflated tree once and fills a 15-entry array from the layout's
     * binding tags and sViewsWithIds.
     */
    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, e.g. bindings[12] becomes
        // edtFeedback and bindings[1] ivAdd.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.hl.base.weight.TitleBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags the layout put on these views, leaving the view tags free for
        // other use.
        this.ivAdd.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        // Sets bit 0x2 and schedules a rebind; the listeners are attached later, in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: this replaces the all-ones start value and any pending 0x1
                // bit, which needs no work anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view variable; other ids return false so the caller knows nothing was set. A
        // value of another type throws ClassCastException.
        if (1 == variableId) {
            setView((FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable FeedbackActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set while this pass runs are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches listeners; a setView alone sets 0x1 and leaves them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setSingleClick(this.tv1, mCallback1);
            DataBindingUtils.setSingleClick(this.tv2, mCallback2);
            DataBindingUtils.setSingleClick(this.tv3, mCallback3);
            DataBindingUtils.setSingleClick(this.tv4, mCallback4);
            DataBindingUtils.setSingleClick(this.tv5, mCallback5);
            DataBindingUtils.setSingleClick(this.mboundView7, mCallback6);
            DataBindingUtils.setSingleClick(this.ivAdd, mCallback7);
            DataBindingUtils.setSingleClick(this.mboundView8, mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        FeedbackActivity view = mView;
        // When no view is bound, the click is dropped.
        if (view == null) {
            return;
        }
        // Any other sourceId matches no case and the click does nothing.
        switch(sourceId) {
            // Sources 1–6 select the type at child index sourceId - 1.
            case 1: case 2: case 3: case 4: case 5: case 6: {
                // Example: tapping tv3 reports sourceId 3 and calls select(2); the type view
                // without an id reports 6 and calls select(5).
                view.select(sourceId - 1);
                break;
            }
            case 7: {
                view.addPic();
                break;
            }
            case 8: {
                view.commit();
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
