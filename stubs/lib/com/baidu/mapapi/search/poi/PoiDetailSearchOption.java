// Stand-in for the Baidu place detail request (not served).
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchOption {
    String uids;

    /** One uid or several joined by commas. */
    public PoiDetailSearchOption poiUids(String uids) {
        this.uids = uids;
        return this;
    }
}
