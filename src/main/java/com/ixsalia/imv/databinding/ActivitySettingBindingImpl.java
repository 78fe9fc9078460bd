/*
 * Concrete settings binding that sends clicks on twelve views to methods of the SettingActivity
 * set as its variable. The constructor maps the view tree into a 19-slot array, takes views out by
 * index, creates one generated OnClickListener per source id 1 to 12, and calls invalidateAll to
 * schedule a first pass. executeBindings, run by the framework after requestRebind, attaches the
 * listeners through DataBindingUtils.setSingleClick only when flag 0x2 is set, which invalidateAll
 * sets. On a click, _internalCallbackOnClick reads mView at that moment and calls the matching
 * method, doing nothing while mView is null. Dirty flags are read and written under the instance
 * lock.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hl.utils.DataBindingUtils;
import com.ixsalia.imv.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts to bind.
        sIncludes = null;
        // Maps view ids that carry no binding expression to array slots 13–18; mapBindings fills
        // slots 0–12 with the clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the toolbar lands in slot 13, which the constructor casts to TitleBar.
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tv_identify_current, 14);
        sViewsWithIds.put(R.id.tv_version_current, 15);
        sViewsWithIds.put(R.id.fl_zrzs, 16);
        sViewsWithIds.put(R.id.cb_set, 17);
        sViewsWithIds.put(R.id.fl_feedback, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundView0;
    @NonNull
    private final android.widget.FrameLayout boundView1;
    @NonNull
    private final android.widget.FrameLayout boundView10;
    @NonNull
    private final android.widget.FrameLayout boundView11;
    @NonNull
    private final android.widget.FrameLayout boundView2;
    @NonNull
    private final android.widget.FrameLayout boundView3;
    @NonNull
    private final android.widget.FrameLayout boundView4;
    @NonNull
    private final android.widget.FrameLayout boundView5;
    @NonNull
    private final android.widget.FrameLayout boundView6;
    @NonNull
    private final android.widget.FrameLayout boundView7;
    @NonNull
    private final android.widget.FrameLayout boundView8;
    @NonNull
    private final android.widget.FrameLayout boundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 19 covers slots 0 to 18: 0–12 hold bound views and 13–18 hold the id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The argument order must match ActivitySettingBinding's
        // constructor: cbSet from slot 17, flFeedback 18, flZrzs 16, toolbar 13, tvIdentifyCurrent
        // 14, tvLoginOut 12, tvVersionCurrent 15.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (com.hl.base.weight.TitleBar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the layout root, a ScrollView. Each view's tag is cleared once the view is
        // held in a field.
        this.boundView0 = (android.widget.ScrollView) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.FrameLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.FrameLayout) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.FrameLayout) bindings[11];
        this.boundView11.setTag(null);
        this.boundView2 = (android.widget.FrameLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.FrameLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.FrameLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.FrameLayout) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.FrameLayout) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.FrameLayout) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.FrameLayout) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.FrameLayout) bindings[9];
        this.boundView9.setTag(null);
        // tvLoginOut is assigned in the base constructor from slot 12, so only its tag is cleared
        // here.
        this.tvLoginOut.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 12);
        mCallback14 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 10);
        mCallback15 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 7);
        mCallback9 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        // Runs last, after every listener exists, so the first executeBindings can attach all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which leaves exactly flag 0x2, the flag that
                // executeBindings checks before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the flags under the same lock that setView and executeBindings use to write them.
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
        // Variable id 1 is the view variable, the same id that setView passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not handled.
        if (1 == variableId) {
            setView((com.ixsalia.imv.mine.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only flag 0x1, which executeBindings does not act on. Listeners need no rebinding
     * anyway, because the click handlers read mView at click time, so a newly set activity is used
     * on the next tap.
     */
    public void setView(@Nullable com.ixsalia.imv.mine.SettingActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setView that arrives during
        // binding sets new bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        com.ixsalia.imv.mine.SettingActivity view = mView;

        // Example: right after construction the flags are 0x2, so the listeners are attached.
        // After a later setView alone the flags are 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // boundViewN receives the listener with source id N, and tvLoginOut receives id 12.
            // This pairing decides which SettingActivity method each view triggers.
            DataBindingUtils.setSingleClick(this.boundView1, this.mCallback5);
            DataBindingUtils.setSingleClick(this.boundView10, this.mCallback14);
            DataBindingUtils.setSingleClick(this.boundView11, this.mCallback15);
            DataBindingUtils.setSingleClick(this.boundView2, this.mCallback6);
            DataBindingUtils.setSingleClick(this.boundView3, this.mCallback7);
            DataBindingUtils.setSingleClick(this.boundView4, this.mCallback8);
            DataBindingUtils.setSingleClick(this.boundView5, this.mCallback9);
            DataBindingUtils.setSingleClick(this.boundView6, this.mCallback10);
            DataBindingUtils.setSingleClick(this.boundView7, this.mCallback11);
            DataBindingUtils.setSingleClick(this.boundView8, this.mCallback12);
            DataBindingUtils.setSingleClick(this.boundView9, this.mCallback13);
            DataBindingUtils.setSingleClick(this.tvLoginOut, this.mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView into a local once, so the null check and the call use the same
        // reference even if setView runs in between.
        switch(sourceId) {
            case 1: {
                com.ixsalia.imv.mine.SettingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.updatePwd();
                }
                break;
            }
            case 2: {
                com.ixsalia.imv.mine.SettingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.updateMobile();
                }
                break;
            }
            case 3: {
                com.ixsalia.imv.mine.SettingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.switchIdentity();
                }
                break;
            }
            case 4: {
                com.ixsalia.imv.mine.SettingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.privateAgreement();
                }
                break;
            }
            case 5: {
                com.ixsalia.imv.mine.SettingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.personalUrl();
                }
                break;
            }
            case 6: {
                com.ixsalia.imv.mine.SettingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.icpUrl();
                }
                break;
            }
            case 7: {
                com.ixsalia.imv.mine.SettingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.registerAgreement();
                }
                break;
            }
            case 8: {
                com.ixsalia.imv.mine.SettingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.baodan();
                }
                break;
            }
            case 9: {
                com.ixsalia.imv.mine.SettingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // Source id 9, attached to boundView9, calls logOut. This is a different
                    // method from loginOut, which id 12 calls from tvLoginOut.
                    view.logOut();
                }
                break;
            }
            case 10: {
                com.ixsalia.imv.mine.SettingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.aboutUs();
                }
                break;
            }
            case 11: {
                com.ixsalia.imv.mine.SettingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.checkVersion();
                }
                break;
            }
            case 12: {
                com.ixsalia.imv.mine.SettingActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.loginOut();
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
