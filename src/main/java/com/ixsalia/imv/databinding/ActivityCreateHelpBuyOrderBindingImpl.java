/*
 * Connects the views of an order-creation screen to a CreateHelpBuyOrderActivity, and does no data
 * display, only click wiring. The constructor has mapBindings collect the layout's views into a
 * 72-slot array, passes most of them to the superclass, keeps three clickable views locally, and
 * builds one click listener for each source id from 1 to 19. The first executeBindings pass,
 * triggered by dirty bit 0x2, attaches each listener to its view through
 * DataBindingUtils.setSingleClick. Later clicks come back through _internalCallbackOnClick, which
 * reads the current mView and calls the matching activity method only when it is non-null. The
 * shared state is mDirtyFlags, guarded by synchronizing on this, together with the mView field
 * that setView writes and every click handler reads.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;
import com.ixsalia.imv.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the single method _internalCallbackOnClick serve all
 * nineteen listeners, which it tells apart by the integer id each listener was built with.
 */
public class ActivityCreateHelpBuyOrderBindingImpl extends ActivityCreateHelpBuyOrderBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    /**
     * Because sIncludes is null, mapBindings treats no part of this layout as an included
     * sub-binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has no binding expression to its slot in the bindings array:
     * slots 20 to 71 come from this table, and slots 0 to 19 hold the views the layout tags for
     * binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a layout id with an index below 72, the array size passed to mapBindings.
        // A new entry needs an unused index and a larger size; otherwise the casts in the private
        // constructor read the wrong slot or run past the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.tv_buy_goods_tip, 21);
        sViewsWithIds.put(R.id.edt_buy_goods_tip, 22);
        sViewsWithIds.put(R.id.tv_tip_title, 23);
        sViewsWithIds.put(R.id.ry_tip_list, 24);
        sViewsWithIds.put(R.id.cl_address_pick, 25);
        sViewsWithIds.put(R.id.iv_shop, 26);
        sViewsWithIds.put(R.id.tv_shop, 27);
        sViewsWithIds.put(R.id.iv_near, 28);
        sViewsWithIds.put(R.id.tv_near, 29);
        sViewsWithIds.put(R.id.gl_1, 30);
        sViewsWithIds.put(R.id.tv_receive, 31);
        sViewsWithIds.put(R.id.tv_address_name_receive, 32);
        sViewsWithIds.put(R.id.tv_address_detail_receive, 33);
        sViewsWithIds.put(R.id.line1, 34);
        sViewsWithIds.put(R.id.tv_pick, 35);
        sViewsWithIds.put(R.id.tv_address_name_pick, 36);
        sViewsWithIds.put(R.id.tv_address_detail_pick, 37);
        sViewsWithIds.put(R.id.tv_comment_pick, 38);
        sViewsWithIds.put(R.id.rl_biaozhun, 39);
        sViewsWithIds.put(R.id.tv_title, 40);
        sViewsWithIds.put(R.id.tv_price_1, 41);
        sViewsWithIds.put(R.id.iv_zrzs_check, 42);
        sViewsWithIds.put(R.id.rl_zrzs, 43);
        sViewsWithIds.put(R.id.tv_title_2, 44);
        sViewsWithIds.put(R.id.iv_wenhao, 45);
        sViewsWithIds.put(R.id.tv_hint, 46);
        sViewsWithIds.put(R.id.tv_price_2, 47);
        sViewsWithIds.put(R.id.iv_zrzs_check_2, 48);
        sViewsWithIds.put(R.id.tv_scan, 49);
        sViewsWithIds.put(R.id.tv_goods_info, 50);
        sViewsWithIds.put(R.id.tv_delivery_time, 51);
        sViewsWithIds.put(R.id.tv_baowen, 52);
        sViewsWithIds.put(R.id.iv_baowen, 53);
        sViewsWithIds.put(R.id.tv_receive_code, 54);
        sViewsWithIds.put(R.id.iv_receive_code, 55);
        sViewsWithIds.put(R.id.rl_help_money, 56);
        sViewsWithIds.put(R.id.iv_help_bg, 57);
        sViewsWithIds.put(R.id.tv_help_buy, 58);
        sViewsWithIds.put(R.id.iv_help_buy_hint, 59);
        sViewsWithIds.put(R.id.tv_hepl_buy_money, 60);
        sViewsWithIds.put(R.id.tv_price_pre, 61);
        sViewsWithIds.put(R.id.tv_coupon, 62);
        sViewsWithIds.put(R.id.tv_fee, 63);
        sViewsWithIds.put(R.id.tv_receipt, 64);
        sViewsWithIds.put(R.id.iv_receipt, 65);
        sViewsWithIds.put(R.id.tv_baojia, 66);
        sViewsWithIds.put(R.id.tv_direct_delivery, 67);
        sViewsWithIds.put(R.id.iv_direct_delivery, 68);
        sViewsWithIds.put(R.id.cl_bottom, 69);
        // Indices 70 and 71 close the 20 to 71 range. The private constructor casts slot 70 to
        // CheckBox and slot 71 to TextView, so a layout change to either view's class makes those
        // casts throw.
        sViewsWithIds.put(R.id.cb_agreement, 70);
        sViewsWithIds.put(R.id.tv_price, 71);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value. Bit 0x1 marks a new view variable and bit 0x2 marks a full
     * rebind, as the flag mapping below the class records.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView14, mboundView4 and mboundView5 are clickable views with no superclass field, so
     * this class keeps them itself to attach listeners 14, 4 and 5 in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each listener field's number is its source id plus 86, so mCallback87 has id 1 and
     * mCallback105 has id 19. The id, not the field name, decides which activity method the click
     * reaches.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks root and fills a 72-element array, putting tagged views at their tag index
     * and id-listed views at their sViewsWithIds index; the private constructor then takes that
     * array apart.
     */
    public ActivityCreateHelpBuyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * The casts passed to super must follow the superclass constructor's parameter order. Two
     * views of the same type swapped here would still compile but would bind to the wrong fields.
     */
    private ActivityCreateHelpBuyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.EditText) bindings[22]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[48]
            , (android.view.View) bindings[34]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.hl.base.weight.TitleBar) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            );
        // Clearing each tag removes the binding marker that mapBindings read from that view, which
        // leaves the view's tag free for other uses.
        this.flBaojia.setTag(null);
        this.flBaowen.setTag(null);
        this.flCoupon.setTag(null);
        this.flDeliveryTime.setTag(null);
        this.flDirectDelivery.setTag(null);
        this.flFee.setTag(null);
        this.flGoodsInfo.setTag(null);
        this.flNear.setTag(null);
        this.flPricePre.setTag(null);
        this.flReceiveCode.setTag(null);
        this.flScan.setTag(null);
        this.flShop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvCommentReceive.setTag(null);
        this.tvCreateOrder.setTag(null);
        this.tvPriceDetail.setTag(null);
        // setRootTag records this binding on the root view, so the data binding library can later
        // find the binding from that view.
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 18);
        // Every listener is created before the closing invalidateAll, so all of them are ready for
        // the first binding pass that call requests.
        mCallback87 = new OnClickListener(this, 1);
        mCallback100 = new OnClickListener(this, 14);
        mCallback99 = new OnClickListener(this, 13);
        mCallback94 = new OnClickListener(this, 8);
        mCallback90 = new OnClickListener(this, 4);
        mCallback105 = new OnClickListener(this, 19);
        mCallback88 = new OnClickListener(this, 2);
        mCallback101 = new OnClickListener(this, 15);
        mCallback95 = new OnClickListener(this, 9);
        mCallback91 = new OnClickListener(this, 5);
        mCallback89 = new OnClickListener(this, 3);
        mCallback102 = new OnClickListener(this, 16);
        mCallback96 = new OnClickListener(this, 10);
        mCallback92 = new OnClickListener(this, 6);
        mCallback103 = new OnClickListener(this, 17);
        mCallback98 = new OnClickListener(this, 12);
        mCallback97 = new OnClickListener(this, 11);
        mCallback93 = new OnClickListener(this, 7);
        // Sets only bit 0x2 and requests a rebind, so the first executeBindings pass takes the
        // branch that attaches all nineteen listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than OR-ed, so a pending 0x1 bit is dropped.
            // executeBindings does no work for 0x1 alone, so nothing is lost.
            mDirtyFlags = 0x2L;
        }
        // requestRebind is called outside the lock, after the flag write has finished, so the pass
        // it schedules sees the 0x2 bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the same id setView passes to notifyPropertyChanged. Any other
     * id returns false and changes nothing, which tells the caller this layout has no such
     * variable. An object with id 1 that is not a CreateHelpBuyOrderActivity makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setView((com.ixsalia.imv.order.CreateHelpBuyOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, which may be null, sets bit 0x1, notifies observers of property 1 and
     * requests a rebind. executeBindings acts only on 0x2, so that rebind changes nothing on
     * screen. The new activity still takes effect, because each click reads mView at the moment it
     * happens.
     */
    @Override
    public void setView(@Nullable com.ixsalia.imv.order.CreateHelpBuyOrderActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With zero observable fields registered, no change can ever arrive here, and returning false
     * tells the caller that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then works on the copy. A setView that
     * arrives during a pass therefore sets fresh bits and schedules another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;
        // Only the full-rebind bit attaches listeners. For example, a setView after the first pass
        // leaves dirtyFlags at 0x1, so this block is skipped and the existing listeners stay in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view receives the listener whose source id selects its activity method. For
            // example, flBaojia gets mCallback101 with id 15, which reaches clickToBaoJia.
            com.hl.utils.DataBindingUtils.setSingleClick(this.flBaojia, mCallback101);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flBaowen, mCallback95);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flCoupon, mCallback98);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flDeliveryTime, mCallback94);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flDirectDelivery, mCallback102);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flFee, mCallback99);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flGoodsInfo, mCallback93);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flNear, mCallback88);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flPricePre, mCallback97);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flReceiveCode, mCallback96);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flScan, mCallback92);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flShop, mCallback87);
            // The three views without a superclass field take ids 14 (clickSwitchReceipt), 4
            // (clickEditReceiveAddress) and 5 (clickEditPickAddress).
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView14, mCallback100);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView4, mCallback90);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView5, mCallback91);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvAgreement, mCallback103);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCommentReceive, mCallback89);
            // tvCreateOrder takes id 19, which leads to createOrder; the next line gives
            // tvPriceDetail id 18, which leads to showPriceDetail.
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCreateOrder, mCallback105);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvPriceDetail, mCallback104);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mView into a local once and calls the activity only when that local is
        // non-null, so a click before setView, or after setView(null), does nothing. An id outside
        // 1 to 19 matches no case and is ignored, and the clicked view callbackArg_0 is never
        // passed on.
        switch(sourceId) {
            // Cases 1 and 2 both call clickSwitchType, with 1 for flShop and 2 for flNear, so the
            // activity tells the two choices apart only by that argument.
            case 1: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // Testing the local copy rather than the field means that a setView(null) between
                // the check and the call cannot cause a NullPointerException.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickSwitchType(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickSwitchType(2);
                }
                break;
            }
            // Id 3 comes from tvCommentReceive and reaches clickCommentReceiveAddress.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickCommentReceiveAddress();
                }
                break;
            }
            // Ids 4 and 5 come from the views held in mboundView4 and mboundView5, which lead to
            // clickEditReceiveAddress and clickEditPickAddress respectively.
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickEditReceiveAddress();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickEditPickAddress();
                }
                break;
            }
            // Id 6 comes from flScan and reaches clickScan.
            case 6: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickScan();
                }
                break;
            }
            // Ids 7 and 8 come from flGoodsInfo and flDeliveryTime and open the goods-type and
            // time dialogs through the activity.
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showGoodsTypeDialog();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showTimeDialog();
                }
                break;
            }
            // Ids 9, 10, 14 and 16 come from flBaowen, flReceiveCode, mboundView14 and
            // flDirectDelivery, and call switch methods that take no argument. The activity must
            // therefore decide their outcome from its own state.
            case 9: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickSwitchBaoWen();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickSwitchReceiveCode();
                }
                break;
            }
            // Ids 11 and 12 come from flPricePre and flCoupon, reaching clickToGoodsPricePre and
            // clickSelectCoupon.
            case 11: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToGoodsPricePre();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickSelectCoupon();
                }
                break;
            }
            // Id 13 comes from flFee and reaches showFeeDialog.
            case 13: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showFeeDialog();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickSwitchReceipt();
                }
                break;
            }
            // Id 15 comes from flBaojia and reaches clickToBaoJia.
            case 15: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToBaoJia();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickSwitchDirectDelivery();
                }
                break;
            }
            // Id 17 comes from tvAgreement and reaches clickToHelpBuyAgreement.
            case 17: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToHelpBuyAgreement();
                }
                break;
            }
            // Id 18 comes from tvPriceDetail and reaches showPriceDetail.
            case 18: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showPriceDetail();
                }
                break;
            }
            // Id 19 comes from tvCreateOrder and reaches createOrder, subject to the same non-null
            // mView check as every other case.
            case 19: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHelpBuyOrderActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.createOrder();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): view
//   flag 1 (0x2L): null
// flag mapping end
