// Stand-in for the AMap geocoder (not served): answers from the query and the imv.* settings, no network.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.Fix;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;

/**
 * A reverse geocode names the point by the province/city/district settings and its coordinates (by the imv.address
 * setting when the device fix lies within the query radius). A forward geocode places the address at a point near
 * the device fix picked by the address text. Results arrive on the main looper.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        double lat = query.point.getLatitude(), lng = query.point.getLongitude();
        String head = Fix.province() + Fix.city(), district = Fix.district();
        String rest = Fix.metres(lat, lng, Fix.lat(), Fix.lng()) <= query.radius
                ? (Fix.address().startsWith(district) ? Fix.address() : district + Fix.address())
                : district + Fix.place(lat, lng);
        RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(head + rest, Fix.province(), Fix.city(), district));
        Fix.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        double[] p = Fix.near(Fix.lat(), Fix.lng(), 1 + Math.floorMod(String.valueOf(query.locationName).hashCode(), 20));
        GeocodeResult result = new GeocodeResult(Collections.singletonList(new GeocodeAddress(new LatLonPoint(p[0], p[1]))));
        Fix.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
