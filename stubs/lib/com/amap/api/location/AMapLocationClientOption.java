// Stand-in for the AMap location options (not served): only what this app calls.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {Battery_Saving}

    boolean needAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        // Every mode answers the same fix here.
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        // Each start answers one fix here, so once and continuous modes behave alike.
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }
}
