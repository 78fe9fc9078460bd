/*
 * One fee-breakdown row that can cross Android component boundaries as a Parcelable. The public
 * constructor sets both fields and no setters exist. writeToParcel and the Parcel constructor move
 * the two strings in the same order.
 */
package com.ixsalia.imv.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a fee breakdown, e.g. ("起步价", "8.00元"), handed to PriceDetailActivity.
 */
public class PriceDetailBean implements Parcelable {

    private String name;
    private String price;

    public PriceDetailBean(String name, String price) {
        this.name = name;
        this.price = price;
    }

    /**
     * Reads name and then price, the order writeToParcel writes them. Changing the order on only
     * one side would swap the two values.
     */
    protected PriceDetailBean(Parcel in) {
        name = in.readString();
        price = in.readString();
    }

    /**
     * Android looks up this public static CREATOR to rebuild the object from a Parcel; newArray
     * backs typed arrays of it.
     */
    public static final Creator<PriceDetailBean> CREATOR = new Creator<PriceDetailBean>() {
        @Override
        public PriceDetailBean createFromParcel(Parcel in) {
            return new PriceDetailBean(in);
        }

        @Override
        public PriceDetailBean[] newArray(int size) {
            return new PriceDetailBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(price);
    }
}
