/*
 * Connects the balance screen to a BalanceActivity so that taps on three views call that
 * activity's methods. The constructor gathers the laid-out views into an 8-slot array, passes most
 * of them to the superclass, wraps itself in three click listeners tagged 1 to 3, and calls
 * invalidateAll. executeBindings takes and clears mDirtyFlags under the lock and attaches the
 * listeners only when bit 0x2 is set. Taps return through _internalCallbackOnClick, which picks a
 * method by tag and calls it on the mView held at that moment.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;

public class ActivityBalanceBindingImpl extends ActivityBalanceBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings only needs the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; for example R.id.toolbar fills slot 4,
        // which the constructor casts to TitleBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.tv_check_detail, 6);
        sViewsWithIds.put(R.id.iv_check_detail, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback155;
    /**
     * Each listener carries the source id it reports back: mCallback153 sends 1, mCallback154
     * sends 2, mCallback155 sends 3.
     */
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback154;

    public ActivityBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: slots 0 to 3 hold tagged views and slots 4 to 7 hold the id-only views
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.hl.base.weight.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRecharge.setTag(null);
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback153 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback154 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags becomes
                // just 0x2, the bit that triggers listener setup.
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
        // Variable id 1 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (1 == variableId) {
            setView((com.ixsalia.imv.mine.BalanceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.imv.mine.BalanceActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new view attaches nothing; the
            // listeners read mView when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setView call arriving afterwards is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.mine.BalanceActivity View = mView;
        // After the constructor the flags are 0x2, so the listeners attach; after only setView
        // they are 0x1, and 0x1 & 0x2 is 0, so nothing attaches again.
        if ((dirtyFlags & 0x2L) != 0) {

            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView1, mCallback153);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvRecharge, mCallback155);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvWithdraw, mCallback154);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor tags: 1 from mboundView1 opens the balance detail, 2
        // from tvWithdraw withdraws, and 3 from tvRecharge recharges.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixsalia.imv.mine.BalanceActivity View = mView;
                // View != null
                boolean ViewJavaLangObjectNull = false;

                ViewJavaLangObjectNull = (View) != (null);
                // With no view set, the tap is ignored.
                if (ViewJavaLangObjectNull) {

                    View.checkBalanceDetail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixsalia.imv.mine.BalanceActivity View = mView;
                // View != null
                boolean ViewJavaLangObjectNull = false;

                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {

                    View.clickToWithdraw();
                }
                break;
            }
            case 3: {
                boolean ViewJavaLangObjectNull = false;
                com.ixsalia.imv.mine.BalanceActivity View = mView;

                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {

                    View.clickToRecharge();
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
