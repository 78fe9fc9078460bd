// Stand-in for the AMap marker animation base (not served): duration and interpolator.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.LatLng;

import java.util.function.Consumer;

public abstract class Animation {
    long duration = 500;
    Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** Runs from a point on the main looper: frames get the point to draw at, then null at the end (stand-in plumbing for Marker). */
    public abstract void run(LatLng from, Consumer<LatLng> frame);
}
