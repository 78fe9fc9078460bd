/*
 * Concrete binding for activity_third_bind that wires seven clickable views to methods of a
 * ThirdBindActivity. The constructor maps the layout into a 22-slot array, passes the id-bearing
 * views to the base class and keeps the rest in mboundView fields. It then creates one click
 * listener per clickable view and marks everything dirty. executeBindings later installs the
 * listeners through setSingleClick. Each click returns to _internalCallbackOnClick with a source
 * id, which reads the current mView and calls the matching activity method. mDirtyFlags is shared
 * by the setters and executeBindings and is read or written only under the instance lock.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;

public class ActivityThirdBindBindingImpl extends ActivityThirdBindBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 8 to 21 come from ids here, while
        // slots 0 to 7 hold the root and the seven click targets that mapBindings fills in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.iv_eleme_manual, 9);
        sViewsWithIds.put(R.id.tv_eleme_manual, 10);
        sViewsWithIds.put(R.id.iv_eleme_auto, 11);
        sViewsWithIds.put(R.id.tv_eleme_auto, 12);
        sViewsWithIds.put(R.id.tv_eleme_bind, 13);
        sViewsWithIds.put(R.id.group_eleme_bind, 14);
        sViewsWithIds.put(R.id.iv_kry_manual, 15);
        sViewsWithIds.put(R.id.tv_kry_manual, 16);
        sViewsWithIds.put(R.id.iv_kry_auto, 17);
        sViewsWithIds.put(R.id.tv_kry_auto, 18);
        sViewsWithIds.put(R.id.tv_kry_bind, 19);
        sViewsWithIds.put(R.id.group_kry_bind, 20);
        sViewsWithIds.put(R.id.tv_third_bind, 21);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The seven plain View click targets, slots 1 to 7. Each is paired in executeBindings with the
     * listener whose source id equals its slot.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback227;
    /**
     * The listener field names carry no order. What counts is the source id each one is built with
     * (mCallback227 is 1 through mCallback233 is 7), and _internalCallbackOnClick switches on that
     * id.
     */
    private final android.view.View.OnClickListener mCallback228;
    private final android.view.View.OnClickListener mCallback232;
    private final android.view.View.OnClickListener mCallback233;
    private final android.view.View.OnClickListener mCallback230;
    private final android.view.View.OnClickListener mCallback231;
    private final android.view.View.OnClickListener mCallback229;

    public ActivityThirdBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array: slots 0 to 21, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityThirdBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (com.hl.base.weight.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read each view's tag, so the tags are cleared here once the
        // views are captured in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // listeners
        mCallback227 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback228 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        mCallback232 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 6);
        mCallback233 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 7);
        mCallback230 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback231 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);
        mCallback229 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        // Runs after every listener field is assigned, so the first executeBindings never installs
        // a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before installing listeners, so a full
                // invalidate reinstalls all seven. The assignment replaces the flags rather than
                // ORing into them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts here, including 0x1 from setView.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognized and routed to setView. Any other id leaves the state
        // unchanged and returns false.
        if (1 == variableId) {
            setView((com.ixsalia.imv.business.ThirdBindActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.imv.business.ThirdBindActivity view) {
        // The field is written before the flag, so a click after this call already sees the new
        // activity. The listeners need no reinstalling because they read mView when the click
        // arrives.
        this.mView = view;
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
            // The flags are copied and cleared under the lock. A change made while the bindings
            // run sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.business.ThirdBindActivity view = mView;
        // Listeners are installed only when 0x2 is set, as after invalidateAll; setView alone sets
        // just 0x1 and skips this block. Trace: constructor, then invalidateAll sets flags to 0x2,
        // then seven setSingleClick calls.
        if ((dirtyFlags & 0x2L) != 0) {
            // Slot n gets the listener built with source id n. For example, mboundView3 gets
            // mCallback229, id 3, which leads to bindEleme.
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView1, this.mCallback227);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView2, this.mCallback228);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView3, this.mCallback229);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView4, this.mCallback230);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView5, this.mCallback231);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView6, this.mCallback232);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView7, this.mCallback233);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the action: 1 elemeManual, 2 elemeAuto, 3 bindEleme, 4 kryManual, 5
        // kryAuto, 6 bindKry, 7 thirdBind. When mView is null, every case returns without a call,
        // and unknown ids fall through to default.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            com.ixsalia.imv.business.ThirdBindActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.elemeManual();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            com.ixsalia.imv.business.ThirdBindActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.elemeAuto();
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            com.ixsalia.imv.business.ThirdBindActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.bindKry();
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            com.ixsalia.imv.business.ThirdBindActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.thirdBind();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            com.ixsalia.imv.business.ThirdBindActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.kryManual();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            com.ixsalia.imv.business.ThirdBindActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.kryAuto();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            com.ixsalia.imv.business.ThirdBindActivity view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                view.bindEleme();
            }
            break;
        }
        default:
            break;
        }
    }
}
