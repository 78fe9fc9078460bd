/*
 * Checks whether the GPS provider is on and opens the system location settings screen so the user
 * can turn it on.
 */
package com.hl.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;

public class GPSUtils {
    /**
     * Match this code in onActivityResult, then call isOPen again to see whether the user enabled
     * GPS.
     */
    public static final int GPS_REQUEST_CODE = 7805;

    /**
     * 判断 GPS 是否开启
     *
     * @param context 上下文参数
     * @return 返回 GPS 的开启状态
     */
    public static final boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts; network-based location alone still gives false.
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps;
    }

    /**
     * 跳转到系统定位设置页面
     *
     */
    public static void openGPS(Activity mActivity) {
        ActivityUtils.startActivityForResult(mActivity, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_REQUEST_CODE);
    }

}
