/*
 * Parcelable address record with ten public String fields for id, coordinates, names and contact
 * data. It can be built empty, from all ten values, or from a Parcel. writeToParcel writes the
 * fields in declaration order, and the Parcel constructor reads them back in that same order.
 */
package com.ixsalia.imv.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultAddressBean implements Parcelable {
    public String id;
    /**
     * Latitude and longitude are stored as text; nothing here parses or checks them.
     */
    public String lat;
    public String lng;
    public String addressName;//地址名称
    public String addressDetail;//地址
    public String addressDetailMore;
    public String username;
    public String mobile;
    public String extensionNumber;//分机号码
    public String smartTag;//智能标签

    public static final Creator<DefaultAddressBean> CREATOR = new Creator<DefaultAddressBean>() {
        @Override
        public DefaultAddressBean createFromParcel(Parcel in) {
            DefaultAddressBean bean = new DefaultAddressBean(in);
            return bean;
        }

        @Override
        public DefaultAddressBean[] newArray(int size) {
            return new DefaultAddressBean[size];
        }
    };

    /**
     * Leaves every field null. Since the fields are public, callers fill them directly.
     */
    public DefaultAddressBean() {

    }

    /**
     * Argument order matches field order. Every argument is a String, so swapping two of them
     * still compiles and silently stores wrong values.
     */
    public DefaultAddressBean(String id, String lat, String lng, String addressName, String addressDetail, String addressDetailMore, String username, String mobile, String extensionNumber, String smartTag) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.addressName = addressName;
        this.addressDetail = addressDetail;
        this.addressDetailMore = addressDetailMore;
        this.username = username;
        this.mobile = mobile;
        this.extensionNumber = extensionNumber;
        this.smartTag = smartTag;
    }

    /**
     * Reads the ten strings in the order writeToParcel writes them. A new field must go in the
     * same position in both.
     */
    protected DefaultAddressBean(Parcel in) {
        id = in.readString();
        lat = in.readString();
        lng = in.readString();
        addressName = in.readString();
        addressDetail = in.readString();
        addressDetailMore = in.readString();
        username = in.readString();
        mobile = in.readString();
        extensionNumber = in.readString();
        smartTag = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(addressName);
        dest.writeString(addressDetail);
        dest.writeString(addressDetailMore);
        dest.writeString(username);
        dest.writeString(mobile);
        dest.writeString(extensionNumber);
        // The last write must match the last read, smartTag, in the Parcel constructor.
        dest.writeString(smartTag);
    }
}
