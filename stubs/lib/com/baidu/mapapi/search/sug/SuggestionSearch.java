// Stand-in for the Baidu suggestion search (not served): offline; the keyword is answered as a place of that name near the given point.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.Fix;
import com.baidu.mapapi.model.LatLng;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /**
     * One suggestion named after the keyword, within about 300 m of the option's point (or of the
     * device fix when the point is missing or 0,0), at an offset fixed by the keyword. Its uid
     * carries the place for PoiSearch. Answers on the main looper.
     */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        final OnGetSuggestionResultListener l = listener;
        if (l == null) {
            return false;
        }
        List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
        String key = option.keyword == null ? "" : option.keyword.trim();
        if (!key.isEmpty()) {
            LatLng near = option.location;
            if (near == null || (near.latitude == 0 && near.longitude == 0)) {
                near = new LatLng(Fix.lat(), Fix.lng());
            }
            int h = key.hashCode();
            SuggestionResult.SuggestionInfo s = new SuggestionResult.SuggestionInfo();
            s.key = key;
            s.city = option.city == null || option.city.isEmpty() ? Fix.city() : option.city;
            s.district = "";
            s.pt = new LatLng(near.latitude + ((h & 0xff) - 128) * 0.00002, near.longitude + (((h >> 8) & 0xff) - 128) * 0.00002);
            String raw = s.pt.latitude + "|" + s.pt.longitude + "|" + key + "|" + s.city;
            s.uid = Base64.getUrlEncoder().withoutPadding().encodeToString(raw.getBytes(StandardCharsets.UTF_8));
            list.add(s);
        }
        final SuggestionResult r = new SuggestionResult(list);
        Fix.post(() -> l.onGetSuggestionResult(r));
        return true;
    }

    /** Drops the listener; no answer is given after this. */
    public void destroy() {
        listener = null;
    }
}
