/*
 * Binds the home screen layout to a HomeFragment. The constructor maps the inflated view tree into
 * a 72-slot array. It hands the views that have IDs to the FragmentHomeBinding superclass, keeps
 * the rest privately, and builds 24 click listeners that call back into _internalCallbackOnClick
 * with their own source number. setView stores the fragment and sets a dirty bit; the binding pass
 * that requestRebind schedules snapshots those bits, attaches the listeners through
 * DataBindingUtils.setSingleClick on a full invalidation, and passes the fragment's expend offset
 * on with the scroll view. Clicks read mView when they happen, so listeners attached before
 * setView still reach the fragment once it is set.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.R;
import com.ixsalia.imv.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor holds
 * only this binding and a source number, and routes its click back here instead of holding the
 * fragment itself.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so null is handed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the resource ID of each view that has an ID but no binding expression to its slot
        // in the bindings array, filling slots 26 to 71. Slots 0 to 25 are found by mapBindings
        // through the binding tags on the views that carry expressions, and the constructor clears
        // those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.cl_content lands in slot 26, which the private constructor casts to
        // LinearLayout and passes as the superclass's second view argument.
        sViewsWithIds.put(R.id.cl_content, 26);
        sViewsWithIds.put(R.id.iv_notice, 27);
        sViewsWithIds.put(R.id.tv_notice, 28);
        sViewsWithIds.put(R.id.ll_choose, 29);
        sViewsWithIds.put(R.id.rl_paotui, 30);
        sViewsWithIds.put(R.id.tv_paotui, 31);
        sViewsWithIds.put(R.id.view_paotui, 32);
        sViewsWithIds.put(R.id.rl_huoyun, 33);
        sViewsWithIds.put(R.id.tv_huoyun_new, 34);
        sViewsWithIds.put(R.id.view_huoyun, 35);
        sViewsWithIds.put(R.id.tl_home, 36);
        sViewsWithIds.put(R.id.iv_bang_song, 37);
        sViewsWithIds.put(R.id.tv_bang_song, 38);
        sViewsWithIds.put(R.id.iv_bang_qu, 39);
        sViewsWithIds.put(R.id.tv_bang_qu, 40);
        sViewsWithIds.put(R.id.iv_bang_mai, 41);
        sViewsWithIds.put(R.id.tv_bang_mai, 42);
        sViewsWithIds.put(R.id.iv_huo_yun, 43);
        sViewsWithIds.put(R.id.tv_huo_yun, 44);
        sViewsWithIds.put(R.id.iv_zrzs, 45);
        sViewsWithIds.put(R.id.tv_zrzs, 46);
        sViewsWithIds.put(R.id.fl_home, 47);
        sViewsWithIds.put(R.id.iv_paidui, 48);
        sViewsWithIds.put(R.id.iv_bangban, 49);
        sViewsWithIds.put(R.id.iv_jiaruqishou, 50);
        sViewsWithIds.put(R.id.iv_daijia, 51);
        sViewsWithIds.put(R.id.ivZdlife, 52);
        sViewsWithIds.put(R.id.iv_wanneng_paidui, 53);
        sViewsWithIds.put(R.id.iv_canting_paidui, 54);
        sViewsWithIds.put(R.id.iv_quannengzhushou, 55);
        sViewsWithIds.put(R.id.iv_banyunhuowu, 56);
        sViewsWithIds.put(R.id.ivWzazs, 57);
        sViewsWithIds.put(R.id.iv_bangmai_bg_new, 58);
        sViewsWithIds.put(R.id.iv_home_recharge, 59);
        sViewsWithIds.put(R.id.iv_big_service, 60);
        sViewsWithIds.put(R.id.ll_advertising, 61);
        sViewsWithIds.put(R.id.fl_ad_1, 62);
        sViewsWithIds.put(R.id.fl_ad_2, 63);
        sViewsWithIds.put(R.id.imageView2, 64);
        sViewsWithIds.put(R.id.bg_toolbar, 65);
        sViewsWithIds.put(R.id.iv_msg_bar, 66);
        sViewsWithIds.put(R.id.iv_coupon_bar, 67);
        sViewsWithIds.put(R.id.view_bg_msg, 68);
        sViewsWithIds.put(R.id.view_divider, 69);
        sViewsWithIds.put(R.id.iv_coupon, 70);
        sViewsWithIds.put(R.id.tv_coupon, 71);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views from the tagged slots that have no ID and so are not exposed by the superclass; they
     * are held only so executeBindings can attach click listeners to them.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView13;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView14;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView15;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Click listeners, one per clickable view; each mCallbackN is built with source number N minus
     * 38 (mCallback39 with 1, mCallback62 with 24), and that number selects its case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback61;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 72-element array, slots 0 to 71, using the binding
        // tags and sViewsWithIds, then the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields this binding tracks, which matches
        // onFieldChange returning false. The other arguments are array slots cast to the view
        // types the superclass expects, so a slot holding a different view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[32]
            );
        // Clears the binding tag that mapBindings used to locate each tagged view; from here on
        // the view is reached through its field.
        this.flBangMai.setTag(null);
        this.flBangQu.setTag(null);
        this.flBangSong.setTag(null);
        this.flHuoYun.setTag(null);
        this.flZrzs.setTag(null);
        this.ivLocation.setTag(null);
        this.ivMessageNew.setTag(null);
        this.ivMine.setTag(null);
        this.ivMineNew.setTag(null);
        this.llDaijia.setTag(null);
        this.llNotice.setTag(null);
        this.llZd.setTag(null);
        // Slot 0 is the layout root, a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.nslContent.setTag(null);
        this.tvTitleNew.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback47 = new OnClickListener(this, 9);
        mCallback59 = new OnClickListener(this, 21);
        mCallback43 = new OnClickListener(this, 5);
        mCallback55 = new OnClickListener(this, 17);
        mCallback42 = new OnClickListener(this, 4);
        mCallback50 = new OnClickListener(this, 12);
        mCallback62 = new OnClickListener(this, 24);
        mCallback48 = new OnClickListener(this, 10);
        mCallback56 = new OnClickListener(this, 18);
        mCallback44 = new OnClickListener(this, 6);
        mCallback51 = new OnClickListener(this, 13);
        mCallback49 = new OnClickListener(this, 11);
        mCallback45 = new OnClickListener(this, 7);
        mCallback57 = new OnClickListener(this, 19);
        mCallback52 = new OnClickListener(this, 14);
        mCallback40 = new OnClickListener(this, 2);
        mCallback60 = new OnClickListener(this, 22);
        mCallback58 = new OnClickListener(this, 20);
        mCallback46 = new OnClickListener(this, 8);
        mCallback54 = new OnClickListener(this, 16);
        mCallback41 = new OnClickListener(this, 3);
        mCallback53 = new OnClickListener(this, 15);
        mCallback61 = new OnClickListener(this, 23);
        // Marks everything dirty and schedules the first pass, so the click listeners get attached
        // even if setView is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. Bit 0x2 is set
                // only here, and it alone passes both the 0x2 and 0x3 tests in executeBindings, so
                // overwriting a pending 0x1 from setView loses no work.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later binding pass rather than binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or setView, means a pass still has work; the bits
            // are cleared only when executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 1 is known to this layout. Its value must be a HomeFragment or null, or
        // the cast throws ClassCastException; any other ID returns false so the caller can tell
        // the variable was not taken.
        if (1 == variableId) {
            setView((com.ixsalia.imv.main.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.imv.main.HomeFragment view) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new fragment. Null is accepted: clicks then do nothing, and the next pass
        // sends an offset of 0.
        this.mView = view;
        synchronized(this) {
            // Sets bit 0x1 only, which triggers just the offset step in executeBindings; listeners
            // attached earlier stay in place because they read mView at click time.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 1, the same ID setVariable accepts, to any registered property-change
        // callbacks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the dirty bits under the lock, so a setView arriving during this pass
        // sets its bit afresh and gets its own later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mView is read once into a local so both steps below act on the same fragment even if
        // setView runs meanwhile.
        com.ixsalia.imv.main.HomeFragment view = mView;
        // Stays 0 when no fragment is set.
        int expendOffset = 0;
        // Mask 0x3 matches either bit. Example: after setView alone dirtyFlags is 0x1, so the
        // offset is read and passed on while the listener block at 0x2 is skipped; after
        // invalidateAll it is 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (view != null) {
                    // read view.expendOffset
                    expendOffset = view.getExpendOffset();
                }
        }
        // Runs only after invalidateAll. The listeners hold no fragment reference, so they need no
        // re-attaching when the fragment changes.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: flBangMai gets mCallback42, source number 4, which ends in setTabSelect(2).
            com.hl.utils.DataBindingUtils.setSingleClick(this.flBangMai, mCallback42);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flBangQu, mCallback41);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flBangSong, mCallback40);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flHuoYun, mCallback43);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flZrzs, mCallback44);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivLocation, mCallback61);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivMessageNew, mCallback59);
            // ivMine and ivMineNew get different listeners (sources 24 and 19), but both end in
            // clickToMine.
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivMine, mCallback62);
            com.hl.utils.DataBindingUtils.setSingleClick(this.ivMineNew, mCallback57);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llDaijia, mCallback48);
            // llNotice gets mCallback39 with source 1, which calls the no-argument clickToNotice,
            // whereas ivMessageNew (source 21) and mboundView18 (source 17) call clickToNotice
            // with 1 and 0.
            com.hl.utils.DataBindingUtils.setSingleClick(this.llNotice, mCallback39);
            com.hl.utils.DataBindingUtils.setSingleClick(this.llZd, mCallback49);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView10, mCallback47);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView13, mCallback50);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView14, mCallback51);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView15, mCallback52);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView16, mCallback53);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView17, mCallback54);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView18, mCallback55);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView19, mCallback56);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView23, mCallback60);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView8, mCallback45);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView9, mCallback46);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvTitleNew, mCallback58);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the offset, or 0 when no fragment is set, together with nslContent to
            // DetailNestScrollViewBehavior.getExpendOffset; its return value is not used.
            com.ixsalia.imv.utils.DetailNestScrollViewBehavior.getExpendOffset(this.nslContent, expendOffset);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source number its listener was built with; a number with no
        // case does nothing. Every case skips its call when mView is null, so clicks before
        // setView or after setView(null) have no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // Testing the local copy rather than the field means a setView(null) running
                // meanwhile cannot make the reference null between the test and the call.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickToNotice();
                }
                break;
            }
            // Reached from mboundView10 through mCallback47.
            case 9: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToJoinDispatcher();
                }
                break;
            }
            // Reached from ivMessageNew through mCallback59.
            case 21: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToNotice(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.setTabSelect(3);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToNotice(0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.setTabSelect(2);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickWNPaidui();
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToMine();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToRequestBigCustomer();
                }
                break;
            }
            // Sources 18 and 22 share clickToCoupon, with arguments 0 and 1; they come from
            // mboundView19 and mboundView23.
            case 18: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToCoupon(0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.setTabSelect(4);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickCanTingPaiDui();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToZDLife();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToPaiDui();
                }
                break;
            }
            // Reached from ivMineNew; source 24, from ivMine, makes the same call.
            case 19: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToMine();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickQNZhuShou();
                }
                break;
            }
            // Sources 2 to 6 pick tabs 0 to 4 in order: flBangSong, flBangQu, flBangMai, flHuoYun
            // and flZrzs map to setTabSelect(0) through setTabSelect(4).
            case 2: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.setTabSelect(0);
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToCoupon(1);
                }
                break;
            }
            // Reached from tvTitleNew through mCallback58.
            case 20: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToSelectAddr();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToBangBan();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickWZAZhuShou();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.setTabSelect(1);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickBanYunHuoWu();
                }
                break;
            }
            // Reached from ivLocation through mCallback61.
            case 23: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.main.HomeFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToLocationCenter();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered (the constructor passes 0), so no field change calls for
     * a rebind and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
        flag 2 (0x3L): view.expendOffset
    flag mapping end*/
}
