/*
 * A surface that shows the shared camera's preview; CameraUtils opens and releases the camera, and
 * this view only attaches its surface to it. Preview can start from either side: onStart opens the
 * camera and starts at once if the surface already exists, while surfaceCreated starts it when the
 * surface appears after the camera is open. surfaceDestroyed stops the preview but leaves the
 * camera open until onStop releases it.
 */
package com.ixsalia.imv.business.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera's preview while the screen is started (onStart/onStop from the activity).
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Last torch state set by switchFlashLight; it is worked out again from the camera's
     * parameters on each call.
     */
    private boolean mFlashOn;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void onStart() {
        Camera camera = CameraUtils.openCamera();
        // If the surface is not ready yet, surfaceCreated starts the preview later.
        if (camera != null && getHolder().getSurface().isValid()) {
            startPreview(camera, getHolder());
        }
    }

    public void onStop() {
        CameraUtils.releaseCamera();
    }

    public void focus() {
        Camera camera = CameraUtils.getCamera();
        if (camera != null) {
            // With a null callback the focus result is not reported.
            camera.autoFocus(null);
        }
    }

    /**
     * Turns the torch on or off and returns whether it is now on.
     */
    public boolean switchFlashLight() {
        Camera camera = CameraUtils.getCamera();
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        // The new state is the opposite of what the camera reports, so OFF or a null mode turns
        // the torch on and TORCH turns it off.
        mFlashOn = !Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
        parameters.setFlashMode(mFlashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        return mFlashOn;
    }

    private void startPreview(Camera camera, SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Camera camera = CameraUtils.getCamera();
        if (camera != null) {
            startPreview(camera, holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Camera camera = CameraUtils.getCamera();
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
