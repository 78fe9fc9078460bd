// Stand-in for the Baidu map marker (not served): an icon at a point, drawn by MapView.
package com.baidu.mapapi.map;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    private Animation animation;

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        if (animation != null) {
            animation.start(this);
        }
    }
}
