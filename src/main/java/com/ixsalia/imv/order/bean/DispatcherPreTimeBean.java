package com.ixsalia.imv.order.bean;

/**
 * Rider to destination (DISPATCH_PRE_TIME): distance in metres, duration in seconds.
 */
public class DispatcherPreTimeBean {

    private int distance;
    private int duration;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
