// Stand-in for the AMap spatial helpers (not served): only what this app calls.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {
    private SpatialRelationUtil() {
    }

    /**
     * The point of a polyline nearest to a point, with the index of the vertex its segment starts at. Works in a
     * local plane (longitude scaled by the cosine of the latitude), which is exact enough over a city.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points.size() < 2) {
            return points.isEmpty() ? null : new Pair<>(0, points.get(0));
        }
        double k = Math.cos(Math.toRadians(point.latitude)), best = Double.MAX_VALUE;
        Pair<Integer, LatLng> result = null;
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i), b = points.get(i + 1);
            double ax = a.longitude * k, ay = a.latitude, dx = b.longitude * k - ax, dy = b.latitude - ay;
            double px = point.longitude * k - ax, py = point.latitude - ay, len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, (px * dx + py * dy) / len));
            double d = (px - t * dx) * (px - t * dx) + (py - t * dy) * (py - t * dy);
            if (d < best) {
                best = d;
                result = new Pair<>(i, new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude)));
            }
        }
        return result;
    }
}
