// Stand-in for the AMap screen projection (not served): a linear projection around the camera target, scaled as Web Mercator at the target latitude.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final LatLng target;
    private final double perDegree, cos;
    private final float cx, cy;

    Projection(CameraPosition camera, float cx, float cy) {
        target = camera.target;
        perDegree = perDegree(camera.zoom);
        cos = Math.cos(Math.toRadians(target.latitude));
        this.cx = cx;
        this.cy = cy;
    }

    /** Pixels per degree of longitude at a zoom level (256-pixel world at zoom 0). */
    static double perDegree(double zoom) {
        return 256 * Math.pow(2, zoom) / 360;
    }

    public Point toScreenLocation(LatLng p) {
        return new Point((int) Math.round(cx + (p.longitude - target.longitude) * perDegree),
                (int) Math.round(cy - (p.latitude - target.latitude) * perDegree / cos));
    }

    public LatLng fromScreenLocation(Point p) {
        return new LatLng(target.latitude - (p.y - cy) * cos / perDegree, target.longitude + (p.x - cx) / perDegree);
    }
}
