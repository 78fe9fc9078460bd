/*
 * Implements the user-center binding. It maps the inflated layout into fifteen slots, keeps the
 * six FrameLayout rows and puts a click callback on each. A click is forwarded to a method on
 * whichever UserCenterActivity is currently set as the view. A dirty-flag word decides what
 * executeBindings redoes: bit 0x2 (full rebind) installs the six listeners, while bit 0x1 (view
 * changed) triggers no work. Construction marks a full rebind, setView marks only the view bit,
 * and requestRebind asks for executeBindings to run.
 */
package com.ixsalia.imv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 7 to 14. That leaves slot 0 for the root LinearLayout and
        // slots 1 to 6 for the FrameLayout rows that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.tv_mobile, 9);
        sViewsWithIds.put(R.id.tv_nickname, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.tv_ali_bind, 13);
        sViewsWithIds.put(R.id.tv_wx_bind, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback67;
    private final View.OnClickListener mCallback68;
    private final View.OnClickListener mCallback65;
    private final View.OnClickListener mCallback66;
    private final View.OnClickListener mCallback63;
    private final View.OnClickListener mCallback64;

    public ActivityUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: indices 0 through 14, matching the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, ivHead
        // comes from slot 8 and toolbar from slot 7.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.hl.base.weight.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view so later lookups through that root find the same
        // instance.
        setRootTag(root);
        // listeners
        mCallback67 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);
        mCallback68 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 6);
        mCallback65 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        // Marks a full rebind so the first executeBindings installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending view bit is dropped; the full-rebind pass
                // already covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag is set, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it must hold a UserCenterActivity or null. Any other
        // id returns false and the object is ignored, while a wrong type throws
        // ClassCastException.
        if (1 == variableId) {
            setView((com.ixsalia.imv.mine.UserCenterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.imv.mine.UserCenterActivity View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so replacing the view does not reinstall
            // listeners; the new view is used from the next click on.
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
            // Copying and clearing under the lock means flags set by another thread during this
            // pass stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.mine.UserCenterActivity view = mView;
        // Example: right after construction dirtyFlags is 0x2, so the six listeners are set. After
        // a later setView alone it is 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView1, mCallback63);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView2, mCallback64);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView3, mCallback65);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView4, mCallback66);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView5, mCallback67);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView6, mCallback68);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // mView is read once per click, so after setView(null) a click does nothing, and a view
        // set after binding is used without a rebind.
        com.ixsalia.imv.mine.UserCenterActivity view = mView;



        switch(sourceId) {
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.clickUpdateHead();
                }
                break;
            }
            case 2: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.clickUpdateNickname();
                }
                break;
            }
            case 3: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.clickUpdateSex();
                }
                break;
            }
            case 4: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.clickUpdateAddress();
                }
                break;
            }
            case 5: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.clickBindAli();
                }
                break;
            }
            case 6: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.clickBindWx();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
