// Stand-in for the Baidu map marker move animation (not served): slides the marker along the given points.
package com.baidu.mapapi.animation;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

public class Transformation extends Animation {
    private final LatLng[] points;

    public Transformation(LatLng... points) {
        this.points = points;
    }

    @Override
    protected void apply(Marker marker, float f) {
        if (points.length == 0) {
            return;
        }
        int segments = points.length - 1;
        if (segments == 0) {
            marker.setPosition(points[0]);
            return;
        }
        float at = f * segments;
        int i = Math.min((int) at, segments - 1);
        float t = at - i;
        LatLng a = points[i], b = points[i + 1];
        marker.setPosition(new LatLng(a.latitude + (b.latitude - a.latitude) * t, a.longitude + (b.longitude - a.longitude) * t));
    }
}
