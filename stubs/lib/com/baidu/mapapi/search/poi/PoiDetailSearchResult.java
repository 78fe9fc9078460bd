// Stand-in for the Baidu place detail result (not served).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiDetailSearchResult extends SearchResult {
    private final List<PoiDetailInfo> list;

    PoiDetailSearchResult(List<PoiDetailInfo> list) {
        this.list = list;
    }

    public List<PoiDetailInfo> getPoiDetailInfoList() {
        return list;
    }
}
