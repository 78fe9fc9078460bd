/*
 * Connects the activity_create_paidui_order layout to a CreatePaiduiOrderActivity so that taps on
 * seven views run that activity's methods. The constructor fills 21 view slots through mapBindings
 * and passes the named views to ActivityCreatePaiduiOrderBinding. It keeps the root and three
 * FrameLayouts that have no public field, and builds seven OnClickListener objects with source ids
 * 1 to 7. invalidateAll schedules a pass in which executeBindings attaches every listener through
 * DataBindingUtils.setSingleClick. Each tap then returns to _internalCallbackOnClick, which picks
 * the activity method by id and calls it on mView when mView is set.
 */
package com.ixsalia.imv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.R;

public class ActivityCreatePaiduiOrderBindingImpl extends ActivityCreatePaiduiOrderBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the thirteen views found by id, slots 8 to 20; the lower slots 0 to 7 are filled from
     * binding tags instead. For example, R.id.edt_mark goes to slot 14, which the private
     * constructor casts to EditText and the parent stores as edtMark.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_price_time_tip, 9);
        sViewsWithIds.put(R.id.tv_price_time, 10);
        sViewsWithIds.put(R.id.tv_pick, 11);
        sViewsWithIds.put(R.id.tv_address_name_pick, 12);
        sViewsWithIds.put(R.id.tv_address_detail_pick, 13);
        sViewsWithIds.put(R.id.edt_mark, 14);
        sViewsWithIds.put(R.id.tv_mark_num, 15);
        sViewsWithIds.put(R.id.tv_delivery_time, 16);
        sViewsWithIds.put(R.id.tv_service_time, 17);
        sViewsWithIds.put(R.id.tv_fee, 18);
        sViewsWithIds.put(R.id.cl_bottom, 19);
        sViewsWithIds.put(R.id.tv_price, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 3, 4 and 5 are FrameLayouts with no public field in the parent class. They are kept
     * only so executeBindings can attach the time, service-time and fee dialog taps to them.
     */
    @Nullable
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final android.widget.FrameLayout mboundView4;
    @Nullable
    private final android.widget.FrameLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Listener names are counters unrelated to their ids: mCallback23 carries id 7 and leads to
     * createOrder, while mCallback17 carries id 1 and leads to clickEditPickAddress.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * 21 is one more than the highest slot, 20, used for tv_price. mapBindings returns an array of
     * that size with each found view at its slot.
     */
    public ActivityCreatePaiduiOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments must follow the parent constructor's alphabetical parameter order. Thirteen of
     * them are TextViews, so a swapped pair would still compile but would store, for example, the
     * slot 18 view in tvMarkNum. The 0 means no observable fields are watched.
     */
    private ActivityCreatePaiduiOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (com.hl.base.weight.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tags on the eight views found by tag, slots 0 to 7, including the
        // three FrameLayouts; the id-mapped views carry none.
        this.clAddressPick.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCommentPick.setTag(null);
        this.tvCreateOrder.setTag(null);
        this.tvPriceDetail.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);
        mCallback23 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);
        // Must follow the listener setup, since the pass it schedules attaches them. It also
        // overwrites the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Forces a full pass by setting only bit 0x2, the one bit executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. This includes the 0x1 bit from setView,
     * which executeBindings later clears without acting on it.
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
     * Only variable id 1 is accepted; other ids return false without touching state. A non-null
     * value that is not a CreatePaiduiOrderActivity throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // variable id 1 is "view"
            if (1 == variableId) {
                setView((com.ixsalia.imv.main.CreatePaiduiOrderActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Inside this method the parameter named View hides the imported android.view.View type. The
     * activity is stored before bit 0x1 is set, so the scheduled rebind and every later tap see
     * it. Listeners need no re-attaching because they read mView when tapped.
     */
    @Override
    public void setView(@Nullable com.ixsalia.imv.main.CreatePaiduiOrderActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, because with zero observable fields there is nothing whose change should
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the bits and zeroes them inside the lock, so bits set by a concurrent setView
     * survive into the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.main.CreatePaiduiOrderActivity view = mView;

        // click listeners are bound only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Right after construction dirtyFlags is 0x2, so all seven views get listeners. A pass
            // that follows only setView sees 0x1, which masks to 0 and skips this block.
            com.hl.utils.DataBindingUtils.setSingleClick(this.clAddressPick, mCallback17);
            // The FrameLayouts in slots 3, 4 and 5 get ids 3, 4 and 5, which map to
            // showTimeDialog, showTimeServiceDialog and showFeeDialog.
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView3, mCallback19);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView4, mCallback20);
            com.hl.utils.DataBindingUtils.setSingleClick(this.mboundView5, mCallback21);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCommentPick, mCallback18);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvCreateOrder, mCallback23);
            com.hl.utils.DataBindingUtils.setSingleClick(this.tvPriceDetail, mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed when the listener was built; any id outside 1 to 7 matches no
        // case and the tap is dropped.
        switch(sourceId) {
            // Id 1: clAddressPick via mCallback17.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.main.CreatePaiduiOrderActivity view = mView;



                // If no activity has been set, or it was set to null, the tap does nothing instead
                // of throwing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickEditPickAddress();
                }
                break;
            }
            // Id 2: tvCommentPick via mCallback18.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.main.CreatePaiduiOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickCommentPickAddress();
                }
                break;
            }
            // Id 3: mboundView3 via mCallback19.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.main.CreatePaiduiOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showTimeDialog();
                }
                break;
            }
            // Id 4: mboundView4 via mCallback20.
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.main.CreatePaiduiOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showTimeServiceDialog();
                }
                break;
            }
            // Id 5: mboundView5 via mCallback21.
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.main.CreatePaiduiOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showFeeDialog();
                }
                break;
            }
            // Id 6: tvPriceDetail via mCallback22.
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.main.CreatePaiduiOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.showPriceDetail();
                }
                break;
            }
            // Id 7: tvCreateOrder via mCallback23.
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixsalia.imv.main.CreatePaiduiOrderActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.createOrder();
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
