/*
 * Binds the edit-address screen's layout to an EditAddressHuoYunActivity and sends taps on five
 * views to that activity. The constructor maps the inflated tree into a 28-slot array and hands
 * the views to the base class. It then builds five click callbacks with ids 1 to 5 and calls
 * invalidateAll, so the first executeBindings attaches them. Dirty flags are shared under the
 * object's lock: setView and invalidateAll set bits and request a rebind, and executeBindings
 * reads and clears them. Clicks come back through _internalCallbackOnClick, which reads the
 * current activity at tap time and calls one of its methods.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;

public class ActivityEditAddressHuoyunBindingImpl extends ActivityEditAddressHuoyunBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 27 of the bindings array are filled by looking up these ids, while slots 0 to
        // 5 come from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nsl_content, 7);
        sViewsWithIds.put(R.id.gl_1, 8);
        sViewsWithIds.put(R.id.gl_2, 9);
        sViewsWithIds.put(R.id.tv_address_name, 10);
        sViewsWithIds.put(R.id.tv_address_detail, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.rl_address_detail_more, 13);
        sViewsWithIds.put(R.id.tv_address_title, 14);
        sViewsWithIds.put(R.id.edt_address_detail_more, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.rl_name_title, 17);
        sViewsWithIds.put(R.id.tv_name_title, 18);
        sViewsWithIds.put(R.id.edt_username, 19);
        sViewsWithIds.put(R.id.line3, 20);
        sViewsWithIds.put(R.id.rl_huoyun, 21);
        sViewsWithIds.put(R.id.tv_mobile, 22);
        sViewsWithIds.put(R.id.edt_mobile, 23);
        sViewsWithIds.put(R.id.line4, 24);
        sViewsWithIds.put(R.id.cl_smart_identify, 25);
        sViewsWithIds.put(R.id.edt_smart_identify, 26);
        sViewsWithIds.put(R.id.rv_mobile_address, 27);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback320;
    /**
     * Each callback's id is set in the constructor and is not its name suffix: mCallback318 is id
     * 1, 319 is 2, 320 is 3, 321 is 4 and 322 is 5.
     */
    private final android.view.View.OnClickListener mCallback322;
    private final android.view.View.OnClickListener mCallback318;
    private final android.view.View.OnClickListener mCallback321;
    private final android.view.View.OnClickListener mCallback319;

    public ActivityEditAddressHuoyunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 28 covers slots 0 to 27, the highest index any view is placed in; mapBindings
        // fills the array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressHuoyunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches the
        // empty switch in onFieldChange; each cast picks its view by slot in the base
        // constructor's parameter order, e.g. bindings[1] becomes the first ConstraintLayout and
        // bindings[0] the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[19]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.hl.base.weight.MaxHeightRecyclerView) bindings[27]
            , (com.hl.base.weight.TitleBar) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags of the six tagged views removes the markers mapBindings used to find
        // them; setRootTag then attaches this binding to the root view.
        this.clAddress.setTag(null);
        this.flMobileAddress.setTag(null);
        this.ivTelBook.setTag(null);
        this.mlMain.setTag(null);
        this.tvIdentify.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback320 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback322 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);
        mCallback318 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback321 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback319 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs after the field initializer set every bit, leaving only 0x2, the bit
                // executeBindings checks, so a full invalidation re-attaches all five listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is from invalidateAll or setView until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; a value of another type throws
        // ClassCastException, and any other id returns false with nothing changed.
        if (1 == variableId) {
            setView((com.ixsalia.imv.address.EditAddressHuoYunActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.imv.address.EditAddressHuoYunActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 does not make executeBindings re-attach listeners, since only 0x2 is
            // checked; a new activity still takes effect because each callback reads mView at tap
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setView racing with this pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.address.EditAddressHuoYunActivity view = mView;
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the callback whose id selects its handler: clAddress 1,
            // flMobileAddress 5, ivTelBook 2, tvIdentify 3, tvSave 4.
            com.hl.utils.DataBindingUtils.setSingleClick(this.clAddress, mCallback318);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flMobileAddress, mCallback322);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivTelBook, mCallback319);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvIdentify, mCallback320);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvSave, mCallback321);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping tvSave fires mCallback321, built with id 4, so case 4 calls save on the
        // current activity; if mView is null the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.address.EditAddressHuoYunActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.editAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.address.EditAddressHuoYunActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.openTelBook();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.address.EditAddressHuoYunActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.identify();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.address.EditAddressHuoYunActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.save();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.address.EditAddressHuoYunActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.hideMobileAddress();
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
