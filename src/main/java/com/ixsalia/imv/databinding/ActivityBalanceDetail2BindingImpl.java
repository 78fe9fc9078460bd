/*
 * Connects the views of a balance-detail layout to a BalanceDetailActivity2 object and routes
 * clicks on 23 views to methods on that object. The constructor sorts 40 view slots out of the
 * inflated root, clears their tags, creates 23 click listeners that each carry a fixed source id,
 * and marks the whole binding dirty. executeBindings attaches those listeners only when the
 * full-invalidation bit 0x2 is set, while setView just stores the target object and sets bit 0x1.
 * Each click comes back to _internalCallbackOnClick with its source id, which reads the current
 * target and calls hidePop, clickPop, clickType, clickSuccess, clickTime, clickMonth or
 * selectFilter with a fixed argument. mDirtyFlags, read and written while holding this object's
 * lock, is the state shared between the setters, hasPendingBindings and the binding pass.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixsalia.imv.R;

/**
 * Implements the callback Listener interface so that each listener object can hand its source id
 * back to this binding, and all click logic stays in one switch here.
 */
public class ActivityBalanceDetail2BindingImpl extends ActivityBalanceDetail2Binding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so this stays null and is passed as null to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are found by id rather than by tag to fixed slots 24–39 of the
     * bindings array; tagged views fill slots 0–23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 24);
        sViewsWithIds.put(R.id.rv_billing, 25);
        sViewsWithIds.put(R.id.cl_type, 26);
        sViewsWithIds.put(R.id.cl_success, 27);
        sViewsWithIds.put(R.id.ll_time, 28);
        sViewsWithIds.put(R.id.tl_time, 29);
        sViewsWithIds.put(R.id.cl_month, 30);
        sViewsWithIds.put(R.id.ll_day, 31);
        sViewsWithIds.put(R.id.rv_calendar, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.tv_type, 34);
        sViewsWithIds.put(R.id.iv_type, 35);
        sViewsWithIds.put(R.id.tv_time, 36);
        sViewsWithIds.put(R.id.iv_time, 37);
        sViewsWithIds.put(R.id.tv_success, 38);
        sViewsWithIds.put(R.id.iv_success, 39);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    /**
     * Each listener field is final and assigned once in the constructor; the source id given
     * there, not the number in the field name, picks the switch case, e.g. the field below is
     * built with id 8 and ends in case 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback216;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;

    public ActivityBalanceDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the total slot count: 24 tagged views at indices 0–23 plus the 16 id-only views
        // from sViewsWithIds at 24–39; mapBindings fills an Object[] of that size, and the private
        // constructor casts it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which agrees with onFieldChange never
        // reporting a change; each cast must match the layout's real view type, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (com.hl.base.weight.TitleBar) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            );
        // Tags on slots 0–23 were only needed so mapBindings could find those views, so they are
        // cleared before the views are used.
        this.clFilter.setTag(null);
        this.flBg.setTag(null);
        this.mlHome.setTag(null);
        this.tvIncomeActive.setTag(null);
        this.tvIncomeAll.setTag(null);
        this.tvIncomeDelivery.setTag(null);
        this.tvOutAll.setTag(null);
        this.tvOutError.setTag(null);
        this.tvSuccessAll.setTag(null);
        this.tvSuccessFinish.setTag(null);
        this.tvSuccessNo.setTag(null);
        this.tvTime1.setTag(null);
        this.tvTime2.setTag(null);
        this.tvTime3.setTag(null);
        this.tvTime4.setTag(null);
        this.tvTime5.setTag(null);
        this.tvTime6.setTag(null);
        this.tvTimeAll.setTag(null);
        this.tvTxDetail.setTag(null);
        this.tvTypeAll.setTag(null);
        this.tvTypeWithdraw.setTag(null);
        this.vSuccess.setTag(null);
        this.vTime.setTag(null);
        this.vType.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback205 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 12);
        // Source ids run from 1 to 23 with no repeats; changing one here moves that view's click
        // to a different case of _internalCallbackOnClick.
        mCallback201 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 8);
        mCallback213 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 20);
        mCallback196 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback209 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 16);
        mCallback206 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 13);
        mCallback214 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 21);
        mCallback202 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 9);
        mCallback210 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 17);
        mCallback197 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback203 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 10);
        mCallback215 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 22);
        mCallback211 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 18);
        mCallback198 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);
        mCallback194 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback207 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 14);
        mCallback216 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 23);
        mCallback204 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 11);
        mCallback212 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 19);
        mCallback199 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 6);
        mCallback200 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 7);
        mCallback195 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        mCallback208 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 15);
        // Runs last, so the first binding pass finds every listener field already set; it replaces
        // the all-ones starting flags with exactly 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 from setView is dropped; executeBindings never
        // tests 0x1, so no work is lost.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks for a later binding pass, which will see bit 0x2 and attach every listener.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether 0x1 from setView or 0x2 from invalidateAll;
        // executeBindings resets the field to 0 under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is known: setVariable(1, activity) stores it and returns true, and
        // any other id returns false with nothing changed; a non-null value of the wrong type
        // fails the cast with ClassCastException, while null is stored as is.
        boolean variableSet = true;
        if (1 == variableId) {
            setView((com.ixsalia.imv.mine.BalanceDetailActivity2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.imv.mine.BalanceDetailActivity2 View) {
        // Written before the lock is taken; the click handler reads this field fresh on every
        // click, so a new target takes effect even before any rebind runs.
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the view variable as changed; executeBindings only tests 0x2, so a
            // rebind caused only by this bit updates no views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so bits set by another
        // thread during this pass wait for the next pass and are not lost. Example: after the
        // constructor and one setView call the flags are 0x3; the snapshot is 0x3, mDirtyFlags
        // becomes 0, and 0x3 & 0x2 is nonzero, so the listeners are attached.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
        // Listeners depend on no variable, so they are attached only after a full invalidation; a
        // later setView alone (0x1) skips this block and the listeners already in place stay
        // valid.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets its listener through DataBindingUtils.setSingleClick; by source id,
            // flBg uses 1, clFilter 2, tvTypeAll, tvTypeWithdraw, tvIncome*, tvOut* and tvTxDetail
            // 3–10, tvSuccess* 11–13, tvTimeAll and tvTime1–6 14–20, and vType, vTime, vSuccess
            // 21–23.
            com.hl.utils.DataBindingUtils.setSingleClick(this.clFilter, (android.view.View.OnClickListener)mCallback195);
            com.hl.utils.DataBindingUtils.setSingleClick(this.flBg, (android.view.View.OnClickListener)mCallback194);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvIncomeActive, (android.view.View.OnClickListener)mCallback200);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvIncomeAll, (android.view.View.OnClickListener)mCallback198);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvIncomeDelivery, (android.view.View.OnClickListener)mCallback199);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvOutAll, (android.view.View.OnClickListener)mCallback201);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvOutError, (android.view.View.OnClickListener)mCallback202);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvSuccessAll, (android.view.View.OnClickListener)mCallback204);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvSuccessFinish, (android.view.View.OnClickListener)mCallback205);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvSuccessNo, (android.view.View.OnClickListener)mCallback206);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvTime1, (android.view.View.OnClickListener)mCallback208);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvTime2, (android.view.View.OnClickListener)mCallback209);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvTime3, (android.view.View.OnClickListener)mCallback210);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvTime4, (android.view.View.OnClickListener)mCallback211);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvTime5, (android.view.View.OnClickListener)mCallback212);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvTime6, (android.view.View.OnClickListener)mCallback213);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvTimeAll, (android.view.View.OnClickListener)mCallback207);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvTxDetail, (android.view.View.OnClickListener)mCallback203);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvTypeAll, (android.view.View.OnClickListener)mCallback196);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvTypeWithdraw, (android.view.View.OnClickListener)mCallback197);
            com.hl.utils.DataBindingUtils.setSingleClick(this.vSuccess, (android.view.View.OnClickListener)mCallback216);
            com.hl.utils.DataBindingUtils.setSingleClick(this.vTime, (android.view.View.OnClickListener)mCallback215);
            com.hl.utils.DataBindingUtils.setSingleClick(this.vType, (android.view.View.OnClickListener)mCallback214);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Switches on the source id fixed for each listener in the constructor; an id outside 1–23
        // matches no case and the click does nothing. The cases are not in numeric order, which
        // does not change how the switch behaves.
        switch(sourceId) {
            // Source id 1, from flBg, calls hidePop.
            case 1: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // mView is copied to a local once, so the null check and the call use the same
                // reference even if setView runs at the same time; with no target set, the click
                // is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.hidePop();
                }
                break;
            }
            // Source id 13, from tvSuccessNo, calls clickSuccess(2).
            case 13: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickSuccess(2);
                }
                break;
            }
            // Source id 2, from clFilter, calls clickPop.
            case 2: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickPop();
                }
                break;
            }
            // Source id 3, from tvTypeAll, calls clickType(0).
            case 3: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickType(0);
                }
                break;
            }
            // Source id 14, from tvTimeAll, calls clickTime(0), the only case that calls
            // clickTime.
            case 14: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickTime(0);
                }
                break;
            }
            // Source id 4, from tvTypeWithdraw, calls clickType(6).
            case 4: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickType(6);
                }
                break;
            }
            // Source id 15, from tvTime1, calls clickMonth(0); ids 15–20 pass id − 15, e.g. id 18
            // from tvTime4 gives clickMonth(3).
            case 15: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickMonth(0);
                }
                break;
            }
            // Source id 5, from tvIncomeAll, calls clickType(1).
            case 5: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickType(1);
                }
                break;
            }
            // Source id 16, from tvTime2, calls clickMonth(1).
            case 16: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickMonth(1);
                }
                break;
            }
            // Source id 6, from tvIncomeDelivery, calls clickType(3).
            case 6: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickType(3);
                }
                break;
            }
            // Source id 17, from tvTime3, calls clickMonth(2).
            case 17: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickMonth(2);
                }
                break;
            }
            // Source id 7, from tvIncomeActive, calls clickType(4).
            case 7: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickType(4);
                }
                break;
            }
            // Source id 18, from tvTime4, calls clickMonth(3).
            case 18: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickMonth(3);
                }
                break;
            }
            // Source id 8, from tvOutAll, calls clickType(2).
            case 8: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickType(2);
                }
                break;
            }
            // Source id 19, from tvTime5, calls clickMonth(4).
            case 19: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickMonth(4);
                }
                break;
            }
            // Source id 9, from tvOutError, calls clickType(5).
            case 9: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickType(5);
                }
                break;
            }
            // Source id 20, from tvTime6, calls clickMonth(5).
            case 20: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickMonth(5);
                }
                break;
            }
            // Source id 10, from tvTxDetail, calls clickType(6).
            case 10: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickType(6);
                }
                break;
            }
            // Source id 21, from vType, calls selectFilter(0); ids 21–23 pass id − 21.
            case 21: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.selectFilter(0);
                }
                break;
            }
            // Source id 11, from tvSuccessAll, calls clickSuccess(0); ids 11–13 pass id − 11.
            case 11: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickSuccess(0);
                }
                break;
            }
            // Source id 22, from vTime, calls selectFilter(1).
            case 22: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.selectFilter(1);
                }
                break;
            }
            // Source id 12, from tvSuccessFinish, calls clickSuccess(1).
            case 12: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.clickSuccess(1);
                }
                break;
            }
            // Source id 23, from vSuccess, calls selectFilter(2).
            case 23: {
                // localize variables for thread safety
                // view
                com.ixsalia.imv.mine.BalanceDetailActivity2 view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.selectFilter(2);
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
