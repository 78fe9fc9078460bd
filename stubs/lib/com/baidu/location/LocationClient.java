// Stand-in for the Baidu location client (not served): no GPS or network; start() answers one fix from the settings imv.lat, imv.lng, imv.city.
package com.baidu.location;

import android.content.Context;

import com.baidu.mapapi.Fix;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        // Every fix carries the city and address here, whatever the options.
    }

    private boolean started;

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /** Delivers one fix to every registered listener on the main looper, unless stopped first. */
    public void start() {
        started = true;
        Fix.post(() -> {
            if (!started) {
                return;
            }
            double lat = Fix.lat(), lng = Fix.lng();
            String city = Fix.city();
            String place = Fix.place(lat, lng);
            BDLocation fix = new BDLocation(lat, lng, city, city + place, place);
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        started = false;
    }
}
