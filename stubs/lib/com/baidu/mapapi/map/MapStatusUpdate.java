// Stand-in for the Baidu map camera change (not served).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    MapStatus apply(MapStatus current, int width, int height) {
        if (bounds != null) {
            LatLng c = bounds.getCenter();
            double wm = Math.max(50, (bounds.northeast.longitude - bounds.southwest.longitude) * 111320 * Math.cos(Math.toRadians(c.latitude)));
            double hm = Math.max(50, (bounds.northeast.latitude - bounds.southwest.latitude) * 110540);
            // Bounds zoom is estimated over at least 1080 pixels each way, not fitted to the
            // actual view as in the SDK.
            double mpp = Math.max(wm / Math.max(width, 1080), hm / Math.max(height, 1080)) * 1.3;
            float z = (float) (Math.log(156543.034 * Math.cos(Math.toRadians(c.latitude)) / mpp) / Math.log(2));
            return new MapStatus(c, Math.max(3, Math.min(21, z)));
        }
        return new MapStatus(target != null ? target : current.target, zoom >= 0 ? zoom : current.zoom);
    }
}
