/*
 * Holds one vehicle's description as eight Strings plus an int id and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the nine fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order. A
 * Parcel carries no field names, so the two lists must stay in step; a field added to one side
 * only shifts every later value.
 */
package com.ixsalia.imv.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleInfoBean implements Parcelable {
    /**
     * Android looks this static field up by name when rebuilding the object; createFromParcel
     * hands the Parcel to the protected constructor and newArray returns an array whose slots are
     * all null.
     */
    public static final Creator<VehicleInfoBean> CREATOR = new Creator<VehicleInfoBean>() {
        @Override
        public VehicleInfoBean createFromParcel(Parcel source) {
            return new VehicleInfoBean(source);
        }

        @Override
        public VehicleInfoBean[] newArray(int size) {
            return new VehicleInfoBean[size];
        }
    };
    private String vehicle;
    private String thumb_img;
    private String load;
    private String length;
    private String volume;
    private String describe;
    private int id;
    private String volume_more;
    private String load_more;

    /**
     * Sets only id; every String field stays null until its setter runs.
     */
    public VehicleInfoBean(int id) {
        this.id = id;
    }
    public VehicleInfoBean() {

    }
    /**
     * Reads six Strings, then the int id, then two Strings, mirroring writeToParcel; if id were
     * moved in only one method, readInt would land on bytes written for a String and the later
     * fields would be misread.
     */
    protected VehicleInfoBean(Parcel in) {
        this.vehicle = in.readString();
        this.thumb_img = in.readString();
        this.load = in.readString();
        this.length = in.readString();
        this.volume = in.readString();
        this.describe = in.readString();
        this.id = in.readInt();
        this.volume_more = in.readString();
        this.load_more = in.readString();
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    public String getLoad() {
        return load;
    }

    public void setLoad(String load) {
        this.load = load;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVolume_more() {
        return volume_more;
    }

    public void setVolume_more(String volume_more) {
        this.volume_more = volume_more;
    }

    public String getLoad_more() {
        return load_more;
    }

    public void setLoad_more(String load_more) {
        this.load_more = load_more;
    }

    /**
     * Returns 0 because writeToParcel writes only Strings and an int, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vehicle);
        dest.writeString(this.thumb_img);
        dest.writeString(this.load);
        dest.writeString(this.length);
        dest.writeString(this.volume);
        dest.writeString(this.describe);
        // id sits between describe and volume_more in the stream, exactly where the Parcel
        // constructor calls readInt.
        dest.writeInt(this.id);
        dest.writeString(this.volume_more);
        dest.writeString(this.load_more);
    }
}
