/*
 * Binds the normal order-detail layout to an OrderDetailNormal controller, turning seven clickable
 * views into calls on it. The constructor fills all 41 view slots through mapBindings, passes them
 * by position to the superclass, creates seven numbered click listeners and calls invalidateAll,
 * so the first executeBindings pass attaches them. Later clicks go through
 * _internalCallbackOnClick, which picks the controller method from the source number and reads
 * mView at that moment. mDirtyFlags, guarded by the instance lock, carries pending work from
 * invalidateAll and setView to executeBindings.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;
import com.ixsalia.imv.generated.callback.OnClickListener;

public class LayoutOrderDetailNormalBindingImpl extends LayoutOrderDetailNormalBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 40 are views known by id only. Slots 0 to 7 hold the root and the seven views
        // bound by tag; for example, ivPicOrder is in slot 1 and ivHighOpinion is in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_address_pick, 8);
        sViewsWithIds.put(R.id.gl_1, 9);
        sViewsWithIds.put(R.id.tv_pick, 10);
        sViewsWithIds.put(R.id.tv_address_name_pick, 11);
        sViewsWithIds.put(R.id.tv_address_detail_pick, 12);
        sViewsWithIds.put(R.id.tv_username_pick, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.view_receive, 15);
        sViewsWithIds.put(R.id.tv_address_name_receive, 16);
        sViewsWithIds.put(R.id.tv_address_detail_receive, 17);
        sViewsWithIds.put(R.id.tv_username_receive, 18);
        sViewsWithIds.put(R.id.ll_receive_mobile, 19);
        sViewsWithIds.put(R.id.tv_receive_mobile, 20);
        sViewsWithIds.put(R.id.ll_goods_info, 21);
        sViewsWithIds.put(R.id.tv_goods_info, 22);
        sViewsWithIds.put(R.id.tv_order_time, 23);
        sViewsWithIds.put(R.id.tv_order_arrived_time, 24);
        sViewsWithIds.put(R.id.ll_baowen, 25);
        sViewsWithIds.put(R.id.tv_baowen, 26);
        sViewsWithIds.put(R.id.ll_safe, 27);
        sViewsWithIds.put(R.id.tv_safe, 28);
        sViewsWithIds.put(R.id.tv_order_money, 29);
        sViewsWithIds.put(R.id.tv_order_distance, 30);
        sViewsWithIds.put(R.id.ll_coupon, 31);
        sViewsWithIds.put(R.id.tv_coupon, 32);
        sViewsWithIds.put(R.id.ll_tip, 33);
        sViewsWithIds.put(R.id.tv_tip, 34);
        sViewsWithIds.put(R.id.tv_order_number, 35);
        sViewsWithIds.put(R.id.tv_order_remark, 36);
        sViewsWithIds.put(R.id.ll_pic, 37);
        sViewsWithIds.put(R.id.iv_add, 38);
        sViewsWithIds.put(R.id.cl_photo_arrived, 39);
        sViewsWithIds.put(R.id.ll_photo_high_opinion, 40);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Field suffixes 217 to 223 map to source numbers 1 to 7 in suffix order (217 is 1, 223 is 7),
     * but the declaration order here does not follow that.
     */
    private final View.OnClickListener mCallback221;
    private final View.OnClickListener mCallback217;
    private final View.OnClickListener mCallback222;
    private final View.OnClickListener mCallback218;
    private final View.OnClickListener mCallback220;
    private final View.OnClickListener mCallback223;
    private final View.OnClickListener mCallback219;

    public LayoutOrderDetailNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is one more than the highest slot, 40, so adding a slot means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions must follow the superclass parameter order. Many neighbouring views are
        // TextViews, so a swapped index compiles and runs but binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the lookup tags on the seven bound views and the root once each view has its
        // slot.
        this.ivArrived.setTag(null);
        this.ivHighOpinion.setTag(null);
        this.ivInStore.setTag(null);
        this.ivPicOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLookPhoto.setTag(null);
        this.tvOrderMoneyDetail.setTag(null);
        this.tvOrderNumberCopy.setTag(null);
        // Marks the root so that it can be resolved back to this binding.
        setRootTag(root);
        // Each listener carries its source number; the switch in _internalCallbackOnClick decides
        // what that number does.
        mCallback217 = new OnClickListener(this, 1);
        mCallback221 = new OnClickListener(this, 5);
        mCallback222 = new OnClickListener(this, 6);
        mCallback218 = new OnClickListener(this, 2);
        mCallback223 = new OnClickListener(this, 7);
        mCallback219 = new OnClickListener(this, 3);
        mCallback220 = new OnClickListener(this, 4);
        // Runs last so every callback field is set before the requested pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, which drops a pending 0x1; executeBindings ignores
                // 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either 0x1 or 0x2 is waiting for executeBindings.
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
            setView((com.ixsalia.imv.order.mine.OrderDetailNormal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.imv.order.mine.OrderDetailNormal View) {
        // The field is written before the lock is taken. Click handlers read it directly, so a new
        // controller is used from the next click on.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; a setter that runs during the pass sets its bit
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.order.mine.OrderDetailNormal view = mView;
        // Only 0x2 does work, so listeners are attached on the first pass and after later
        // invalidateAll calls, but not after setView alone.
        if ((dirtyFlags & 0x2L) != 0) {
            // Installs each listener through DataBindingUtils.setSingleClick. ivArrived gets
            // source 6, ivHighOpinion 7, ivInStore 5, ivPicOrder 1, tvLookPhoto 2,
            // tvOrderMoneyDetail 3 and tvOrderNumberCopy 4.
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivArrived, mCallback222);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivHighOpinion, mCallback223);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivInStore, mCallback221);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivPicOrder, mCallback217);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvLookPhoto, mCallback218);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvOrderMoneyDetail, mCallback219);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvOrderNumberCopy, mCallback220);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Sources 1 and 2 both call showBigPic(1), so ivPicOrder and tvLookPhoto behave the same;
        // sources 5, 6 and 7 pass 2, 3 and 4.
        switch(sourceId) {
            case 1: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.imv.order.mine.OrderDetailNormal view = mView;

                // A null controller makes the click a no-op; the same check repeats in every case.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.showBigPic(1);
                }
                break;
            }
            case 2: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.imv.order.mine.OrderDetailNormal view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.showBigPic(1);
                }
                break;
            }
            case 3: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.imv.order.mine.OrderDetailNormal view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.showOrderMoneyDetailDialog();
                }
                break;
            }
            case 4: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.imv.order.mine.OrderDetailNormal view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.copyOrderNumber();
                }
                break;
            }
            // ivInStore, created as source 5.
            case 5: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.imv.order.mine.OrderDetailNormal view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.showBigPic(2);
                }
                break;
            }
            // ivArrived, created as source 6.
            case 6: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.imv.order.mine.OrderDetailNormal view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.showBigPic(3);
                }
                break;
            }
            // ivHighOpinion, created as source 7.
            case 7: {
                boolean viewJavaLangObjectNull = false;
                com.ixsalia.imv.order.mine.OrderDetailNormal view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.showBigPic(4);
                }
                break;
            }
        }
    }
    /**
     * Starts all-ones, but the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
