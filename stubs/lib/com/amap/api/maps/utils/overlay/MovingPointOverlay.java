// Stand-in for the AMap smooth-move overlay (not served): moves a marker along points over a duration, at even speed.
package com.amap.api.maps.utils.overlay;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private final BasePointOverlay overlay;
    private List<LatLng> points = new ArrayList<>();
    private int seconds = 1;
    private ValueAnimator animator;

    public MovingPointOverlay(AMap map, BasePointOverlay overlay) {
        this.overlay = overlay;
    }

    /** Sets the path and puts the marker at its first point. */
    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        if (!this.points.isEmpty()) {
            overlay.setPosition(this.points.get(0));
        }
    }

    public void setTotalDuration(int seconds) {
        this.seconds = seconds;
    }

    public void startSmoothMove() {
        if (animator != null) {
            animator.cancel();
        }
        List<LatLng> path = points;
        if (path.size() < 2) {
            return;
        }
        double[] at = new double[path.size()];
        for (int i = 1; i < path.size(); i++) {
            LatLng a = path.get(i - 1), b = path.get(i);
            at[i] = at[i - 1] + Math.hypot(b.latitude - a.latitude, b.longitude - a.longitude);
        }
        double total = at[at.length - 1];
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(seconds * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(v -> {
            double d = v.getAnimatedFraction() * total;
            int i = 1;
            while (i < at.length - 1 && at[i] < d) {
                i++;
            }
            LatLng a = path.get(i - 1), b = path.get(i);
            double t = at[i] == at[i - 1] ? 1 : (d - at[i - 1]) / (at[i] - at[i - 1]);
            overlay.setPosition(new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude)));
        });
        animator.start();
    }

    public void stopMove() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
