// Stand-in for the Baidu place search (not served): offline; details are read back from the uids that SuggestionSearch made.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.Fix;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** A uid is base64url("lat|lng|name|city"), as SuggestionSearch writes it. Answers on the main looper. */
    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        final OnGetPoiSearchResultListener l = listener;
        if (l == null) {
            return false;
        }
        List<PoiDetailInfo> list = new ArrayList<>();
        for (String uid : String.valueOf(option.uids).split(",")) {
            try {
                String[] f = new String(Base64.getUrlDecoder().decode(uid.trim()), StandardCharsets.UTF_8).split("\\|", 4);
                LatLng at = new LatLng(Double.parseDouble(f[0]), Double.parseDouble(f[1]));
                list.add(new PoiDetailInfo(f[2], f[3] + f[2], at));
            } catch (RuntimeException notOurs) {
                // Not a uid made here: no detail for it.
            }
        }
        final PoiDetailSearchResult r = new PoiDetailSearchResult(list.isEmpty() ? null : list);
        if (list.isEmpty()) {
            r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        Fix.post(() -> l.onGetPoiDetailResult(r));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
