/*
 * Connects the inflated create-order layout to a CreateHuoYunOrderActivity set through setView, so
 * that taps on eighteen views become calls on that activity. The public constructor has
 * mapBindings resolve the layout into a 60-slot array. The private constructor passes typed views
 * from that array to the superclass and builds one click wrapper per view, each carrying an int
 * source id. invalidateAll then sets bit 0x2 and schedules executeBindings, which attaches the
 * wrappers once through setSingleClick. Each later click comes back through
 * _internalCallbackOnClick, which switches on the id and calls the activity held in mView at that
 * moment, while mDirtyFlags, guarded by the instance lock, records what the next pass must redo.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;

/**
 * Implementing the Listener interface is what lets each click wrapper built in the constructor
 * call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityCreateHuoYunOrderBindingImpl extends ActivityCreateHuoYunOrderBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids of views that are only exposed as fields to their slots in the
        // bindings array, 19 to 59; slots 0 to 18 are not listed here and are filled by
        // mapBindings from the tags the layout gives to views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.nt_bg, 20);
        sViewsWithIds.put(R.id.rv_vehicle, 21);
        sViewsWithIds.put(R.id.tv_vehicle, 22);
        sViewsWithIds.put(R.id.iv_vehicle_title, 23);
        sViewsWithIds.put(R.id.bt_replace, 24);
        sViewsWithIds.put(R.id.tl_vehicle, 25);
        sViewsWithIds.put(R.id.cl_address_pick, 26);
        sViewsWithIds.put(R.id.gl_1, 27);
        sViewsWithIds.put(R.id.tv_pick, 28);
        sViewsWithIds.put(R.id.tv_address_name_pick, 29);
        sViewsWithIds.put(R.id.tv_address_detail_pick, 30);
        sViewsWithIds.put(R.id.line1, 31);
        sViewsWithIds.put(R.id.view_receive, 32);
        sViewsWithIds.put(R.id.tv_address_name_receive, 33);
        sViewsWithIds.put(R.id.tv_address_detail_receive, 34);
        sViewsWithIds.put(R.id.rl_biaozhun, 35);
        sViewsWithIds.put(R.id.tv_title, 36);
        sViewsWithIds.put(R.id.tv_price_1, 37);
        sViewsWithIds.put(R.id.iv_zrzs_check, 38);
        sViewsWithIds.put(R.id.rl_zrzs, 39);
        sViewsWithIds.put(R.id.tv_title_2, 40);
        sViewsWithIds.put(R.id.iv_wenhao, 41);
        sViewsWithIds.put(R.id.tv_hint, 42);
        sViewsWithIds.put(R.id.tv_price_2, 43);
        sViewsWithIds.put(R.id.iv_zrzs_check_2, 44);
        sViewsWithIds.put(R.id.tv_remark, 45);
        sViewsWithIds.put(R.id.tv_scan, 46);
        sViewsWithIds.put(R.id.fl_goods_weight, 47);
        sViewsWithIds.put(R.id.edt_goods_weight, 48);
        sViewsWithIds.put(R.id.tv_delivery_time, 49);
        sViewsWithIds.put(R.id.tv_receive_code, 50);
        sViewsWithIds.put(R.id.iv_receive_code, 51);
        sViewsWithIds.put(R.id.tv_coupon, 52);
        sViewsWithIds.put(R.id.tv_fee, 53);
        sViewsWithIds.put(R.id.tv_baojia, 54);
        sViewsWithIds.put(R.id.tv_direct_delivery, 55);
        sViewsWithIds.put(R.id.iv_direct_delivery, 56);
        sViewsWithIds.put(R.id.rl_title, 57);
        sViewsWithIds.put(R.id.cl_bottom, 58);
        sViewsWithIds.put(R.id.tv_price, 59);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 3 and 5 have no public field in the superclass, so this class keeps its own references
     * to them and uses them to attach click wrappers.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Entry point used when the layout is inflated or bound; it only adds the slot lookup, and the
     * rest happens in the private constructor.
     */
    public ActivityCreateHuoYunOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the array length: the highest slot, tv_price at 59, needs index 59, so 59 + 1 =
        // 60.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityCreateHuoYunOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which matches onFieldChange ignoring every
        // change; the casts must follow the superclass constructor's parameter order, since a slot
        // passed in the wrong place either fails its cast or fills the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.EditText) bindings[48]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[44]
            , (android.view.View) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (com.hl.base.weight.TitleBar) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tag each bound view carried from the layout once mapBindings has used it to
        // find the slot, leaving the view's tag empty for other code.
        this.flBaojia.setTag(null);
        this.flCoupon.setTag(null);
        this.flDeliveryTime.setTag(null);
        this.flDirectDelivery.setTag(null);
        this.flFee.setTag(null);
        this.flReceiveCode.setTag(null);
        this.flRemark.setTag(null);
        this.flScan.setTag(null);
        this.ivAddressSwitch.setTag(null);
        this.ivWeightAdd.setTag(null);
        this.ivWeightLess.setTag(null);
        // Slot 0 is the root RelativeLayout; it is kept here but gets no listener.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCommentPick.setTag(null);
        this.tvCommentReceive.setTag(null);
        this.tvCreateOrder.setTag(null);
        this.tvPriceDetail.setTag(null);
        this.viewClickWeight.setTag(null);
        // Records this binding on the root view so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback8 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 14);
        // The digit in a field name is not its source id: mCallback8 above carries 14 and
        // mCallback2 carries 2; executeBindings pairs each field with a view and
        // _internalCallbackOnClick switches on the id, so a tap is traced field to id to case.
        mCallback2 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 10);
        mCallback3 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 6);
        mCallback15 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 18);
        mCallback11 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 11);
        mCallback4 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 7);
        mCallback16 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 15);
        mCallback12 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 8);
        mCallback17 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 16);
        mCallback10 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 9);
        mCallback18 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 17);
        mCallback1 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);
        // Runs last so the first binding pass finds every listener field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the initial all-ones value of mDirtyFlags is
                // replaced by just bit 0x2, the constant-bindings flag that makes executeBindings
                // attach listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 for a new view or 0x2 for the listeners, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout declares; any other id returns false so the caller
        // can tell it was not applied, and a value of another type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setView((com.ixsalia.imv.order.CreateHuoYunOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixsalia.imv.order.CreateHuoYunOrderActivity View) {
        // Stored outside the lock; click handlers read mView only when a tap arrives, so a new
        // activity takes effect on the next tap without attaching listeners again.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 1 changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings; with only bit 0x1 set that pass attaches nothing, because no
        // shown expression depends on the view beyond the click handlers.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a count of 0, so no
        // outside change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after the lock is released sets
        // its bit again and requests another pass, so no change is lost between reading and
        // clearing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
        // Only bit 0x2, set by invalidateAll, attaches listeners; because each handler reads mView
        // when tapped, the listeners need attaching just once per invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets the wrapper whose id picks its handler; for example flFee gets
            // mCallback8, which carries id 14 and reaches the showFeeDialog case.
            com.hl.utils.DataBindingUtils.setSingleClick(this.flBaojia, mCallback16);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flCoupon, mCallback7);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flDeliveryTime, mCallback5);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flDirectDelivery, mCallback17);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flFee, mCallback8);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flReceiveCode, mCallback6);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flRemark, mCallback3);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flScan, mCallback4);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivAddressSwitch, mCallback2);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivWeightAdd, mCallback14);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivWeightLess, mCallback13);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView3, mCallback11);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView5, mCallback1);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCommentPick, mCallback10);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCommentReceive, mCallback12);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCreateOrder, mCallback15);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvPriceDetail, mCallback18);
            com.hl.utils.DataBindingUtils.setSingleClick(this.viewClickWeight, mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id with no case does nothing; every case reads mView once into a local so a
        // concurrent setView(null) cannot clear it between the null check and the call, and a tap
        // with no view set is dropped.
        switch(sourceId) {
            // Reached from flFee through mCallback8.
            case 14: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showFeeDialog();
                }
                break;
            }
            // Reached from ivAddressSwitch through mCallback2.
            case 2: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickSwitchAddress();
                }
                break;
            }
            // Reached from viewClickWeight through mCallback9.
            case 10: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickUnWeight();
                }
                break;
            }
            // Reached from flRemark through mCallback3.
            case 6: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToRemark();
                }
                break;
            }
            // Reached from tvCreateOrder through mCallback15.
            case 18: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.createOrder();
                }
                break;
            }
            // Reached from slot view 3 through mCallback11.
            case 3: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickEditPickAddress();
                }
                break;
            }
            // Reached from flDeliveryTime through mCallback5.
            case 11: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showTimeDialog();
                }
                break;
            }
            // Reached from flScan through mCallback4.
            case 7: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickScan();
                }
                break;
            }
            // Reached from flBaojia through mCallback16.
            case 15: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToBaoJia();
                }
                break;
            }
            // Reached from tvCommentReceive through mCallback12.
            case 4: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickCommentReceiveAddress();
                }
                break;
            }
            // Reached from flReceiveCode through mCallback6.
            case 12: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickSwitchReceiveCode();
                }
                break;
            }
            // Reached from ivWeightLess through mCallback13.
            case 8: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickWeightLess();
                }
                break;
            }
            // Reached from flDirectDelivery through mCallback17.
            case 16: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickSwitchDirectDelivery();
                }
                break;
            }
            // Reached from tvCommentPick through mCallback10.
            case 1: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickCommentPickAddress();
                }
                break;
            }
            // Reached from flCoupon through mCallback7.
            case 13: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickSelectCoupon();
                }
                break;
            }
            // Reached from ivWeightAdd through mCallback14.
            case 9: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickWeightAdd();
                }
                break;
            }
            // Reached from tvPriceDetail through mCallback18.
            case 17: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showPriceDetail();
                }
                break;
            }
            // Reached from slot view 5 through mCallback1.
            case 5: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.order.CreateHuoYunOrderActivity view = mView;
                // View != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickEditReceiveAddress();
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
