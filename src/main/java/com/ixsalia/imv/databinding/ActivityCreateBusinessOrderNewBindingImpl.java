/*
 * Connects the create-business-order layout to a CreateBusinessOrderNewActivity through the
 * Android Data Binding library. The constructor pulls the layout's 70 views into an array, passes
 * 64 of them to the parent binding's fields, and keeps six unnamed views here. It owns 23 click
 * listeners, each an OnClickListener from com.ixsalia.imv.generated.callback that carries a source
 * id from 1 to 23 and routes back to _internalCallbackOnClick. The only variable is the activity,
 * stored in mView by setView; executeBindings attaches the listeners, and each later click reads
 * mView and calls the matching activity method. Pending work is tracked as bits in mDirtyFlags,
 * guarded by synchronizing on this binding.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;
import com.ixsalia.imv.business.CreateBusinessOrderNewActivity;

/**
 * Implements the callback Listener so that every OnClickListener built with this object as owner
 * calls _internalCallbackOnClick, passing the source id it was created with.
 */
public class ActivityCreateBusinessOrderNewBindingImpl extends ActivityCreateBusinessOrderNewBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    /**
     * Left null because no included layouts are recorded, so mapBindings gets nothing to resolve
     * for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array; mapBindings uses it to place
     * views that are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills 46 entries for slots 24 to 69; slots 0 to 23 are not listed here and are filled by
        // mapBindings from the root and the other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes the constructor reads, e.g. toolbar goes to
        // slot 24 and is cast to TitleBar from bindings[24].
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
        sViewsWithIds.put(R.id.rl_biaozhun, 34);
        sViewsWithIds.put(R.id.tv_title, 35);
        sViewsWithIds.put(R.id.tv_price_biaozhun, 36);
        sViewsWithIds.put(R.id.iv_zrzs_check, 37);
        sViewsWithIds.put(R.id.rl_zrzs, 38);
        sViewsWithIds.put(R.id.tv_title_2, 39);
        sViewsWithIds.put(R.id.iv_wenhao, 40);
        sViewsWithIds.put(R.id.tv_hint, 41);
        sViewsWithIds.put(R.id.tv_price_zrzs, 42);
        sViewsWithIds.put(R.id.iv_zrzs_check_2, 43);
        sViewsWithIds.put(R.id.rv_vehicle, 44);
        sViewsWithIds.put(R.id.cl_double_price, 45);
        sViewsWithIds.put(R.id.tv_price_one, 46);
        sViewsWithIds.put(R.id.iv_price_one, 47);
        sViewsWithIds.put(R.id.tv_price_two, 48);
        sViewsWithIds.put(R.id.iv_price_two, 49);
        sViewsWithIds.put(R.id.fl_distribution_rider, 50);
        sViewsWithIds.put(R.id.tv_distribution_raider, 51);
        sViewsWithIds.put(R.id.fl_goods_weight, 52);
        sViewsWithIds.put(R.id.edt_goods_weight, 53);
        sViewsWithIds.put(R.id.tv_delivery_time, 54);
        sViewsWithIds.put(R.id.tv_baowen, 55);
        sViewsWithIds.put(R.id.iv_baowen, 56);
        sViewsWithIds.put(R.id.tv_pick_code, 57);
        sViewsWithIds.put(R.id.iv_pick_code, 58);
        sViewsWithIds.put(R.id.tv_receive_code, 59);
        sViewsWithIds.put(R.id.iv_receive_code, 60);
        sViewsWithIds.put(R.id.tv_coupon, 61);
        sViewsWithIds.put(R.id.tv_fee, 62);
        sViewsWithIds.put(R.id.tv_baojia, 63);
        sViewsWithIds.put(R.id.tv_direct_delivery, 64);
        sViewsWithIds.put(R.id.iv_direct_delivery, 65);
        sViewsWithIds.put(R.id.tv_remark, 66);
        sViewsWithIds.put(R.id.cl_bottom, 67);
        sViewsWithIds.put(R.id.tv_price, 68);
        // Slot 69 is the highest one, which is why the bindings array is sized 70.
        sViewsWithIds.put(R.id.tv_price_detail, 69);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The six views kept in this class have no field in the parent binding: slot 0 is the root
     * ConstraintLayout, and slots 21, 3, 4, 7 and 8 are plain views that only receive click
     * listeners.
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
    private final android.view.View.OnClickListener mCallback289;
    /**
     * Each listener is created once in the constructor with a fixed source id, which is the
     * numeric suffix minus 276, e.g. mCallback294 carries id 18 and mCallback277 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback277;
    private final android.view.View.OnClickListener mCallback285;
    private final android.view.View.OnClickListener mCallback297;
    private final android.view.View.OnClickListener mCallback281;
    private final android.view.View.OnClickListener mCallback293;
    private final android.view.View.OnClickListener mCallback278;
    private final android.view.View.OnClickListener mCallback298;
    private final android.view.View.OnClickListener mCallback286;
    private final android.view.View.OnClickListener mCallback294;
    private final android.view.View.OnClickListener mCallback282;
    private final android.view.View.OnClickListener mCallback290;
    private final android.view.View.OnClickListener mCallback279;
    private final android.view.View.OnClickListener mCallback287;
    private final android.view.View.OnClickListener mCallback299;
    private final android.view.View.OnClickListener mCallback283;
    private final android.view.View.OnClickListener mCallback295;
    private final android.view.View.OnClickListener mCallback291;
    private final android.view.View.OnClickListener mCallback288;
    private final android.view.View.OnClickListener mCallback296;
    private final android.view.View.OnClickListener mCallback284;
    private final android.view.View.OnClickListener mCallback292;
    private final android.view.View.OnClickListener mCallback280;

    /**
     * Entry point for inflating code: mapBindings walks the root view and returns a 70-slot array
     * that the private constructor then unpacks by index.
     */
    public ActivityCreateBusinessOrderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views located through sViewsWithIds go into their mapped slots, so a layout change that
        // renumbers slots must be matched by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array, so every index read below must be one that mapBindings populated for
     * this layout.
     */
    private ActivityCreateBusinessOrderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change. Each cast must match the view type in the layout, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.EditText) bindings[53]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (android.view.View) bindings[30]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.hl.base.weight.TitleBar) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[31]
            );
        // After mapping, the tag on each view that takes a listener is reset to null, so these
        // views carry no tag.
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
        // Slot 0 is the layout root; it gets no listener and is kept only as a bound view.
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
        // Links the root view to this binding so the library can find the binding again starting
        // from the root.
        setRootTag(root);
        // listeners
        mCallback289 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 13);
        // The listeners must exist before invalidateAll schedules the first pass, because
        // executeBindings hands these fields to setSingleClick.
        mCallback277 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback285 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 9);
        mCallback297 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 21);
        mCallback281 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);
        mCallback293 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 17);
        mCallback278 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        mCallback298 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 22);
        mCallback286 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 10);
        mCallback294 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 18);
        mCallback282 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 6);
        mCallback290 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 14);
        mCallback279 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback287 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 11);
        mCallback299 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 23);
        mCallback283 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 7);
        mCallback295 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 19);
        mCallback291 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 15);
        mCallback288 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 12);
        mCallback296 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 20);
        mCallback284 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 8);
        mCallback292 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 16);
        mCallback280 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules a pass, so
        // the first executeBindings attaches every listener.
        invalidateAll();
    }

    /**
     * Forces a full refresh on the next pass, whatever flags were set before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit. That causes no harm
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views are not touched inside this call.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from setView, even though that bit alone changes
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the activity by variable id without using the typed setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. A non-null value of another type fails the cast with
        // ClassCastException, while null is passed through to setView.
        if (1 == variableId) {
            setView((CreateBusinessOrderNewActivity) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; after that, every click finds no activity and does nothing.
     */
    @Override
    public void setView(@Nullable CreateBusinessOrderNewActivity View) {
        // Stored before the flag is raised. Clicks read mView when they happen, so a new activity
        // takes effect without attaching the listeners again.
        this.mView = View;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that variable id 1 has changed.
        notifyPropertyChanged(1);
        // Schedules a pass. With only 0x1 set, that pass clears the flags and changes no view.
        super.requestRebind();
    }

    /**
     * The binding watches no observable fields, so the library never has a real change to report
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input, so no field change ever marks the binding dirty.
        return false;
    }

    /**
     * Applies pending changes to the views. Its only work is attaching the 23 listeners when a
     * full refresh is pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setView that races this pass
        // raises its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;
        // Runs only on a full refresh, that is, the pass after invalidateAll. Example: after
        // setView alone the flags are 0x1, 0x1 & 0x2 is 0, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each of the 23 views gets exactly one listener through
            // DataBindingUtils.setSingleClick. Example trace: a tap on flBaojia reaches
            // mCallback294, which carries id 18, so case 18 calls clickToBaoJia.
            com.hl.utils.DataBindingUtils.setSingleClick(this.flBaojia, mCallback294);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flBaowen, mCallback289);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flCoupon, mCallback292);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flDeliveryTime, mCallback288);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flDirectDelivery, mCallback295);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flFee, mCallback293);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flPickCode, mCallback290);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flReceiveCode, mCallback291);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flRemark, mCallback296);
            // ivAddressSwitch takes mCallback278 with id 2, which leads to clickSwitchAddress in
            // the activity.
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivAddressSwitch, mCallback278);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivCamera, mCallback281);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivWeightAdd, mCallback286);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivWeightLess, mCallback285);
            // The five unnamed views from slots 21, 3, 4, 7 and 8 are wired here through the
            // fields kept in this class.
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView21, mCallback297);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView3, mCallback279);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView4, mCallback280);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView7, mCallback283);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView8, mCallback284);
            // tvCommentPick takes id 1 through mCallback277 and tvCommentReceive takes id 6
            // through mCallback282.
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCommentPick, mCallback277);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCommentReceive, mCallback282);
            // The two order buttons use the last ids: tvCreateOrder gets 23 through mCallback299
            // and tvCreatePayFaceOrder gets 22 through mCallback298.
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCreateOrder, mCallback299);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCreatePayFaceOrder, mCallback298);
            com.hl.utils.DataBindingUtils.setSingleClick(this.viewClickWeight, mCallback287);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each id from 1 to 23 has its own case, and any other id matches no case and does
        // nothing. Each case reads mView once, checks it for null, and calls one no-argument
        // activity method; the clicked View is not passed on.
        switch(sourceId) {
            // Reached from tvCommentPick through mCallback277.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                // A null activity means setView was never called or was called with null; the tap
                // is then ignored and does not throw.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickCommentPickAddress();
                }
                break;
            }
            // Reached from ivAddressSwitch through mCallback278.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickSwitchAddress();
                }
                break;
            }
            // Reached from the unnamed view in slot 3 through mCallback279.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickEditPickAddress();
                }
                break;
            }
            // Reached from the unnamed view in slot 4 through mCallback280.
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickEditReceiveAddress();
                }
                break;
            }
            // Reached from ivCamera through mCallback281.
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickIdentifyTip();
                }
                break;
            }
            // Reached from tvCommentReceive through mCallback282.
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickCommentReceiveAddress();
                }
                break;
            }
            // Reached from the unnamed view in slot 7 through mCallback283.
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickPrice1();
                }
                break;
            }
            // Reached from the unnamed view in slot 8 through mCallback284.
            case 8: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickPrice2();
                }
                break;
            }
            // Reached from ivWeightLess through mCallback285.
            case 9: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickWeightLess();
                }
                break;
            }
            // Reached from ivWeightAdd through mCallback286.
            case 10: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickWeightAdd();
                }
                break;
            }
            // Reached from viewClickWeight through mCallback287.
            case 11: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickUnWeight();
                }
                break;
            }
            // Reached from flDeliveryTime through mCallback288.
            case 12: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.showTimeDialog();
                }
                break;
            }
            // Reached from flBaowen through mCallback289.
            case 13: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickSwitchBaoWen();
                }
                break;
            }
            // Reached from flPickCode through mCallback290.
            case 14: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickSwitchPickCode();
                }
                break;
            }
            // Reached from flReceiveCode through mCallback291.
            case 15: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickSwitchReceiveCode();
                }
                break;
            }
            // Reached from flCoupon through mCallback292.
            case 16: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickSelectCoupon();
                }
                break;
            }
            // Reached from flFee through mCallback293.
            case 17: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.showFeeDialog();
                }
                break;
            }
            // Reached from flBaojia through mCallback294.
            case 18: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickToBaoJia();
                }
                break;
            }
            // Reached from flDirectDelivery through mCallback295.
            case 19: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickSwitchDirectDelivery();
                }
                break;
            }
            // Reached from flRemark through mCallback296.
            case 20: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.clickToRemark();
                }
                break;
            }
            // Reached from the unnamed view in slot 21 through mCallback297.
            case 21: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.showPriceDetail();
                }
                break;
            }
            // Reached from tvCreatePayFaceOrder through mCallback298.
            case 22: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.createPayFaceOrder();
                }
                break;
            }
            // Reached from tvCreateOrder through mCallback299, the highest id handled.
            case 23: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.business.CreateBusinessOrderNewActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    // Like every other case, this uses the local copy, so a setView(null) made
                    // after the null check cannot turn this call into a NullPointerException.
                    view.createOrder();
                }
                // Without this break, control would leave the switch anyway since this is the last
                // case; the break keeps the pattern uniform if cases are added after it.
                break;
            }
        }
    }
    // dirty flag

    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
