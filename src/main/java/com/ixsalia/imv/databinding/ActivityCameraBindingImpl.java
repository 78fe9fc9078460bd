/*
 * Connects a camera screen layout to a CameraActivity. The constructor maps the layout into an
 * eight-slot view array, hands the typed views to the superclass, creates four click callbacks
 * with source ids 1 to 4, and marks every binding dirty. executeBindings attaches those callbacks
 * to the preview and three image views only when flag 0x2 is set. Clicks return through
 * _internalCallbackOnClick, which picks a CameraActivity method by source id and reads mView at
 * click time. mDirtyFlags is the shared state and is read and written under synchronized(this).
 */
package com.ixsalia.imv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hl.utils.DataBindingUtils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.generated.callback.OnClickListener;

public class ActivityCameraBindingImpl extends ActivityCameraBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives ids without expressions a slot in the bindings array, e.g. iv_camera_crop goes to slot
     * 5 and reaches the superclass as its fourth view argument, view_camera_crop_bottom goes to
     * slot 6 (the TextView), and fl_camera_option goes to slot 7 (the RelativeLayout).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_camera_crop, 5);
        sViewsWithIds.put(R.id.view_camera_crop_bottom, 6);
        sViewsWithIds.put(R.id.fl_camera_option, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * The callback fields are paired with source ids: mCallback69 with 1, mCallback70 with 2,
     * mCallback71 with 3 and mCallback72 with 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots because the largest index used is 7; slot 0 holds the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixsalia.imv.business.camera.CameraPreview) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The views are now held in fields, so their tags are set back to null.
        this.cameraPreview.setTag(null);
        this.ivCameraClose.setTag(null);
        this.ivCameraFlash.setTag(null);
        this.ivCameraTake.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 4);
        mCallback70 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 3);
        // This must come after the callbacks are created, because the rebind it schedules passes
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag, so a pending 0x1 bit is dropped;
                // executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and nothing changes.
        if (1 == variableId) {
            setView((com.ixsalia.imv.business.camera.CameraActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixsalia.imv.business.camera.CameraActivity View) {
        // The flag 0x1 set here does not re-attach the listeners in executeBindings; the new
        // activity takes effect because each click reads mView.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so flags set while binding runs are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsalia.imv.business.camera.CameraActivity view = mView;
        if ((dirtyFlags & 0x2L) != 0) {
                // Source ids by view: preview is 1 (focus), close is 4 (back), flash is 2 (flash),
                // take is 3 (take picture).
                DataBindingUtils.setSingleClick(this.cameraPreview, this.mCallback69);
                DataBindingUtils.setSingleClick(this.ivCameraClose, this.mCallback72);
                DataBindingUtils.setSingleClick(this.ivCameraFlash, this.mCallback70);
                DataBindingUtils.setSingleClick(this.ivCameraTake, this.mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.ixsalia.imv.business.camera.CameraActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // Each case checks for null first, so a click before setView, or after setView(null), does
        // nothing. Case 1 uses the view read at entry, while the other cases read mView again.
        switch(sourceId) {
            case 2: {
                // view
                com.ixsalia.imv.business.camera.CameraActivity view1 = mView;
                // view != null
                boolean view1JavaLangObjectNull = (view1) != (null);
                if (view1JavaLangObjectNull) {




                    view1.clickToSwitchFlash();
                }
                break;
            }
            case 3: {
                // view
                com.ixsalia.imv.business.camera.CameraActivity view2 = mView;
                // view != null
                boolean view2JavaLangObjectNull = (view2) != (null);
                if (view2JavaLangObjectNull) {




                    view2.clickToTake();
                }
                break;
            }
            case 4: {
                // view
                com.ixsalia.imv.business.camera.CameraActivity view3 = mView;
                // view != null
                boolean view3JavaLangObjectNull = (view3) != (null);
                if (view3JavaLangObjectNull) {




                    view3.clickToBack();
                }
                break;
            }
            case 1: {
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.clickToFocus();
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
