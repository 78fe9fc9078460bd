package com.ixsalia.imv.utils;

import android.Manifest;
import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * Asks for the location permissions (fine, coarse and background) in one go and reports
 * CODE_MULTI_PERMISSION to the grant callback once all are granted.
 */
public class PermissonUtils2 {

    public static final int CODE_MULTI_PERMISSION = 100;

    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION};

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    public static void requestMultiPermissions(Activity activity, PermissionGrant grant) {
        PermissionUtils.permission(PERMISSIONS).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                if (PermissionUtils.isGranted(PERMISSIONS) && grant != null) {
                    grant.onPermissionGranted(CODE_MULTI_PERMISSION);
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
            }
        }).request();
    }
}
