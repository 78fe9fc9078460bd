/*
 * Concrete binding for the pic order detail layout. It resolves the layout's views into the
 * base-class fields, routes nine clickable views through numbered OnClickListener instances to
 * methods on the bound PicOrderDetailActivity, and passes that activity's expand offset to
 * DetailNestScrollViewBehavior for the scroll content. All state lives in mDirtyFlags: bit 0x1
 * means the activity changed and bit 0x2 means a full rebind. setView and invalidateAll set bits
 * and request a rebind, and executeBindings later reads and clears the bits under the same lock.
 * Listeners are attached only on a full rebind, while the offset is pushed whenever either bit is
 * set.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.R;
import com.ixsalia.imv.business.PicOrderDetailActivity;

public class ActivityPicOrderDetailBindingImpl extends ActivityPicOrderDetailBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 47 of the bindings array. Slots 0 to 10 are not listed here;
     * they hold the views this binding touches, found through the layout's binding tags instead of
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.iv_order_type, 13);
        sViewsWithIds.put(R.id.tv_order_type, 14);
        sViewsWithIds.put(R.id.tv_order_status, 15);
        sViewsWithIds.put(R.id.tv_order_status_second, 16);
        sViewsWithIds.put(R.id.iv_dispatcher_head, 17);
        sViewsWithIds.put(R.id.tv_dispatcher_name, 18);
        sViewsWithIds.put(R.id.tv_dispatcher_real_name, 19);
        sViewsWithIds.put(R.id.tv_dispatcher_temp, 20);
        sViewsWithIds.put(R.id.iv_dispatcher_phone, 21);
        sViewsWithIds.put(R.id.cl_address_pick, 22);
        sViewsWithIds.put(R.id.gl_1, 23);
        sViewsWithIds.put(R.id.tv_pick, 24);
        sViewsWithIds.put(R.id.tv_address_name_pick, 25);
        sViewsWithIds.put(R.id.tv_address_detail_pick, 26);
        sViewsWithIds.put(R.id.tv_username_pick, 27);
        sViewsWithIds.put(R.id.line1, 28);
        sViewsWithIds.put(R.id.view_receive, 29);
        sViewsWithIds.put(R.id.tv_order_time, 30);
        sViewsWithIds.put(R.id.tv_order_arrived_time, 31);
        sViewsWithIds.put(R.id.tv_goods_info, 32);
        sViewsWithIds.put(R.id.tv_order_money, 33);
        sViewsWithIds.put(R.id.tv_order_price_pre, 34);
        sViewsWithIds.put(R.id.tv_order_distance, 35);
        sViewsWithIds.put(R.id.ll_coupon, 36);
        sViewsWithIds.put(R.id.tv_coupon, 37);
        sViewsWithIds.put(R.id.tv_order_number, 38);
        sViewsWithIds.put(R.id.tv_order_remark, 39);
        sViewsWithIds.put(R.id.line_review, 40);
        sViewsWithIds.put(R.id.fl_order_price_review, 41);
        sViewsWithIds.put(R.id.tv_order_price_review, 42);
        sViewsWithIds.put(R.id.fl_order_distance_review, 43);
        sViewsWithIds.put(R.id.tv_order_distance_review, 44);
        sViewsWithIds.put(R.id.line_photo_arrived, 45);
        sViewsWithIds.put(R.id.cl_photo_arrived, 46);
        sViewsWithIds.put(R.id.ll_review, 47);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView10, mboundView2 and mboundView9 have no public field in the base class. They are
     * reached only through their bindings slot and exist so executeBindings can attach click
     * listeners to them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Each listener carries a fixed source id from 1 to 9, and the number in the field name is not
     * that id: mCallback184 carries 1 and mCallback192 carries 9, an offset of 183.
     * _internalCallbackOnClick switches on the source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    /**
     * mapBindings walks root and fills a 48-slot array covering every index from 0 to 47 used
     * below and in sViewsWithIds.
     */
    public ActivityPicOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityPicOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, matching onFieldChange, which returns false for every field.
        // Each slot is cast to the declared type of the matching constructor parameter;
        // clDispatcher, for example, comes from slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[40]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.hl.base.weight.TitleBar) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            );
        // These are the views located through binding tags. Clearing the tags after mapping leaves
        // them with a null tag, as if the layout had set none.
        this.clDispatcher.setTag(null);
        this.ivArrived.setTag(null);
        this.ivInStore.setTag(null);
        this.ivPicOrder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nslContent.setTag(null);
        this.tvOrderMoneyDetail.setTag(null);
        this.tvOrderNumberCopy.setTag(null);
        // Records this binding on the root, so a later bind on the same root view can find the
        // existing binding.
        setRootTag(root);
        // listeners
        mCallback188 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);
        mCallback184 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback192 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 9);
        mCallback189 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 6);
        mCallback185 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        mCallback186 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback187 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback191 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 8);
        mCallback190 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 7);
        // Runs after every listener field is assigned, because the full rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone passes both checks in executeBindings (the
                // 0x2 test and the 0x3 test), so overwriting a pending 0x1 loses no work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to check, so any set bit is the only sign of pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout declares, the same id passed to
        // notifyPropertyChanged in setView. Any other id returns false so the caller can tell the
        // value was not applied.
        if (1 == variableId) {
            setView((PicOrderDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the 0x1 bit is set, so a pass that sees the bit also sees the
     * new activity. notifyPropertyChanged(1) informs property observers, and requestRebind
     * schedules executeBindings instead of running it inline.
     */
    public void setView(@Nullable PicOrderDetailActivity View) {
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
        // Copying and clearing the flags under the lock means a setView that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PicOrderDetailActivity view = mView;
        // Stays 0 when no activity is bound, so the scroll behavior still receives an offset,
        // namely 0.
        int viewGetExpendOffset = 0;

        // Example: after only setView, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so the offset is
        // read, but 0x1 & 0x2 is zero, so listeners are not reattached. After invalidateAll, 0x2
        // passes both tests.
        if ((dirtyFlags & 0x3L) != 0) {
            if (view != null) {
                viewGetExpendOffset = view.getExpendOffset();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These pairs fix which view fires which source id. For example, clDispatcher gets
            // mCallback185, which carries id 2 and leads to operateDispatcher.
            com.hl.utils.DataBindingUtils.setSingleClick(this.clDispatcher, mCallback185);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivArrived, mCallback190);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivInStore, mCallback189);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivPicOrder, mCallback186);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView10, mCallback192);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView2, mCallback184);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView9, mCallback191);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvOrderMoneyDetail, mCallback187);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvOrderNumberCopy, mCallback188);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called with the new offset each time the activity changes or the whole binding is
            // invalidated.
            com.ixsalia.imv.utils.DetailNestScrollViewBehavior.getExpendOffset(this.nslContent, viewGetExpendOffset);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with. Every branch reads mView once into
        // a local and does nothing when it is null, so clicks before setView, or after
        // setView(null), have no effect. Ids outside 1 to 9 match no case and are ignored.
        switch(sourceId) {
            // Source 5 is tvOrderNumberCopy, through mCallback188.
            case 5: {
                // localize variables for thread safety
                // view
                PicOrderDetailActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.copyOrderNumber();
                }
                break;
            }
            // Source 1 is mboundView2, through mCallback184.
            case 1: {
                // localize variables for thread safety
                // view
                PicOrderDetailActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.clickToSchedule();
                }
                break;
            }
            // Source 9 is mboundView10, through mCallback192.
            case 9: {
                // localize variables for thread safety
                // view
                PicOrderDetailActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.clickConfirmOrder();
                }
                break;
            }
            // Source 6 is ivInStore, through mCallback189. It passes 2 to showBigPic, while
            // ivPicOrder passes 1 and ivArrived passes 3.
            case 6: {
                // localize variables for thread safety
                // view
                PicOrderDetailActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.showBigPic(2);
                }
                break;
            }
            // Source 2 is clDispatcher, through mCallback185.
            case 2: {
                // localize variables for thread safety
                // view
                PicOrderDetailActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.operateDispatcher();
                }
                break;
            }
            // Source 3 is ivPicOrder, through mCallback186.
            case 3: {
                // localize variables for thread safety
                // view
                PicOrderDetailActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.showBigPic(1);
                }
                break;
            }
            // Source 4 is tvOrderMoneyDetail, through mCallback187.
            case 4: {
                // localize variables for thread safety
                // view
                PicOrderDetailActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.showOrderMoneyDetailDialog();
                }
                break;
            }
            // Source 8 is mboundView9, through mCallback191.
            case 8: {
                // localize variables for thread safety
                // view
                PicOrderDetailActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.clickReview();
                }
                break;
            }
            // Source 7 is ivArrived, through mCallback190.
            case 7: {
                // localize variables for thread safety
                // view
                PicOrderDetailActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.showBigPic(3);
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
