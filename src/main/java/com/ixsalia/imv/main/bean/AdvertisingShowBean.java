/*
 * Parcelable holder for a notice with id, title, description, creation time, picture and a nested
 * ReadBean. writeToParcel and the Parcel constructor must handle fields in the same order: int id,
 * four strings, then the nested parcelable. ReadBean follows the same pattern with two ints.
 * Neither class declares a no-argument constructor.
 */
package com.ixsalia.imv.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertisingShowBean implements Parcelable {

    private int notice_id;
    private String title;
    private String desc;
    private String create_time;
    private String picture;
    private ReadBean read;

    /**
     * The read order must match writeToParcel exactly. A new field needs adding at the same place
     * in both, or every later value shifts.
     */
    protected AdvertisingShowBean(Parcel in) {
        notice_id = in.readInt();
        title = in.readString();
        desc = in.readString();
        create_time = in.readString();
        picture = in.readString();
        // ReadBean's class loader lets the Parcel find ReadBean's CREATOR when rebuilding the
        // nested object.
        read = in.readParcelable(ReadBean.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires this static field. Parcel and Bundle reads use it to
     * rebuild instances and arrays.
     */
    public static final Creator<AdvertisingShowBean> CREATOR = new Creator<AdvertisingShowBean>() {
        @Override
        public AdvertisingShowBean createFromParcel(Parcel in) {
            return new AdvertisingShowBean(in);
        }

        @Override
        public AdvertisingShowBean[] newArray(int size) {
            return new AdvertisingShowBean[size];
        }
    };

    public int getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(int notice_id) {
        this.notice_id = notice_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public ReadBean getRead() {
        return read;
    }

    public void setRead(ReadBean read) {
        this.read = read;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(notice_id);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(create_time);
        dest.writeString(picture);
        // writeParcelable records the class name before the content. A null read is written as a
        // null marker and read back as null.
        dest.writeParcelable(read, flags);
    }

    /**
     * Nested parcelable pairing a notice id with a read id. Its own Parcel constructor and
     * writeToParcel keep the same two-int order.
     */
    public static class ReadBean implements Parcelable{

        private int notice_id;
        private int read_id;

        /**
         * Reads notice_id then read_id, the order in which writeToParcel writes them.
         */
        protected ReadBean(Parcel in) {
            notice_id = in.readInt();
            read_id = in.readInt();
        }

        public static final Creator<ReadBean> CREATOR = new Creator<ReadBean>() {
            @Override
            public ReadBean createFromParcel(Parcel in) {
                return new ReadBean(in);
            }

            @Override
            public ReadBean[] newArray(int size) {
                return new ReadBean[size];
            }
        };

        public int getNotice_id() {
            return notice_id;
        }

        public void setNotice_id(int notice_id) {
            this.notice_id = notice_id;
        }

        public int getRead_id() {
            return read_id;
        }

        public void setRead_id(int read_id) {
            this.read_id = read_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(notice_id);
            // Must stay second to match the constructor's read order.
            dest.writeInt(read_id);
        }
    }
}
