/*
 * Binds the order detail layout to an OrderDetailActivity: it wires eleven clickable views to that
 * activity's handlers and passes the activity's expendOffset, with the scroll view, to
 * DetailNestScrollViewBehavior. The constructor maps the layout into a 39-slot array, stores the
 * views, clears their binding tags and calls invalidateAll, which marks the static wiring dirty
 * and schedules a rebind. setView stores the activity and sets flag 0x1; executeBindings later
 * takes and clears the flags under the lock, applies only the parts they cover, then runs any
 * inflated stub bindings. Each click reaches _internalCallbackOnClick with the id its listener was
 * built with, and is dropped while no activity is set.
 */
package com.ixsalia.imv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.R;
import com.ixsalia.imv.generated.callback.OnClickListener;
import com.ixsalia.imv.order.mine.OrderDetailActivity;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other bound layouts.
        sIncludes = null;
        // Maps view ids to slots in the bindings array; only views referenced by id and not by
        // binding expressions go here.
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 38 come from this table; slots 0 to 12 hold the root and the views that
        // carry bindings.
        sViewsWithIds.put(R.id.ll_header, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.iv_order_type, 15);
        sViewsWithIds.put(R.id.tv_order_type, 16);
        sViewsWithIds.put(R.id.fl_pick_code, 17);
        sViewsWithIds.put(R.id.tv_pick_code, 18);
        sViewsWithIds.put(R.id.tv_order_status, 19);
        sViewsWithIds.put(R.id.tv_order_status_second, 20);
        sViewsWithIds.put(R.id.tv_order_time_countdown, 21);
        sViewsWithIds.put(R.id.cl_dispatcher, 22);
        sViewsWithIds.put(R.id.iv_dispatcher_head_tip, 23);
        sViewsWithIds.put(R.id.tv_dispatcher_name, 24);
        sViewsWithIds.put(R.id.tv_dispatcher_real_name, 25);
        sViewsWithIds.put(R.id.tv_dispatcher_temp, 26);
        sViewsWithIds.put(R.id.line_pingjia, 27);
        sViewsWithIds.put(R.id.ll_pingjia, 28);
        sViewsWithIds.put(R.id.iv_xing_1, 29);
        sViewsWithIds.put(R.id.iv_xing_2, 30);
        sViewsWithIds.put(R.id.iv_xing_3, 31);
        sViewsWithIds.put(R.id.iv_xing_4, 32);
        sViewsWithIds.put(R.id.iv_xing_5, 33);
        sViewsWithIds.put(R.id.tv_pingjia_content, 34);
        sViewsWithIds.put(R.id.rv_pingjia, 35);
        sViewsWithIds.put(R.id.tv_suggest, 36);
        sViewsWithIds.put(R.id.vs_normal, 37);
        sViewsWithIds.put(R.id.vs_ban, 38);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 12 and slot 2 below have no id-based field in the parent class, so this class keeps
     * them to attach click listeners.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView12;
    @NonNull
    private final android.view.View mboundView2;
    // OnClickListeners
    private final OnClickListener mCallback116;
    /**
     * Each listener forwards clicks with the number given at construction; the field names do not
     * match those numbers, e.g. mCallback112 carries 7.
     */
    private final OnClickListener mCallback112;
    private final OnClickListener mCallback108;
    private final OnClickListener mCallback113;
    private final OnClickListener mCallback109;
    private final OnClickListener mCallback106;
    private final OnClickListener mCallback114;
    private final OnClickListener mCallback110;
    private final OnClickListener mCallback107;
    private final OnClickListener mCallback115;
    private final OnClickListener mCallback111;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the total number of slots, indices 0 to 38, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.view.View) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.hl.base.weight.TitleBar) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (cn.iwgang.countdownview.CountdownView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[38])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[37])
            );
        // Clears the binding tags used to locate these views, covering each of slots 0 to 12
        // exactly once.
        this.ivDispatcherHead.setTag(null);
        this.ivDispatcherPhone.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.nslContent.setTag(null);
        this.tvAddFee.setTag(null);
        this.tvAddReward.setTag(null);
        this.tvAddTime.setTag(null);
        this.tvCancelOrder.setTag(null);
        this.tvDelOrder.setTag(null);
        this.tvModifyAddress.setTag(null);
        this.tvPay.setTag(null);
        // Links each stub to this binding so the binding of its inflated layout can take part in
        // rebinds.
        vsBan.setContainingBinding(this);
        vsNormal.setContainingBinding(this);
        // Tags the root with this binding so the runtime can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback116 = new OnClickListener(this, 11);
        // Numbers 1 to 11 are the sourceId cases handled in _internalCallbackOnClick.
        mCallback112 = new OnClickListener(this, 7);
        mCallback108 = new OnClickListener(this, 3);
        mCallback113 = new OnClickListener(this, 8);
        mCallback109 = new OnClickListener(this, 4);
        mCallback106 = new OnClickListener(this, 1);
        mCallback114 = new OnClickListener(this, 9);
        mCallback110 = new OnClickListener(this, 5);
        mCallback107 = new OnClickListener(this, 2);
        mCallback115 = new OnClickListener(this, 10);
        mCallback111 = new OnClickListener(this, 6);
        // Must come after the listeners are built, since the scheduled pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), yet executeBindings tests the 0x3 mask for the offset,
                // so both listeners and offset are applied on the next pass.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's flags; inflated stub bindings are not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; its value must be an OrderDetailActivity or the cast
        // throws.
        if (1 == variableId) {
            setView((OrderDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable OrderDetailActivity View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x1 alone causes only the offset to be reapplied; listeners are left as they
            // were.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 1, the same id setVariable accepts.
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
        // Taking and zeroing the flags under the lock means changes made during this pass set
        // fresh flags for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 when no activity is set, so the behavior still receives a value.
        int androidxDatabindingViewDataBindingSafeUnboxView = 0;
        OrderDetailActivity view = mView;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, an activity returning 120 makes the call below receive nslContent
                // and 120; with no activity it receives 0.
                if (view != null) {
                    // read view.expendOffset
                    androidxDatabindingViewDataBindingSafeUnboxView = view.getExpendOffset();
                }
        }
        // Set only by invalidateAll, so listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            // The head image carries sourceId 9 and the phone image sourceId 10.
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivDispatcherHead, mCallback114);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivDispatcherPhone, mCallback115);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView12, mCallback116);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView2, mCallback106);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvAddFee, mCallback111);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvAddReward, mCallback109);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvAddTime, mCallback110);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCancelOrder, mCallback107);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvDelOrder, mCallback108);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvModifyAddress, mCallback113);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvPay, mCallback112);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on a full invalidation or when the activity changes.
            com.ixsalia.imv.utils.DetailNestScrollViewBehavior.getExpendOffset(this.nslContent, androidxDatabindingViewDataBindingSafeUnboxView);
        }
        // A stub's binding exists only after it is inflated; until then it is skipped.
        if (vsBan.getBinding() != null) {
            executeBindingsOn(vsBan.getBinding());
        }
        if (vsNormal.getBinding() != null) {
            executeBindingsOn(vsNormal.getBinding());
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull1 = false;
        // view
        OrderDetailActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull2 = false;
        // view
        OrderDetailActivity view1 = mView;
        // view != null
        boolean viewJavaLangObjectNull3 = false;
        // view
        OrderDetailActivity view2 = mView;
        // view != null
        boolean viewJavaLangObjectNull4 = false;
        // view
        OrderDetailActivity view3 = mView;
        // view != null
        boolean viewJavaLangObjectNull5 = false;
        // view
        OrderDetailActivity view4 = mView;
        // view != null
        boolean viewJavaLangObjectNull6 = false;
        // view
        OrderDetailActivity view5 = mView;
        // view != null
        boolean viewJavaLangObjectNull7 = false;
        // view
        OrderDetailActivity view6 = mView;
        // view != null
        boolean viewJavaLangObjectNull8 = false;
        // view
        OrderDetailActivity view7 = mView;
        // view != null
        boolean viewJavaLangObjectNull9 = false;
        // view
        OrderDetailActivity view8 = mView;
        // view != null
        boolean viewJavaLangObjectNull10 = false;
        // view
        OrderDetailActivity view9 = mView;
        // view != null
        boolean viewJavaLangObjectNull11 = false;
        // view
        OrderDetailActivity view10 = mView;



        // Case numbers match the listener numbers: 1 slot 2, 2 cancel, 3 delete, 4 reward, 5 add
        // time, 6 add fee, 7 pay, 8 modify address, 9 head, 10 phone, 11 slot 12.
        switch(sourceId) {
            case 11: {
                // view != null
                viewJavaLangObjectNull10 = (view10) != (null);
                // A click while no activity is set does nothing.
                if (viewJavaLangObjectNull10) {




                    view10.pingJiaDispatcher();
                }
                break;
            }
            case 7: {
                // view != null
                viewJavaLangObjectNull8 = (view7) != (null);
                if (viewJavaLangObjectNull8) {




                    view7.clickToPay();
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull6 = (view5) != (null);
                if (viewJavaLangObjectNull6) {




                    view5.clickDelOrder();
                }
                break;
            }
            case 8: {
                // view != null
                viewJavaLangObjectNull9 = (view8) != (null);
                if (viewJavaLangObjectNull9) {




                    view8.clickToModifyAddress();
                }
                break;
            }
            case 4: {
                // view != null
                viewJavaLangObjectNull4 = (view3) != (null);
                if (viewJavaLangObjectNull4) {




                    view3.clickToReward();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToSchedule();
                }
                break;
            }
            case 9: {
                // view != null
                viewJavaLangObjectNull11 = (view9) != (null);
                if (viewJavaLangObjectNull11) {




                    // Reached from the dispatcher head image, sourceId 9.
                    view9.operateDispatcher();
                }
                break;
            }
            case 5: {
                // view != null
                viewJavaLangObjectNull5 = (view4) != (null);
                if (viewJavaLangObjectNull5) {




                    view4.clickAddTime();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {




                    view1.clickCancelOrder();
                }
                break;
            }
            case 10: {
                // view != null
                viewJavaLangObjectNull2 = (view2) != (null);
                if (viewJavaLangObjectNull2) {




                    // Reached from the dispatcher phone image, sourceId 10.
                    view2.callDispatcher();
                }
                break;
            }
            case 6: {
                // view != null
                viewJavaLangObjectNull3 = (view6) != (null);
                if (viewJavaLangObjectNull3) {




                    view6.clickToAddFee();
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
