/*
 * Keeps one shared Camera: openCamera opens it on first use and returns the same instance after
 * that, and releaseCamera frees it so a later open starts fresh.
 */
package com.ixsalia.imv.business.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

/**
 * Holds the one camera that CameraPreview opens.
 */
public class CameraUtils {

    private static Camera sCamera;

    public static Camera openCamera() {
        if (sCamera == null) {
            try {
                sCamera = Camera.open();
            } catch (RuntimeException e) {
                // Camera.open throws when the camera is busy or absent; null is then returned and
                // the next call tries again.
                sCamera = null;
            }
        }
        return sCamera;
    }

    public static Camera getCamera() {
        return sCamera;
    }

    public static void releaseCamera() {
        if (sCamera != null) {
            sCamera.stopPreview();
            sCamera.release();
            sCamera = null;
        }
    }

    public static boolean hasFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
}
