/*
 * Runs the location permission request through Blankj PermissionUtils, in up to two rounds. On
 * Android 11 (R) and newer, the first round asks only for fine and coarse location. Its onGranted
 * then starts a second round for background location and reuses itself as that round's callback,
 * so the same onGranted runs a second time. The grant callback fires only when all three
 * permissions are held.
 */
package com.ixsalia.imv.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * Asks for the location permissions (fine, coarse and background), the background one separately
 * on Android 11 and newer, and reports CODE_MULTI_PERMISSION to the grant callback once all are
 * granted.
 */
public class PermissonUtils2 {

    public static final int CODE_MULTI_PERMISSION = 100;

    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    private static final String[] FOREGROUND_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    public static void requestMultiPermissions(Activity activity, PermissionGrant grant) {
        // On R and newer, background location is left out of the first request and asked for on
        // its own afterwards.
        boolean separate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        PermissionUtils.permission(separate ? FOREGROUND_PERMISSIONS : PERMISSIONS).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                if (separate && !PermissionUtils.isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    // Passing this makes the second round land in the same onGranted; once
                    // background location is granted, the check above is false and control falls
                    // through to the final check.
                    PermissionUtils.permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION).callback(this).request();
                    return;
                }
                // Rechecks all three permissions rather than relying on the list passed in.
                if (PermissionUtils.isGranted(PERMISSIONS) && grant != null) {
                    grant.onPermissionGranted(CODE_MULTI_PERMISSION);
                }
            }

            // A denial is ignored: grant is not called and nothing is asked again.
            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
            }
        }).request();
    }
}
