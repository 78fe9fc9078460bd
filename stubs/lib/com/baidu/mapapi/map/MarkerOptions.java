// Stand-in for the Baidu map marker options (not served).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private BitmapDescriptor icon;
    private LatLng position;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * Copies only icon and position onto the marker, not other options.
     */
    @Override
    Overlay create() {
        Marker m = new Marker();
        m.icon = icon;
        m.position = position;
        return m;
    }
}
