/*
 * Fills a 10-slot view array from the activity_feedback_new tree, passes the views with ids to
 * ActivityFeedbackNewBinding and attaches two single-click listeners on the first rebind. Clicks
 * are routed by source number through _internalCallbackOnClick to the FeedbackNewActivity held in
 * mView. Because mView is read at click time, a later setView changes the target without attaching
 * the listeners again.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hl.utils.DataBindingUtils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.generated.callback.OnClickListener;
import com.ixsalia.imv.mine.FeedbackNewActivity;

/**
 * Click wiring for activity_feedback_new: ivAdd (binding_1) calls addPic and the binding_2 button
 * calls commit.
 */
public class ActivityFeedbackNewBindingImpl extends ActivityFeedbackNewBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0–2 are the views set up in code, 3–9 are reached only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.edt_feedback, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.ll_pic, 6);
        sViewsWithIds.put(R.id.et_phone_number, 7);
        sViewsWithIds.put(R.id.tv_email2, 8);
        sViewsWithIds.put(R.id.tv_copy, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This view has no id, so it is not a field of the base binding and only this class holds it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivityFeedbackNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 10 views indexed by their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The casts follow the base constructor's parameter order, e.g.
        // bindings[4] becomes edtFeedback and bindings[7] etPhoneNumber.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hl.base.weight.TitleBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags the layout left on these views.
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // executeBindings wires source 1 to ivAdd and source 2 to the button.
        mCallback2 = new OnClickListener(this, 2);
        // Sets bit 0x2 so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, replacing the all-ones start value; a pending 0x1 bit is
                // dropped, which costs nothing because that bit triggers no view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view variable; other ids return false, and a value of another type throws
        // ClassCastException.
        if (1 == variableId) {
            setView((FeedbackNewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable FeedbackNewActivity View) {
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
        // Copy and clear under the lock, so bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 attaches listeners; setView alone sets 0x1 and leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setSingleClick(this.ivAdd, mCallback1);
            DataBindingUtils.setSingleClick(this.mboundView2, mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        FeedbackNewActivity view = mView;
        // When no view is bound, the click is dropped.
        if (view == null) {
            return;
        }
        // Any other sourceId matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                view.addPic();
                break;
            }
            case 2: {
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
