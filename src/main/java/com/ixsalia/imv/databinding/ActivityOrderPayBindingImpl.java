/*
 * Concrete binding for the order-pay layout. It maps the inflated views into a 15-slot array and
 * hands the typed ones to the base class. It also wires four click callbacks whose source ids
 * route back into the bound OrderPayActivity. A long dirty-flag word, guarded by
 * synchronized(this), records pending work. invalidateAll sets bit 0x2, which makes
 * executeBindings attach the click listeners; setView sets bit 0x1 and requests a rebind. At click
 * time _internalCallbackOnClick reads mView and calls setChecked(1..3) or pay(), and does nothing
 * while no screen object is set.
 */
package com.ixsalia.imv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.R;

public class ActivityOrderPayBindingImpl extends ActivityOrderPayBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so slots 5–14 are filled by id. Slots 0–4
        // (root, the three row layouts and tvPay) carry no entry and are found through their
        // data-binding tags instead. Each value must match the index cast in the private
        // constructor; for example iv_ali maps to 13, which becomes ivAli.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.tv_downtime, 7);
        sViewsWithIds.put(R.id.iv_wallet, 8);
        sViewsWithIds.put(R.id.tv_wallet_balance, 9);
        sViewsWithIds.put(R.id.iv_wallet_check, 10);
        sViewsWithIds.put(R.id.iv_wechat, 11);
        sViewsWithIds.put(R.id.iv_wechat_check, 12);
        sViewsWithIds.put(R.id.iv_ali, 13);
        sViewsWithIds.put(R.id.iv_ali_check, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback152;
    private final android.view.View.OnClickListener mCallback150;
    // mDirtyFlags
    private long mDirtyFlags = -1L;

    public ActivityOrderPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array length, covering slot indices 0–14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.hl.base.weight.TitleBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the binding tags that mapBindings used to find slots 1–4 and 0, leaving these
        // views untagged.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPay.setTag(null);
        // Marks the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback149 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback151 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback152 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback150 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, so the first binding pass has non-null listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for bindings that depend on no variable, so this assignment
                // clears 0x1 as well.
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
        // Only variable id 1 is accepted and is cast to OrderPayActivity. Any other id returns
        // false and leaves the binding untouched.
        if (1 == variableId) {
            setView((com.ixsalia.imv.order.OrderPayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.imv.order.OrderPayActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view variable as dirty, but executeBindings acts only on 0x2, so a
            // new screen object does not reattach listeners. The callbacks simply read mView when
            // clicked.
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
            // Takes and clears the flags under the lock, so a change made during this pass sets
            // new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.order.OrderPayActivity view = mView;

        // Listeners are attached only on passes that carry bit 0x2, meaning the first pass and any
        // pass after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView1, mCallback149);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView2, mCallback150);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView3, mCallback151);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvPay, mCallback152);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.ixsalia.imv.order.OrderPayActivity view = mView;
        // mView is read once into a local. A click before setView, or after setView(null), falls
        // through every case without effect.
        viewJavaLangObjectNull = (view) != (null);
        switch(sourceId) {
            case 1: {
                if (viewJavaLangObjectNull) {
                    view.setChecked(1);
                }
                break;
            }
            case 2: {
                if (viewJavaLangObjectNull) {
                    view.setChecked(2);
                }
                break;
            }
            case 3: {
                if (viewJavaLangObjectNull) {
                    view.setChecked(3);
                }
                break;
            }
            case 4: {
                if (viewJavaLangObjectNull) {
                    view.pay();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
