/*
 * Connects the business screen layout to a BusinessFragment. The constructor resolves sixteen view
 * slots, wraps seven click sources in numbered OnClickListener objects and schedules a first
 * binding pass. executeBindings attaches those listeners when the 0x2 dirty bit set by
 * invalidateAll is present. Each click lands in _internalCallbackOnClick, which reads the current
 * mView and calls the matching fragment method, so a fragment swapped in through setView or
 * setVariable receives clicks without the listeners being reattached. mDirtyFlags is shared by the
 * setters and executeBindings and is only read or written under a lock on this.
 */
package com.ixsalia.imv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hl.utils.DataBindingUtils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.business.BusinessFragment;
import com.ixsalia.imv.generated.callback.OnClickListener;

public class FragmentBusinessBindingImpl extends FragmentBusinessBinding implements com.ixsalia.imv.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that carry no binding expression to slots 8 to 15 of the bindings array,
     * so the constructor can pass them to the superclass; slots 0 to 7 hold the root and the seven
     * clickable views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-rebind bits: 0x1 is set by setView and 0x2 by invalidateAll. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll call sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {

        sViewsWithIds.put(R.id.fake, 8);

        sViewsWithIds.put(R.id.cl_header, 9);

        sViewsWithIds.put(R.id.tab_order, 10);

        sViewsWithIds.put(R.id.tv_third_count, 11);

        sViewsWithIds.put(R.id.tv_waite_receive_count, 12);

        sViewsWithIds.put(R.id.tv_waite_take_count, 13);

        sViewsWithIds.put(R.id.tv_waite_delivery_count, 14);

        sViewsWithIds.put(R.id.vp_order, 15);

    }

    private final LinearLayout mboundView0;

    /**
     * Each clickable view gets one listener. The number passed at construction (1 to 7) becomes
     * the sourceId switched on in _internalCallbackOnClick; for example, mCallback38 carries 7 and
     * so routes to createScanOrder.
     */
    private final View.OnClickListener mCallback38;

    private final View.OnClickListener mCallback36;

    private final View.OnClickListener mCallback37;

    private final View.OnClickListener mCallback34;

    private final View.OnClickListener mCallback35;

    private final View.OnClickListener mCallback32;

    private final View.OnClickListener mCallback33;

    public FragmentBusinessBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));

    }

    private FragmentBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The superclass receives the views in its own parameter order, not slot order:
        // bindings[9], the header ConstraintLayout, comes first and bindings[15], the ViewPager2,
        // comes last.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.view.View) bindings[8], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[7], (com.google.android.material.tabs.TabLayout) bindings[10], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (androidx.viewpager2.widget.ViewPager2) bindings[15]);

        // Clears the tags on the bound views and the root once they have been resolved into
        // fields.
        this.ivMenu.setTag(null);

        this.ivMine.setTag(null);

        this.llCreateOrder.setTag(null);

        this.llCreatePackageOrder.setTag(null);

        this.llCreatePicOrder.setTag(null);

        this.llCreateScanOrder.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.tvMenu.setTag(null);

        setRootTag(root);

        // listeners
        mCallback38 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 7);

        mCallback36 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 5);

        mCallback37 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 6);

        mCallback34 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 3);

        mCallback35 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 4);

        mCallback32 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 1);

        mCallback33 = new com.ixsalia.imv.generated.callback.OnClickListener(this, 2);

        // Must follow the listener creation, because the binding pass it requests hands those
        // listeners to the views.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Only the 0x2 bit is set, and that is the bit executeBindings checks before attaching
            // listeners.
            mDirtyFlags = 0x2L;
        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Variable id 1 is the fragment. Any other id returns false, telling the caller the value
        // was not applied.
        if (1 == variableId) {

            setView((com.ixsalia.imv.business.BusinessFragment) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override
    public void setView(@Nullable com.ixsalia.imv.business.BusinessFragment View) {

        // A null fragment is allowed and turns every click into a no-op, because each callback
        // checks mView before calling it.
        this.mView = View;

        synchronized (this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(1);

        super.requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are bound in this layout, so a field change never triggers a
        // rebind.
        switch (localFieldId) {

            default:

                return false;

        }

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Flags are copied and cleared under the lock, so a setView that arrives during the
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        com.ixsalia.imv.business.BusinessFragment view = mView;

        // Listeners are attached only on a full rebind (0x2), which after construction happens on
        // the first pass. A setView alone (0x1) leaves them as they are, since each callback reads
        // mView at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairs each view with its numbered callback: ivMine uses 1, tvMenu 2, ivMenu 3, and
            // the four create rows 4 to 7.
            DataBindingUtils.setSingleClick(this.ivMenu, mCallback34);

            DataBindingUtils.setSingleClick(this.ivMine, mCallback32);

            DataBindingUtils.setSingleClick(this.llCreateOrder, mCallback35);

            DataBindingUtils.setSingleClick(this.llCreatePackageOrder, mCallback36);

            DataBindingUtils.setSingleClick(this.llCreatePicOrder, mCallback37);

            DataBindingUtils.setSingleClick(this.llCreateScanOrder, mCallback38);

            DataBindingUtils.setSingleClick(this.tvMenu, mCallback33);

        }

    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is the number given to each OnClickListener in the constructor. Ids 2 and 3
        // both open the menu, one from tvMenu and one from ivMenu.
        switch (sourceId) {

            case 1: {

                // mView is read fresh on every click and checked for null, so a click before a
                // fragment is set does nothing.
                com.ixsalia.imv.business.BusinessFragment view = mView;

                boolean viewJavaLangObjectNull = (view) != (null);

                if (viewJavaLangObjectNull) {

                    view.clickToMine();

                }

                break;

            }

            case 2: {

                com.ixsalia.imv.business.BusinessFragment view = mView;

                boolean viewJavaLangObjectNull = (view) != (null);

                if (viewJavaLangObjectNull) {

                    view.showMenu();

                }

                break;

            }

            case 3: {

                com.ixsalia.imv.business.BusinessFragment view = mView;

                boolean viewJavaLangObjectNull = (view) != (null);

                if (viewJavaLangObjectNull) {

                    view.showMenu();

                }

                break;

            }

            case 4: {

                com.ixsalia.imv.business.BusinessFragment view = mView;

                boolean viewJavaLangObjectNull = (view) != (null);

                if (viewJavaLangObjectNull) {

                    view.createOrder();

                }

                break;

            }

            case 5: {

                com.ixsalia.imv.business.BusinessFragment view = mView;

                boolean viewJavaLangObjectNull = (view) != (null);

                if (viewJavaLangObjectNull) {

                    view.createPackageOrder();

                }

                break;

            }

            case 6: {

                com.ixsalia.imv.business.BusinessFragment view = mView;

                boolean viewJavaLangObjectNull = (view) != (null);

                if (viewJavaLangObjectNull) {

                    view.createPicOrder();

                }

                break;

            }

            case 7: {

                com.ixsalia.imv.business.BusinessFragment view = mView;

                boolean viewJavaLangObjectNull = (view) != (null);

                if (viewJavaLangObjectNull) {

                    view.createScanOrder();

                }

                break;

            }

        }

    }

}
