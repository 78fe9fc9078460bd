/*
 * A suggested place with a name, an address and a nested location, passed between screens as a
 * Parcelable. The location is flattened into two doubles on write and rebuilt into a new
 * LocationBean on read, so after a round trip the location is never null.
 */
package com.ixsalia.imv.address.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One place suggested for a parsed address (ADDRESS_INFO_SUGGESTION): name, address and location.
 */
public class SuggestionAddressBean implements Parcelable {

    private String name;
    private String address;
    private LocationBean location;

    protected SuggestionAddressBean(Parcel in) {
        name = in.readString();
        address = in.readString();
        // A null location, written as zeros, comes back as a location at 0, 0 rather than null.
        location = new LocationBean();
        // The outer class may set the nested class's private fields directly.
        location.lat = in.readDouble();
        location.lng = in.readDouble();
    }

    public String getName() { return name; }
    public String getAddress() { return address; }
    public LocationBean getLocation() { return location; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        // A null location is still written as two doubles so the reader, which always reads two,
        // stays aligned with the parcel.
        dest.writeDouble(location == null ? 0 : location.lat);
        dest.writeDouble(location == null ? 0 : location.lng);
    }

    public static final Creator<SuggestionAddressBean> CREATOR = new Creator<SuggestionAddressBean>() {
        @Override
        public SuggestionAddressBean createFromParcel(Parcel in) { return new SuggestionAddressBean(in); }

        @Override
        public SuggestionAddressBean[] newArray(int size) { return new SuggestionAddressBean[size]; }
    };

    public static class LocationBean {
        private double lat;
        private double lng;

        public double getLat() { return lat; }
        public double getLng() { return lng; }
    }
}
