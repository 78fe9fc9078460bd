/*
 * Binds activity_promote_user to a PromoteTheUserActivity whose methods handle the screen's six
 * clickable views. The constructor collects the layout's views into an array, passes the ones with
 * IDs to the base class, and creates six click listeners, each numbered by the source it reports.
 * The first binding pass installs those listeners through DataBindingUtils.setSingleClick, and
 * each click comes back to _internalCallbackOnClick, which calls the matching method on whatever
 * mView is at that moment. mDirtyFlags, read and written under synchronized(this), records what
 * the next binding pass must redo.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hl.utils.DataBindingUtils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.generated.callback.OnClickListener;
import com.ixsalia.imv.mine.PromoteTheUserActivity;

public class ActivityPromoteUserBindingImpl extends ActivityPromoteUserBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array: slots 7 to 20 are views reached
        // only by ID, while slots 0 to 6 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.tv_share, 9);
        sViewsWithIds.put(R.id.ll_share, 10);
        sViewsWithIds.put(R.id.tv_reward_subsidiary, 11);
        sViewsWithIds.put(R.id.rl_no_date, 12);
        sViewsWithIds.put(R.id.ll_have_date, 13);
        sViewsWithIds.put(R.id.tv_invite, 14);
        sViewsWithIds.put(R.id.tv_invite_tip, 15);
        sViewsWithIds.put(R.id.tv_discount_coupon, 16);
        sViewsWithIds.put(R.id.tv_discount_coupon2, 17);
        sViewsWithIds.put(R.id.tv_success, 18);
        sViewsWithIds.put(R.id.refresh, 19);
        sViewsWithIds.put(R.id.rv_invite, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback178;
    private final View.OnClickListener mCallback182;
    private final View.OnClickListener mCallback180;
    private final View.OnClickListener mCallback179;
    private final View.OnClickListener mCallback183;
    private final View.OnClickListener mCallback181;

    public ActivityPromoteUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, one for each index from 0 to 20 used below and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPromoteUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable object ever triggers a rebind here; each cast
        // slot must match sViewsWithIds, for example slot 8 is R.id.iv_bg and goes to ivBg.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.hl.base.weight.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that marked these views for mapBindings, so afterwards getTag on them
        // returns null.
        this.InvitedToRecord.setTag(null);
        this.llShareFace.setTag(null);
        this.llShareFriendCircle.setTag(null);
        this.llShareFriends.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        mCallback178 = new OnClickListener(this, 1);
        mCallback182 = new OnClickListener(this, 5);
        mCallback180 = new OnClickListener(this, 3);
        mCallback179 = new OnClickListener(this, 2);
        mCallback183 = new OnClickListener(this, 6);
        mCallback181 = new OnClickListener(this, 4);
        // Sets flag 0x2 and schedules the first pass, which is what installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 is dropped, which changes nothing because
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same ID that setView passes to notifyPropertyChanged; any other ID returns
        // false, telling the caller that this layout has no such variable.
        if (1 == variableId) {
            setView((PromoteTheUserActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The parameter named View hides the View class inside this method. Because clicks read mView
     * when they happen, a new activity takes effect without a rebind, and the 0x1 bit set here
     * triggers no work in executeBindings.
     */
    public void setView(@Nullable PromoteTheUserActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a setView that runs during this pass
            // sets a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        PromoteTheUserActivity view = mView;
        // True only on the pass after construction or after invalidateAll; a pass triggered only
        // by setView carries 0x1 and skips the rewiring.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source numbers by view: 1 InvitedToRecord, 2 mboundView2, 3 mboundView3, 4
            // llShareFriends, 5 llShareFriendCircle, 6 llShareFace.
            DataBindingUtils.setSingleClick(this.InvitedToRecord, mCallback178);
            DataBindingUtils.setSingleClick(this.llShareFace, mCallback183);
            DataBindingUtils.setSingleClick(this.llShareFriendCircle, mCallback182);
            DataBindingUtils.setSingleClick(this.llShareFriends, mCallback181);
            DataBindingUtils.setSingleClick(this.mboundView2, mCallback179);
            DataBindingUtils.setSingleClick(this.mboundView3, mCallback180);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PromoteTheUserActivity view = mView;

        // Sources 1 and 3 both open the success list. When no activity is bound, a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull1 = false;
                viewJavaLangObjectNull1 = (view) != (null);
                if (viewJavaLangObjectNull1) {
                    view.clickToSuccessPersonList();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull2 = false;
                viewJavaLangObjectNull2 = (view) != (null);
                if (viewJavaLangObjectNull2) {
                    view.clickToRewardDetail();
                }
                break;
            }
            case 3: {
                // view != null
                boolean viewJavaLangObjectNull3 = false;
                viewJavaLangObjectNull3 = (view) != (null);
                if (viewJavaLangObjectNull3) {
                    view.clickToSuccessPersonList();
                }
                break;
            }
            case 4: {
                // view != null
                boolean viewJavaLangObjectNull4 = false;
                viewJavaLangObjectNull4 = (view) != (null);
                if (viewJavaLangObjectNull4) {
                    view.clickToShareFriends();
                }
                break;
            }
            case 5: {
                // view != null
                boolean viewJavaLangObjectNull5 = false;
                viewJavaLangObjectNull5 = (view) != (null);
                if (viewJavaLangObjectNull5) {
                    view.clickToShareFriendCircle();
                }
                break;
            }
            case 6: {
                // view != null
                boolean viewJavaLangObjectNull6 = false;
                viewJavaLangObjectNull6 = (view) != (null);
                if (viewJavaLangObjectNull6) {
                    view.clickToShareFace();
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
