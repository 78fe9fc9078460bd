// Stand-in for the AMap location fix (not served): a Location with the city and address read from settings.
package com.amap.api.location;

import android.location.Location;

import com.amap.api.Fix;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    private final String city;
    private final String address;

    AMapLocation(double lat, double lng, boolean withAddress) {
        super("lbs");
        setLatitude(lat);
        setLongitude(lng);
        setTime(System.currentTimeMillis());
        city = withAddress ? Fix.city() : "";
        address = withAddress ? Fix.address() : "";
    }

    public int getErrorCode() {
        return LOCATION_SUCCESS;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
