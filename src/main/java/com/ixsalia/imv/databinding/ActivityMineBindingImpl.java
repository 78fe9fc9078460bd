/*
 * Concrete binding for activity_mine that wires 22 clickable views to methods on MineActivity. The
 * constructor collects 36 views into an array through mapBindings, hands the named ones to the
 * superclass and keeps four unnamed layouts locally. It then creates one OnClickListener per
 * source id 1 to 22 and calls invalidateAll. The first executeBindings sees dirty bit 0x2 and
 * attaches each listener to its view. A click comes back into _internalCallbackOnClick, which
 * switches on the source id and calls the matching method on the current MineActivity. mDirtyFlags
 * is read and written only under synchronized(this); bit 0x1 marks the view variable and bit 0x2
 * marks a full rebind.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;
import com.ixsalia.imv.generated.callback.OnClickListener;

/**
 * Each OnClickListener built in the constructor is given this object, together with its source id,
 * so every click is dispatched here.
 */
public class ActivityMineBindingImpl extends ActivityMineBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because nothing in the layout is an included sub-binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array for views that need a reference
     * but carry no binding expression. Slots 0 to 22 are not listed; mapBindings fills them from
     * the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.toolbar goes to slot 23, and the constructor casts bindings[23] to
        // TitleBar for the toolbar field.
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.iv_avatar, 24);
        sViewsWithIds.put(R.id.tv_username, 25);
        sViewsWithIds.put(R.id.tv_user_type, 26);
        sViewsWithIds.put(R.id.view_line, 27);
        sViewsWithIds.put(R.id.iv_yue, 28);
        sViewsWithIds.put(R.id.tv_balance_tip, 29);
        sViewsWithIds.put(R.id.tv_balance, 30);
        sViewsWithIds.put(R.id.iv_coupon, 31);
        sViewsWithIds.put(R.id.tv_coupon_tip, 32);
        sViewsWithIds.put(R.id.tv_coupon, 33);
        sViewsWithIds.put(R.id.tv_title, 34);
        sViewsWithIds.put(R.id.fl_ad, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView3 have no public field but still take clicks:
     * mboundView1 gets mCallback156 (source 1, clickToUserCenter), mboundView2 gets mCallback157
     * (source 2, clickToRecharge) and mboundView3 gets mCallback158 (source 3, clickToMineCoupon).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    /**
     * In each listener field's name, the number minus 155 gives its source id, for example
     * mCallback156 is source 1 and mCallback177 is source 22; the switch in
     * _internalCallbackOnClick is keyed by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    /**
     * mapBindings walks the inflated tree and returns an Object array of 36 slots (indexes 0 to
     * 35), using tags for slots 0 to 22 and sViewsWithIds for slots 23 to 35.
     */
    public ActivityMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parameter expects, so a layout change that swaps a
        // view's class fails here with ClassCastException. For example, bindings[35] becomes flAd
        // and bindings[4] becomes tvOrderAll.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.hl.base.weight.TitleBar) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[27]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the binding
        // holds direct references to them.
        this.llAddressManage.setTag(null);
        this.llBigCustomer.setTag(null);
        this.llBlacklist.setTag(null);
        this.llCustomerService.setTag(null);
        this.llDaodian.setTag(null);
        this.llDsf.setTag(null);
        this.llFeedback.setTag(null);
        this.llIncomeDetail.setTag(null);
        this.llNotice.setTag(null);
        this.llOrderFinish.setTag(null);
        this.llOrderProgress.setTag(null);
        this.llOrderWaitePay.setTag(null);
        this.llOrderWaiteReceive.setTag(null);
        this.llPromoteRider.setTag(null);
        this.llPromoteUser.setTag(null);
        this.llSetting.setTag(null);
        this.llYwy.setTag(null);
        this.llYwy2.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout. Slots 1 to 3 are the clickable containers
        // with no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOrderAll.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 13);
        mCallback156 = new OnClickListener(this, 1);
        mCallback164 = new OnClickListener(this, 9);
        mCallback176 = new OnClickListener(this, 21);
        mCallback160 = new OnClickListener(this, 5);
        mCallback172 = new OnClickListener(this, 17);
        mCallback157 = new OnClickListener(this, 2);
        mCallback169 = new OnClickListener(this, 14);
        mCallback177 = new OnClickListener(this, 22);
        mCallback165 = new OnClickListener(this, 10);
        mCallback173 = new OnClickListener(this, 18);
        mCallback161 = new OnClickListener(this, 6);
        mCallback158 = new OnClickListener(this, 3);
        mCallback166 = new OnClickListener(this, 11);
        mCallback162 = new OnClickListener(this, 7);
        mCallback174 = new OnClickListener(this, 19);
        mCallback170 = new OnClickListener(this, 15);
        mCallback159 = new OnClickListener(this, 4);
        mCallback167 = new OnClickListener(this, 12);
        mCallback175 = new OnClickListener(this, 20);
        mCallback163 = new OnClickListener(this, 8);
        mCallback171 = new OnClickListener(this, 16);
        // Sets bit 0x2 so the first executeBindings attaches all 22 click listeners; without this
        // call no view would respond to clicks.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which replaces any pending 0x1 bit; that changes
     * nothing, because 0x2 alone runs the whole attach block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The field starts as all ones and is cleared only in executeBindings, so this reports true
     * from construction until the first binding pass.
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
     * Only variable id 1 is accepted, and its value is cast to MineActivity, so a value of another
     * type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setView((com.ixsalia.imv.mine.MineActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which executeBindings does not test, so a new activity attaches no
     * listeners. It takes effect because each click reads mView at that moment.
     */
    public void setView(@Nullable com.ixsalia.imv.mine.MineActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts for the view variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count passed to super is 0), so no field
     * change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a bit set by another
        // thread during this pass stays for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.mine.MineActivity view = mView;

        // Runs only after invalidateAll. For example, a setView call alone leaves dirtyFlags at
        // 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view is paired with the listener whose source id names its action; for example
            // llAddressManage gets mCallback165, which is source 10 and calls
            // clickToAddressManage.
            com.hl.utils.DataBindingUtils.setSingleClick(this.llAddressManage, this.mCallback165);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llBigCustomer, this.mCallback167);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llBlacklist, this.mCallback168);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llCustomerService, this.mCallback170);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llDaodian, this.mCallback174);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llDsf, this.mCallback169);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llFeedback, this.mCallback171);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llIncomeDetail, this.mCallback164);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llNotice, this.mCallback166);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llOrderFinish, this.mCallback163);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llOrderProgress, this.mCallback162);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llOrderWaitePay, this.mCallback160);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llOrderWaiteReceive, this.mCallback161);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llPromoteRider, this.mCallback173);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llPromoteUser, this.mCallback172);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llSetting, this.mCallback177);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llYwy, this.mCallback176);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llYwy2, this.mCallback175);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView1, this.mCallback156);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView2, this.mCallback157);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView3, this.mCallback158);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvOrderAll, this.mCallback159);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.ixsalia.imv.mine.MineActivity view = mView;



        // mView is read once per click. Each case calls the activity only if it is non-null, so
        // clicks before setView or after setView(null) are ignored, and an id not listed here does
        // nothing.
        switch(sourceId) {
            case 1: {
                // view.clickToUserCenter()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToUserCenter();
                }
                break;
            }
            case 13: {
                // view.clickToBlacklist()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToBlacklist();
                }
                break;
            }
            case 9: {
                // view.clickToIncomeDetail()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToIncomeDetail();
                }
                break;
            }
            // Source 21 (llYwy through mCallback176) and source 20 (llYwy2 through mCallback175)
            // both call clickToYwy.
            case 21: {
                // view.clickToYwy()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToYwy();
                }
                break;
            }
            // Sources 4 to 8 all call clickToMineOrder with a different argument: tvOrderAll
            // (source 4) passes 0, llOrderWaitePay (5) passes 1, llOrderWaiteReceive (6) passes 2,
            // llOrderProgress (7) passes 3 and llOrderFinish (8) passes 4.
            case 5: {
                // view.clickToMineOrder(1)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToMineOrder(1);
                }
                break;
            }
            case 17: {
                // view.clickToPromoteUser()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToPromoteUser();
                }
                break;
            }
            case 2: {
                // view.clickToRecharge()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToRecharge();
                }
                break;
            }
            case 14: {
                // view.clickToDsfSet()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToDsfSet();
                }
                break;
            }
            case 22: {
                // view.clickToSetting()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToSetting();
                }
                break;
            }
            case 10: {
                // view.clickToAddressManage()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToAddressManage();
                }
                break;
            }
            case 18: {
                // view.clickToPromoteRider()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToPromoteRider();
                }
                break;
            }
            case 6: {
                // view.clickToMineOrder(2)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToMineOrder(2);
                }
                break;
            }
            case 3: {
                // view.clickToMineCoupon()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToMineCoupon();
                }
                break;
            }
            case 11: {
                // view.clickToNotice()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToNotice();
                }
                break;
            }
            case 7: {
                // view.clickToMineOrder(3)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToMineOrder(3);
                }
                break;
            }
            case 19: {
                // view.clickToDaoDian()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToDaoDian();
                }
                break;
            }
            case 15: {
                // view.clickToCustomerService()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToCustomerService();
                }
                break;
            }
            case 12: {
                // view.clickToBigCustomer()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToBigCustomer();
                }
                break;
            }
            case 20: {
                // view.clickToYwy()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToYwy();
                }
                break;
            }
            case 4: {
                // view.clickToMineOrder(0)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToMineOrder(0);
                }
                break;
            }
            case 8: {
                // view.clickToMineOrder(4)
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToMineOrder(4);
                }
                break;
            }
            case 16: {
                // view.clickToFeedback()
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToFeedback();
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
