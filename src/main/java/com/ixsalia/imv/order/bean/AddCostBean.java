/*
 * Carries a fee and a reason as strings and can be passed between Android components as a Parcel.
 * CREATOR rebuilds it through the Parcel constructor.
 */
package com.ixsalia.imv.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddCostBean implements Parcelable {
    private String fee;
    private String reason;

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Reads in the same order writeToParcel writes, fee then reason. Reordering either side would
     * swap the two values.
     */
    protected AddCostBean(Parcel in) {
        fee = in.readString();
        reason = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fee);
        dest.writeString(reason);
    }

    @Override
    public int describeContents() {
        // Zero, because only strings are written and no file descriptors.
        return 0;
    }

    public static final Creator<AddCostBean> CREATOR = new Creator<AddCostBean>() {
        @Override
        public AddCostBean createFromParcel(Parcel in) {
            return new AddCostBean(in);
        }

        @Override
        public AddCostBean[] newArray(int size) {
            return new AddCostBean[size];
        }
    };
}
