/*
 * Binds the order-detail layout variant whose controller is an OrderDetailBan, and wires three
 * clickable views to that controller. The constructor finds every view once through mapBindings,
 * passes them to the superclass fields, builds one numbered click listener per clickable view and
 * calls invalidateAll, which schedules executeBindings. executeBindings attaches the listeners
 * only when the 0x2 dirty bit is set. Each click then lands in _internalCallbackOnClick, which
 * forwards it by source number to the current mView. mDirtyFlags is the state shared between the
 * setters and executeBindings, and it is only touched under the instance lock.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;
import com.ixsalia.imv.generated.callback.OnClickListener;

public class LayoutOrderDetailBanBindingImpl extends LayoutOrderDetailBanBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 4 to 22 come from here,
        // while slots 0 to 3 hold the root and the three views the layout binds by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_address_pick, 4);
        sViewsWithIds.put(R.id.gl_1, 5);
        sViewsWithIds.put(R.id.view_receive, 6);
        sViewsWithIds.put(R.id.tv_address_name_receive, 7);
        sViewsWithIds.put(R.id.tv_address_detail_receive, 8);
        sViewsWithIds.put(R.id.tv_username_receive, 9);
        sViewsWithIds.put(R.id.fl_remark_ban, 10);
        sViewsWithIds.put(R.id.tv_remark_ban, 11);
        sViewsWithIds.put(R.id.ll_photo_ban, 12);
        sViewsWithIds.put(R.id.ll_goods_info, 13);
        sViewsWithIds.put(R.id.tv_goods_info, 14);
        sViewsWithIds.put(R.id.ll_time_paidui, 15);
        sViewsWithIds.put(R.id.tv_time_service, 16);
        sViewsWithIds.put(R.id.tv_order_time, 17);
        sViewsWithIds.put(R.id.tv_order_arrived_time, 18);
        sViewsWithIds.put(R.id.tv_order_money, 19);
        sViewsWithIds.put(R.id.ll_coupon, 20);
        sViewsWithIds.put(R.id.tv_coupon, 21);
        sViewsWithIds.put(R.id.tv_order_number, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Listener for tvOrderMoneyDetail with source number 2. The field suffixes do not match the
     * source numbers, so follow the constructor when tracing a click.
     */
    private final View.OnClickListener mCallback225;
    private final View.OnClickListener mCallback226;
    private final View.OnClickListener mCallback224;

    public LayoutOrderDetailBanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the slot array, one more than the highest slot (22), so adding a
        // tagged or id view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailBanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must stay in the superclass parameter order. Each cast must match the real
        // view class at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags on the bound views now that each one has its slot.
        this.ivBan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderMoneyDetail.setTag(null);
        this.tvOrderNumberCopy.setTag(null);
        setRootTag(root);
        mCallback225 = new OnClickListener(this, 2);
        mCallback226 = new OnClickListener(this, 3);
        mCallback224 = new OnClickListener(this, 1);
        // Must come after the callbacks exist, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; this is harmless because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, 0x1 from setView or 0x2 from invalidateAll, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "view" variable
        if (1 == variableId) {
            setView((com.ixsalia.imv.order.mine.OrderDetailBan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.imv.order.mine.OrderDetailBan View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 triggers no view updates in executeBindings, because clicks read mView when
            // they happen. A swapped controller therefore takes effect on the next click, even
            // before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (local field count 0), so there is never a change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter running during this pass marks the field
        // again and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.order.mine.OrderDetailBan view = mView;
        // Listeners are attached only after invalidateAll; for example, dirtyFlags of 0x1 alone
        // from setView skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivBan, mCallback224);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvOrderMoneyDetail, mCallback225);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvOrderNumberCopy, mCallback226);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to OnClickListener in the constructor: 1 is ivBan, 2 is
        // tvOrderMoneyDetail and 3 is tvOrderNumberCopy.
        switch(sourceId) {
            case 1: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.imv.order.mine.OrderDetailBan view = mView;

                // With no controller set, the click is ignored instead of throwing; the same check
                // repeats in each case.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.showBigPic(5);
                }
                break;
            }
            case 2: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.imv.order.mine.OrderDetailBan view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.showOrderMoneyDetailDialog();
                }
                break;
            }
            case 3: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.imv.order.mine.OrderDetailBan view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.copyOrderNumber();
                }
                break;
            }
        }
    }
    /**
     * The all-ones start value is replaced with 0x2 by invalidateAll in the constructor, which
     * runs after this initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
