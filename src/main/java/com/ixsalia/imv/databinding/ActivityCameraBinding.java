/*
 * Declares the data-binding holder for activity_camera: seven typed view fields, including a
 * CameraPreview, and a bindable CameraActivity in mView that subclasses set through setView. Every
 * inflate and bind overload resolves the layout through the data-binding library by its layout id
 * and casts the result to this type. Overloads without a component argument use DataBindingUtil's
 * default one.
 */
package com.ixsalia.imv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsalia.imv.R;
import com.ixsalia.imv.business.camera.CameraActivity;
import com.ixsalia.imv.business.camera.CameraPreview;

public abstract class ActivityCameraBinding extends ViewDataBinding {

    /**
     * Null until setView runs; getView returns it as is.
     */
    @Bindable
    protected CameraActivity mView;

    public final CameraPreview cameraPreview;

    public final RelativeLayout flCameraOption;

    public final ImageView ivCameraClose;

    public final ImageView ivCameraCrop;

    public final ImageView ivCameraFlash;

    public final ImageView ivCameraTake;

    public final TextView viewCameraCropBottom;

    /**
     * Each view field is assigned once here from the views located when the layout is mapped, and
     * is final afterwards.
     */
    protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CameraPreview cameraPreview, RelativeLayout flCameraOption, ImageView ivCameraClose, ImageView ivCameraCrop, ImageView ivCameraFlash,
            ImageView ivCameraTake, TextView viewCameraCropBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraPreview = cameraPreview;
        this.flCameraOption = flCameraOption;
        this.ivCameraClose = ivCameraClose;
        this.ivCameraCrop = ivCameraCrop;
        this.ivCameraFlash = ivCameraFlash;
        this.ivCameraTake = ivCameraTake;
        this.viewCameraCropBottom = viewCameraCropBottom;
    }

    /**
     * Abstract, so each implementing class decides how the activity is stored and when bindings
     * rerun.
     */
    public abstract void setView(@Nullable CameraActivity view);

    @Nullable
    public CameraActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both paths share the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false inflates the layout detached, without parent layout
        // params.
        return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
    }
    public static ActivityCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id; the cast holds only when the view came from
        // activity_camera.
        return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
    }
}
