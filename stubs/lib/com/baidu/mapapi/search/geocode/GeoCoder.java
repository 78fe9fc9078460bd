// Stand-in for the Baidu geocoder (not served): offline; a point is answered with a place named after its coordinates in the fix's city.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.Fix;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Answers later on the main looper; destroy() does not drop an answer already asked for. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final OnGetGeoCoderResultListener l = listener;
        if (l == null) {
            return false;
        }
        List<PoiInfo> list = new ArrayList<>();
        if (option.location != null) {
            PoiInfo p = new PoiInfo();
            p.location = option.location;
            p.city = Fix.city();
            p.name = Fix.place(option.location.latitude, option.location.longitude);
            p.address = p.city + p.name;
            list.add(p);
        }
        final ReverseGeoCodeResult r = new ReverseGeoCodeResult(list);
        if (list.isEmpty()) {
            r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        Fix.post(() -> l.onGetReverseGeoCodeResult(r));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
