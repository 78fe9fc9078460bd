// Stand-in for the AMap place search (not served): answers from the query, no network.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.Fix;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Five places per search (paged by the query's page size), named after the keyword, spiralling out from the bound
 * centre (within its radius), else the query location, else the device fix; the area names are the imv.* settings.
 * Results arrive on the main looper.
 */
public class PoiSearch {
    public static final String EXTENSIONS_ALL = "all";
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Places depend only on the keyword, page and centre. Category, city and the city limit are
     * kept but ignored here, whereas AMap filters its results by category and, when the city limit
     * is set, by city.
     */
    public void searchPOIAsyn() {
        LatLonPoint c = bound != null ? bound.center : query.location != null ? query.location : new LatLonPoint(Fix.lat(), Fix.lng());
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        ArrayList<PoiItem> pois = new ArrayList<>();
        int from = (Math.max(1, query.pageNum) - 1) * query.pageSize;
        for (int i = from; i < Math.min(Fix.PLACES, from + query.pageSize); i++) {
            double[] p = Fix.near(c.getLatitude(), c.getLongitude(), i);
            if (bound != null && Fix.metres(c.getLatitude(), c.getLongitude(), p[0], p[1]) > bound.radius) {
                break;
            }
            pois.add(new PoiItem(new LatLonPoint(p[0], p[1]), Fix.name(keyword, i), Fix.place(p[0], p[1]), Fix.province(), Fix.city(), Fix.district()));
        }
        PoiResult result = new PoiResult(query, pois);
        Fix.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public static class Query {
        public static final String EXTENSIONS_ALL = "all";
        final String keyword;
        final String category;
        final String city;
        int pageSize = 20;
        int pageNum = 1;
        boolean distanceSort = true;
        boolean cityLimit;
        String extensions;
        LatLonPoint location;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        /** True when both queries ask the same thing. */
        public boolean queryEquals(Query q) {
            return q != null && Objects.equals(keyword, q.keyword) && Objects.equals(category, q.category)
                    && Objects.equals(city, q.city) && pageSize == q.pageSize && pageNum == q.pageNum
                    && distanceSort == q.distanceSort && cityLimit == q.cityLimit && Objects.equals(extensions, q.extensions)
                    && Objects.equals(String.valueOf(location), String.valueOf(q.location));
        }
    }
}
