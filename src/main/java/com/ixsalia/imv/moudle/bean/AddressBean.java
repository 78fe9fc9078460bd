/*
 * Holds one saved address as strings read from a server answer. There are only getters, so each
 * field is filled by reflection, as a JSON mapper does, and stays null when the answer leaves its
 * key out. Implementing Serializable works because every field is a String.
 */
package com.ixsalia.imv.moudle.bean;

import java.io.Serializable;

/** One saved address of the user (Get_Address_List); poi_uid "1" marks the default one. */
public class AddressBean implements Serializable {
    private String address_id;
    private String address_name;
    private String moreaddress;
    private String detail_address;
    private String user_name;
    private String tel;
    private String poi_uid;
    /**
     * Coordinates are kept as text, so callers must parse them to numbers and handle null or
     * non-numeric values first.
     */
    private String latitude;
    private String longitude;

    public String getAddress_id() {
        return address_id;
    }

    public String getAddress_name() {
        return address_name;
    }

    public String getMoreaddress() {
        return moreaddress;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getTel() {
        return tel;
    }

    public String getPoi_uid() {
        return poi_uid;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
