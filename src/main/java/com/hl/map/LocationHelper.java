/*
 * Runs one AMap location client: init configures it for a battery-saving single fix with address,
 * start registers the stored listener and begins locating, and request, reStart and stop act on
 * the client directly. The listener reaches the client only inside start, so set it before calling
 * start.
 */
package com.hl.map;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;

/**
 * Wraps one location client. Call init first. Every method except init does nothing while the
 * client is null.
 */
public class LocationHelper {

    private AMapLocationClient mLocationClient = null;
    /**
     * Kept after removeLocationListener, so a later start registers it with the client again.
     */
    private AMapLocationListener aMapLocationListener;


    public void start() {
        if (mLocationClient!=null){
            if (aMapLocationListener!=null){
                mLocationClient.setLocationListener(aMapLocationListener);
            }

            mLocationClient.startLocation();
        }

    }

    public void setMapLocationListener(AMapLocationListener aMapLocationListener) {
        this.aMapLocationListener = aMapLocationListener;
    }

    public void removeLocationListener(AMapLocationListener aMapLocationListener){
        if (mLocationClient != null)
            mLocationClient.unRegisterLocationListener(aMapLocationListener);
    }

    public void init(Context context) {
        try {
            mLocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            // On failure the options are skipped and the client field keeps whatever value it had
            // before this call.
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        mLocationClient.setLocationOption(option);
    }

    /*** 立即请求定位 **/
    public void request() {
        if (mLocationClient != null)
            mLocationClient.startLocation();
    }


    /*** 立即请求定位 **/
    public void reStart() {
        if (mLocationClient != null) {
            // Stopping first lets a new single fix begin even if an earlier request is still
            // pending.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }


    public void stop() {
        if (mLocationClient != null)
            mLocationClient.stopLocation();
    }


    public static LatLng BD2GCJ(LatLng bd_latlng) {
        // Subtracts fixed offsets, converts the point to a radius and angle, adjusts the radius by
        // a sine of the shifted latitude and the angle by a cosine of the shifted longitude, then
        // converts back; note LatLng takes latitude first.
        double x = bd_latlng.longitude - 0.0065;
        double y = bd_latlng.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lng);
    }


}
