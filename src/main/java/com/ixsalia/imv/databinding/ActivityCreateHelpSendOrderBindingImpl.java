/*
 * Implements the binding for this layout as a click router. It locates the layout's views and
 * wraps eighteen click targets in numbered OnClickListener objects that take this binding as their
 * listener. On the first binding pass it attaches each of them through
 * DataBindingUtils.setSingleClick. When one fires, _internalCallbackOnClick switches on its source
 * number and calls the matching method on the activity stored by setView. A two-bit dirty mask,
 * guarded by synchronizing on this binding, records whether the activity changed and whether the
 * first full pass is still due; executeBindings consumes that mask.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;

/**
 * Implementing Listener lets this binding be passed to every callback object built in the
 * constructor, so all clicks funnel into _internalCallbackOnClick.
 */
public class ActivityCreateHelpSendOrderBindingImpl extends ActivityCreateHelpSendOrderBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views without click bindings to their slot in the bindings array.
     * Slots 19 to 55 come from this table; slots 0 to 18 are found through the layout's binding
     * tags, which is why the constructor clears tags only on those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the toolbar id goes to slot 19, which the constructor later casts to TitleBar
        // and passes as the toolbar argument.
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.cl_address_pick, 20);
        sViewsWithIds.put(R.id.gl_1, 21);
        sViewsWithIds.put(R.id.tv_pick, 22);
        sViewsWithIds.put(R.id.tv_address_name_pick, 23);
        sViewsWithIds.put(R.id.tv_address_detail_pick, 24);
        sViewsWithIds.put(R.id.line1, 25);
        sViewsWithIds.put(R.id.view_receive, 26);
        sViewsWithIds.put(R.id.tv_address_name_receive, 27);
        sViewsWithIds.put(R.id.tv_address_detail_receive, 28);
        sViewsWithIds.put(R.id.rl_biaozhun, 29);
        sViewsWithIds.put(R.id.tv_title, 30);
        sViewsWithIds.put(R.id.tv_price_1, 31);
        sViewsWithIds.put(R.id.iv_zrzs_check, 32);
        sViewsWithIds.put(R.id.rl_zrzs, 33);
        sViewsWithIds.put(R.id.tv_title_2, 34);
        sViewsWithIds.put(R.id.iv_wenhao, 35);
        sViewsWithIds.put(R.id.tv_hint, 36);
        sViewsWithIds.put(R.id.tv_price_2, 37);
        sViewsWithIds.put(R.id.iv_zrzs_check_2, 38);
        sViewsWithIds.put(R.id.tv_scan, 39);
        sViewsWithIds.put(R.id.tv_goods_info, 40);
        sViewsWithIds.put(R.id.tv_delivery_time, 41);
        sViewsWithIds.put(R.id.tv_baowen, 42);
        sViewsWithIds.put(R.id.iv_baowen, 43);
        sViewsWithIds.put(R.id.tv_pick_code, 44);
        sViewsWithIds.put(R.id.iv_pick_code, 45);
        sViewsWithIds.put(R.id.tv_receive_code, 46);
        sViewsWithIds.put(R.id.iv_receive_code, 47);
        sViewsWithIds.put(R.id.tv_coupon, 48);
        sViewsWithIds.put(R.id.tv_fee, 49);
        sViewsWithIds.put(R.id.tv_baojia, 50);
        sViewsWithIds.put(R.id.tv_direct_delivery, 51);
        sViewsWithIds.put(R.id.iv_direct_delivery, 52);
        sViewsWithIds.put(R.id.tv_remark, 53);
        sViewsWithIds.put(R.id.cl_bottom, 54);
        // Slot 55 is the highest, so the array from mapBindings needs 56 entries, matching the
        // count given in the public constructor.
        sViewsWithIds.put(R.id.tv_price, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The two address edit views are kept only in this class, not in the base; they fill slots 3
     * and 5 and are wired to the pick and receive edit handlers.
     */
    @NonNull
    private final android.view.View editPickAddressView;
    @NonNull
    private final android.view.View editReceiveAddressView;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * The number in each field name does not match the source id the field is built with; for
     * example, mCallback21 carries id 3. Trace clicks by the id passed in the constructor, not by
     * the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the root once and returns a 56-slot array of the views it found; the
     * private constructor then casts those slots into fields.
     */
    public ActivityCreateHelpSendOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityCreateHelpSendOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices here must agree with sViewsWithIds and the layout's tags. Passing 0 local
        // fields tells the base there are no observable objects to watch, which is consistent with
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.hl.base.weight.TitleBar) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // left on the views after setup.
        this.flBaojia.setTag(null);
        this.flBaowen.setTag(null);
        this.flCoupon.setTag(null);
        this.flDeliveryTime.setTag(null);
        this.flDirectDelivery.setTag(null);
        this.flFee.setTag(null);
        this.flGoodsInfo.setTag(null);
        this.flPickCode.setTag(null);
        this.flReceiveCode.setTag(null);
        this.flRemark.setTag(null);
        this.flScan.setTag(null);
        this.ivAddressSwitch.setTag(null);
        // The root and both address edit views are not fields of the base class, so they are cast
        // and kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editPickAddressView = (android.view.View) bindings[3];
        this.editPickAddressView.setTag(null);
        this.editReceiveAddressView = (android.view.View) bindings[5];
        this.editReceiveAddressView.setTag(null);
        this.tvCommentPick.setTag(null);
        this.tvCommentReceive.setTag(null);
        this.tvCreateOrder.setTag(null);
        this.tvPriceDetail.setTag(null);
        // Marks the root as owned by this binding, so DataBindingUtil.getBinding on the root view
        // can return it.
        setRootTag(root);
        // listeners
        mCallback14 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 15);
        // Source ids 1 through 18 are each used exactly once. Every id needs a matching case in
        // _internalCallbackOnClick, or clicks on that view do nothing.
        mCallback21 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 11);
        mCallback23 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 7);
        mCallback27 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 16);
        mCallback11 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 12);
        mCallback9 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 8);
        mCallback3 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 17);
        mCallback19 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 9);
        mCallback16 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 14);
        mCallback26 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 18);
        mCallback7 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 10);
        // Runs last so that every listener exists before the first pass; it replaces the all-ones
        // initial mask with just the 0x2 flag.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which drops a pending 0x1. Nothing is lost, because
     * executeBindings does no work on 0x1 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the base class instead of running it immediately.
        requestRebind();
    }

    /**
     * Returns true while any flag is set, including 0x1 alone from setView, even though that pass
     * will change no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the view variable, is accepted; any other id returns false so the caller
     * can tell the value was ignored. A value that is not a CreateHelpSendOrderActivity throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "view"
        if (1 == variableId) {
            setView((com.ixsalia.imv.order.CreateHelpSendOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.imv.order.CreateHelpSendOrderActivity view) {
        // The activity is stored before the flag is set, so a pass started by requestRebind sees
        // the new value. Null is accepted and turns later clicks into no-ops.
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that property 1, the view variable, changed.
        notifyPropertyChanged(1);
        // A pass is requested even though the 0x1 flag alone binds nothing. Clicks read mView at
        // the moment they happen, so a new activity takes effect without re-attaching any
        // listener.
        super.requestRebind();
    }

    /**
     * No observable fields are registered because the local field count is 0, so there is never a
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the mask under the lock, then works from the copy. A setView that arrives
     * during the pass therefore sets a fresh flag for the next pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
        // Only the 0x2 flag triggers work, so listeners are attached once after construction or
        // invalidateAll, and never on a plain setView. Example: after setView the mask is 0x1; 0x1
        // & 0x2 is 0, so the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairs each view with the callback whose source id routes to its handler. For
            // example, flBaojia gets mCallback4, built with id 14, which reaches clickToBaoJia.
            com.hl.utils.DataBindingUtils.setSingleClick(this.flBaojia, mCallback4);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flBaowen, mCallback8);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flCoupon, mCallback11);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flDeliveryTime, mCallback9);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flDirectDelivery, mCallback14);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flFee, mCallback13);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flGoodsInfo, mCallback23);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flPickCode, mCallback7);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flReceiveCode, mCallback24);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flRemark, mCallback29);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flScan, mCallback16);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivAddressSwitch, mCallback26);
            com.hl.utils.DataBindingUtils.setSingleClick(this.editPickAddressView, mCallback21);
            com.hl.utils.DataBindingUtils.setSingleClick(this.editReceiveAddressView, mCallback3);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCommentPick, mCallback19);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCommentReceive, mCallback27);
            // The create-order button gets mCallback20, id 18, which reaches createOrder.
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCreateOrder, mCallback20);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvPriceDetail, mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case checks its local copy of mView for null and calls through that copy. A
        // concurrent setView(null) therefore cannot cause a NullPointerException between the check
        // and the call, and with no activity set the click is dropped. An id with no case matches
        // nothing and is silently ignored, and the clicked view argument is not used.
        switch(sourceId) {
            // Id 15 comes from mCallback14, which is attached to flDirectDelivery.
            case 15: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickSwitchDirectDelivery();
                }
                break;
            }
            // Id 3 comes from mCallback21, which is attached to the pick-address edit view.
            case 3: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickEditPickAddress();
                }
                break;
            }
            // Id 11 comes from mCallback24, which is attached to flReceiveCode.
            case 11: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickSwitchReceiveCode();
                }
                break;
            }
            // Id 12 comes from mCallback11, which is attached to flCoupon.
            case 12: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickSelectCoupon();
                }
                break;
            }
            // Id 10 comes from mCallback7, which is attached to flPickCode.
            case 10: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickSwitchPickCode();
                }
                break;
            }
            // Id 16 comes from mCallback29, which is attached to flRemark.
            case 16: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickToRemark();
                }
                break;
            }
            // Id 9 comes from mCallback8, which is attached to flBaowen.
            case 9: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickSwitchBaoWen();
                }
                break;
            }
            // Id 6 comes from mCallback16, which is attached to flScan.
            case 6: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickScan();
                }
                break;
            }
            // Id 7 comes from mCallback23, which is attached to flGoodsInfo.
            case 7: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.showGoodsTypeDialog();
                }
                break;
            }
            // Id 8 comes from mCallback9, which is attached to flDeliveryTime.
            case 8: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.showTimeDialog();
                }
                break;
            }
            // Id 5 comes from mCallback3, which is attached to the receive-address edit view.
            case 5: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickEditReceiveAddress();
                }
                break;
            }
            // Id 17 comes from mCallback12, which is attached to tvPriceDetail.
            case 17: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.showPriceDetail();
                }
                break;
            }
            // Id 1 comes from mCallback19, which is attached to tvCommentPick.
            case 1: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickCommentPickAddress();
                }
                break;
            }
            // Id 2 comes from mCallback26, which is attached to ivAddressSwitch.
            case 2: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickSwitchAddress();
                }
                break;
            }
            // Id 14 comes from mCallback4, which is attached to flBaojia.
            case 14: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickToBaoJia();
                }
                break;
            }
            // Id 13 comes from mCallback13, which is attached to flFee; this is the one case where
            // the field number matches its id.
            case 13: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.showFeeDialog();
                }
                break;
            }
            // Id 18 comes from mCallback20, which is attached to tvCreateOrder.
            case 18: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.createOrder();
                }
                break;
            }
            // Id 4 comes from mCallback27, which is attached to tvCommentReceive.
            case 4: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpSendOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickCommentReceiveAddress();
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
