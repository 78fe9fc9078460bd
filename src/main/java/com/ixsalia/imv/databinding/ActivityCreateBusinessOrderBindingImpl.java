/*
 * Binds the create-business-order activity layout: it fills 60 view slots from the inflated root,
 * passes the typed views to the ActivityCreateBusinessOrderBinding superclass, and wires 23 click
 * listeners to methods on the CreateBusinessOrderActivity held in mView. Each listener is a
 * callback OnClickListener that carries a numeric id. A tap returns through
 * _internalCallbackOnClick, which switches on that id and calls the matching activity method when
 * mView is non-null. mDirtyFlags is guarded by synchronized(this) and records pending work. The
 * constructor's invalidateAll sets bit 0x2, and executeBindings attaches listeners only when that
 * bit is present.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;

public class ActivityCreateBusinessOrderBindingImpl extends ActivityCreateBusinessOrderBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are declared, so mapBindings receives null and only resolves views
     * inside this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array that mapBindings fills. Only slots 24
        // to 59 appear here. Slots 0 to 23 are not listed, so mapBindings must locate them through
        // the layout's binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the toolbar's id maps to slot 24, so after mapBindings runs, bindings[24] holds
        // that view and the private constructor casts it to TitleBar for the superclass. If an id
        // is added to the layout, its slot must also be placed here and in the super call.
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.cl_address_pick, 25);
        sViewsWithIds.put(R.id.gl_1, 26);
        sViewsWithIds.put(R.id.tv_pick, 27);
        sViewsWithIds.put(R.id.tv_address_name_pick, 28);
        sViewsWithIds.put(R.id.tv_address_detail_pick, 29);
        sViewsWithIds.put(R.id.line1, 30);
        sViewsWithIds.put(R.id.view_receive, 31);
        sViewsWithIds.put(R.id.tv_address_name_receive, 32);
        sViewsWithIds.put(R.id.tv_address_detail_receive, 33);
        sViewsWithIds.put(R.id.rv_vehicle, 34);
        sViewsWithIds.put(R.id.cl_double_price, 35);
        sViewsWithIds.put(R.id.tv_price_1, 36);
        sViewsWithIds.put(R.id.iv_price_1, 37);
        sViewsWithIds.put(R.id.tv_price_2, 38);
        sViewsWithIds.put(R.id.iv_price_2, 39);
        sViewsWithIds.put(R.id.fl_distribution_rider, 40);
        sViewsWithIds.put(R.id.tv_distribution_raider, 41);
        sViewsWithIds.put(R.id.fl_goods_weight, 42);
        sViewsWithIds.put(R.id.edt_goods_weight, 43);
        sViewsWithIds.put(R.id.tv_delivery_time, 44);
        sViewsWithIds.put(R.id.tv_baowen, 45);
        sViewsWithIds.put(R.id.iv_baowen, 46);
        sViewsWithIds.put(R.id.tv_pick_code, 47);
        sViewsWithIds.put(R.id.iv_pick_code, 48);
        sViewsWithIds.put(R.id.tv_receive_code, 49);
        sViewsWithIds.put(R.id.iv_receive_code, 50);
        sViewsWithIds.put(R.id.tv_coupon, 51);
        sViewsWithIds.put(R.id.tv_fee, 52);
        sViewsWithIds.put(R.id.tv_baojia, 53);
        sViewsWithIds.put(R.id.tv_direct_delivery, 54);
        sViewsWithIds.put(R.id.iv_direct_delivery, 55);
        sViewsWithIds.put(R.id.tv_remark, 56);
        sViewsWithIds.put(R.id.cl_bottom, 57);
        sViewsWithIds.put(R.id.tv_price, 58);
        sViewsWithIds.put(R.id.tv_price_detail, 59);
    }
    // dirty flags: 0x1L = view variable changed, 0x2L = initial full bind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Along with mboundView3, 4, 7 and 8, these plain Views have no field in the superclass and
     * are kept here only so executeBindings can attach click listeners to them. The number in each
     * name is its slot in the bindings array.
     */
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each mCallbackN field is created once in the constructor and is final. N is the sourceId the
     * listener reports back to _internalCallbackOnClick, so the field name, the constructor
     * argument and the switch case must agree.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Public entry point: mapBindings walks the view tree under root and returns an Object array
     * indexed by slot, which the private constructor then unpacks.
     */
    public ActivityCreateBusinessOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the array size, one more than the highest slot used (59, tv_price_detail). Adding
        // a slot beyond 59 requires raising this count, or the array index would overflow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields, clears binding tags, creates the listeners and
     * schedules the first bind. The steps run in that order so every view field exists before
     * invalidateAll can trigger executeBindings.
     */
    private ActivityCreateBusinessOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle. The casts are positional and must match the superclass constructor's
        // parameter order exactly. A slot placed in the wrong position would fail its cast at
        // runtime or hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.EditText) bindings[43]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.hl.base.weight.TitleBar) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[56]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[31]
            );
        // The views cleared from here on were located by tag. Setting the tag to null removes the
        // binding marker so the tag is free for other code once mapping is done.
        this.flBaojia.setTag(null);
        this.flBaowen.setTag(null);
        this.flCoupon.setTag(null);
        this.flDeliveryTime.setTag(null);
        this.flDirectDelivery.setTag(null);
        this.flFee.setTag(null);
        this.flPickCode.setTag(null);
        this.flReceiveCode.setTag(null);
        this.flRemark.setTag(null);
        this.ivAddressSwitch.setTag(null);
        this.ivCamera.setTag(null);
        this.ivWeightAdd.setTag(null);
        this.ivWeightLess.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout. Its tag is cleared as well, and setRootTag
        // below then tags root so the binding can later be found from the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCommentPick.setTag(null);
        this.tvCommentReceive.setTag(null);
        this.tvCreateOrder.setTag(null);
        this.tvCreatePayFaceOrder.setTag(null);
        this.viewClickWeight.setTag(null);
        // Must follow the tag clearing above, since it sets the tag on the same root view that was
        // just cleared.
        setRootTag(root);
        // listeners
        mCallback5 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);
        // The second argument is the sourceId. Passing this makes the binding the Listener, so
        // every click is delivered to _internalCallbackOnClick with this number.
        mCallback6 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 6);
        mCallback1 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 15);
        mCallback16 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 16);
        mCallback2 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 17);
        mCallback18 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 18);
        mCallback3 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 19);
        mCallback4 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 9);
        mCallback22 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 22);
        mCallback10 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 10);
        mCallback23 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 23);
        mCallback20 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 20);
        mCallback21 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 21);
        mCallback11 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 11);
        // Called last in the constructor, so the first executeBindings pass sees bit 0x2 and
        // attaches every listener. Without it, flags would stay at their all-ones initial value.
        // That still includes 0x2, but no rebind would be requested here.
        invalidateAll();
    }

    /**
     * Replaces every pending flag with 0x2, the full-bind bit, then asks the framework to schedule
     * executeBindings. Calling it again before a bind runs just leaves 0x2 set once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full bind covers everything, so any earlier
                // 0x1 bit adds nothing and is dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. Right after construction this is 0x2, and it
     * returns to false once executeBindings has taken and cleared the flags.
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
     * Routes a generic variable assignment by id. Only id 1 is known, and it is cast to
     * CreateBusinessOrderActivity. Any other id leaves the binding untouched and returns false, so
     * callers can tell the variable was not accepted. A wrong object type with id 1 would throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setView((com.ixsalia.imv.business.CreateBusinessOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity that click callbacks call into. Passing null is allowed, and it makes
     * every later click a no-op because each case checks mView before calling it.
     */
    @Override
    public void setView(@Nullable com.ixsalia.imv.business.CreateBusinessOrderActivity View) {
        // The field is written outside the lock. Callbacks copy mView into a local before use, so
        // each click sees a single consistent reference.
        this.mView = View;
        synchronized(this) {
            // Marks the view variable as changed. executeBindings only acts on 0x2, so a later
            // setView does not reattach listeners. It does not need to, since callbacks read mView
            // when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id setVariable accepts for this variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With zero observable local fields declared in the super call, no field change can ever
     * require a rebind, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the framework's rebind schedule. It takes a snapshot of the pending flags, clears
     * them, and then applies only the work those flags call for.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setView or invalidateAll that races
        // this method lands in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
        // Listeners are attached only on a full bind (0x2). A pass triggered by setView alone
        // carries only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each pair hands a view and its numbered callback to DataBindingUtils.setSingleClick.
            // Example: flBaojia gets mCallback18, so tapping it calls _internalCallbackOnClick(18,
            // v), which runs view.clickToBaoJia().
            com.hl.utils.DataBindingUtils.setSingleClick(this.flBaojia, this.mCallback18);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flBaowen, this.mCallback13);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flCoupon, this.mCallback16);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flDeliveryTime, this.mCallback12);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flDirectDelivery, this.mCallback19);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flFee, this.mCallback17);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flPickCode, this.mCallback14);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flReceiveCode, this.mCallback15);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flRemark, this.mCallback20);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivAddressSwitch, this.mCallback2);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivCamera, this.mCallback5);
            // The weight controls use separate ids. ivWeightAdd uses 10 for clickWeightAdd,
            // ivWeightLess uses 9 for clickWeightLess, and viewClickWeight below uses 11 for
            // clickUnWeight.
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivWeightAdd, this.mCallback10);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivWeightLess, this.mCallback9);
            // mboundView21 uses callback 21, which leads to showPriceDetail. The views in slots 3,
            // 4, 7 and 8 use callbacks with the same numbers, leading to clickEditPickAddress,
            // clickEditReceiveAddress, clickPrice1 and clickPrice2.
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView21, this.mCallback21);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView3, this.mCallback3);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView4, this.mCallback4);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView7, this.mCallback7);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView8, this.mCallback8);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCommentPick, this.mCallback1);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCommentReceive, this.mCallback6);
            // The two submit views use different ids: tvCreateOrder uses 23 for createOrder, and
            // tvCreatePayFaceOrder uses 22 for createPayFaceOrder. Swapping the callbacks would
            // swap which order path each button starts.
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCreateOrder, this.mCallback23);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCreatePayFaceOrder, this.mCallback22);
            com.hl.utils.DataBindingUtils.setSingleClick(this.viewClickWeight, this.mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the callback's sourceId. Ids 1 to 23 each map to one activity method. An
        // id with no case falls through the switch and nothing happens, and the clicked view
        // argument is never used.
        switch(sourceId) {
            // Each case copies mView into a local and checks it for null before calling. A click
            // that arrives before setView, or after it was given null, is silently ignored.
            case 5: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickIdentifyTip();
                }
                break;
            }
            // Id 6 comes from tvCommentReceive, and id 1 below comes from tvCommentPick. These two
            // are the pick and receive counterparts of each other.
            case 6: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickCommentReceiveAddress();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickCommentPickAddress();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickPrice1();
                }
                break;
            }
            // Id 12 comes from flDeliveryTime and opens the time dialog through the activity.
            case 12: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showTimeDialog();
                }
                break;
            }
            // Ids 13, 14, 15 and 19 come from flBaowen, flPickCode, flReceiveCode and
            // flDirectDelivery, and each calls its own clickSwitch method.
            case 13: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickSwitchBaoWen();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickSwitchPickCode();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickSwitchReceiveCode();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickSelectCoupon();
                }
                break;
            }
            // Id 2 comes from ivAddressSwitch.
            case 2: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickSwitchAddress();
                }
                break;
            }
            // Id 17 comes from flFee and opens the fee dialog through the activity.
            case 17: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showFeeDialog();
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickToBaoJia();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickEditPickAddress();
                }
                break;
            }
            case 19: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickSwitchDirectDelivery();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickEditReceiveAddress();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickPrice2();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickWeightLess();
                }
                break;
            }
            // Id 22 comes from tvCreatePayFaceOrder and is distinct from id 23, which creates a
            // normal order.
            case 22: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.createPayFaceOrder();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickWeightAdd();
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.createOrder();
                }
                break;
            }
            // Id 20 comes from flRemark.
            case 20: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickToRemark();
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.showPriceDetail();
                }
                break;
            }
            // Id 11 comes from viewClickWeight.
            case 11: {
                // localize variables for thread safety
                com.ixsalia.imv.business.CreateBusinessOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.clickUnWeight();
                }
                break;
            }
        }
    }

}
