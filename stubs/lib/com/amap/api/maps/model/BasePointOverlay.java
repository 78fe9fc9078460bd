// Stand-in for the AMap point overlay base (not served): what MovingPointOverlay moves.
package com.amap.api.maps.model;

public abstract class BasePointOverlay {
    public abstract void setPosition(LatLng position);
}
