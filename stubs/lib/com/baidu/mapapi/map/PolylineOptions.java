// Stand-in for the Baidu map polyline options (not served).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private int color = 0xAA3385FF;
    private int width = 5;

    /**
     * Any number of points is taken here; the SDK rejects a line of fewer than two.
     */
    public PolylineOptions points(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    @Override
    Overlay create() {
        Polyline p = new Polyline();
        p.points = points;
        p.color = color;
        p.width = width;
        return p;
    }
}
