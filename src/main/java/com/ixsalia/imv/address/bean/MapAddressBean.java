/*
 * A place picked on the map or from search results, passed between screens as a Parcelable with
 * numeric latitude and longitude, a name and a detail line. writeToParcel and the Parcel
 * constructor must keep one field order, latitude, longitude, name, detail, because Parcel values
 * are read back strictly in the order they were written. Setters let a screen change the place
 * after it is built.
 */
package com.ixsalia.imv.address.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A place picked on the map or from a search: coordinates, name and detail line.
 */
public class MapAddressBean implements Parcelable {

    private double lat;
    private double lng;
    private String addressName;
    private String addressDetail;

    public MapAddressBean(double lat, double lng, String addressName, String addressDetail) {
        this.lat = lat;
        this.lng = lng;
        this.addressName = addressName;
        this.addressDetail = addressDetail;
    }

    protected MapAddressBean(Parcel in) {
        // Java evaluates arguments left to right, so the reads match the write order; reordering
        // the writes or the constructor parameters would silently swap latitude with longitude or
        // name with detail.
        this(in.readDouble(), in.readDouble(), in.readString(), in.readString());
    }

    public double getLat() { return lat; }
    public void setLat(double lat) { this.lat = lat; }
    public double getLng() { return lng; }
    public void setLng(double lng) { this.lng = lng; }
    public String getAddressName() { return addressName; }
    public void setAddressName(String addressName) { this.addressName = addressName; }
    public String getAddressDetail() { return addressDetail; }
    public void setAddressDetail(String addressDetail) { this.addressDetail = addressDetail; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(addressName);
        dest.writeString(addressDetail);
    }

    public static final Creator<MapAddressBean> CREATOR = new Creator<MapAddressBean>() {
        @Override
        public MapAddressBean createFromParcel(Parcel in) { return new MapAddressBean(in); }

        @Override
        public MapAddressBean[] newArray(int size) { return new MapAddressBean[size]; }
    };
}
