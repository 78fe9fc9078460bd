/*
 * Binds the recharge layout to a RechargeActivity and forwards three taps to it. The constructor
 * maps the view tree into a 17-slot array, passes the slots to the superclass, creates three click
 * callbacks and calls invalidateAll. invalidateAll sets dirty flag 0x2 and requests a rebind;
 * executeBindings then attaches the callbacks to tvCouponName, tipLayout and tvRecharge. setView
 * stores the activity and sets flag 0x1, while each callback looks up mView only when it is
 * clicked. Every method reads or writes mDirtyFlags inside synchronized(this).
 */
package com.ixsalia.imv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.R;
import com.ixsalia.imv.generated.callback.OnClickListener;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 have no entry because
        // mapBindings finds those views through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
        sViewsWithIds.put(R.id.rv_recharge, 7);
        sViewsWithIds.put(R.id.cl_coupon, 8);
        sViewsWithIds.put(R.id.iv_coupon_show, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.iv_coupon, 11);
        sViewsWithIds.put(R.id.tv_coupon_detail, 12);
        sViewsWithIds.put(R.id.tv_coupon_num, 13);
        sViewsWithIds.put(R.id.tv_coupon_time, 14);
        sViewsWithIds.put(R.id.tv_coupon_limit, 15);
        sViewsWithIds.put(R.id.group_coupon, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout tipLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one past the highest index, 16, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, which is why onFieldChange can return false
        // unconditionally.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.hl.base.weight.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate slots 0 to 3 are cleared once the views have been captured.
        this.rootLayout.setTag(null);
        this.tipLayout = (android.widget.LinearLayout) bindings[2];
        this.tipLayout.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvRecharge.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs last so that every field and callback exists before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setView is replaced;
                // executeBindings acts only on 0x2.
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
        // Only id 1 is handled. Any other id returns false so the caller knows the variable was
        // not applied.
        if (1 == variableId) {
            setView((com.ixsalia.imv.mine.RechargeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.imv.mine.RechargeActivity View) {
        // The value is stored before the flag is set and the change is notified, so observers and
        // the rebind see the new activity.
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
        // Flags are copied and cleared under the lock. A change that arrives during binding
        // therefore sets new flags and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.mine.RechargeActivity view = mView;
        // Listeners are attached only when the 0x2 flag from invalidateAll is set. A 0x1 from
        // setView alone leaves them as they are, because they read mView at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            com.hl.utils.DataBindingUtils.setSingleClick(this.tipLayout, mCallback2);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCouponName, mCallback1);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvRecharge, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView when the tap happens. If setView has not run, or was given null,
        // the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localized boolean for null
                boolean viewJavaLangObjectNull = false;
                // localized variable for not null
                com.ixsalia.imv.mine.RechargeActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.switchShowCouponDetail();
                }
                break;
            }
            case 2: {
                // localized boolean for null
                boolean viewJavaLangObjectNull = false;
                // localized variable for not null
                com.ixsalia.imv.mine.RechargeActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.showTipDialog(0);
                }
                break;
            }
            case 3: {
                // localized boolean for null
                boolean viewJavaLangObjectNull = false;
                // localized variable for not null
                com.ixsalia.imv.mine.RechargeActivity view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToPay();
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
