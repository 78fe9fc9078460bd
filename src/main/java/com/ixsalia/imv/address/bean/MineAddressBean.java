/*
 * One saved address of the user: id, coordinates as strings, name, extra and detail lines, contact
 * name and phone, and the poi_uid flag. Unlike most response beans here it has a setter for every
 * field, so an entry can be changed in place after it is loaded.
 */
package com.ixsalia.imv.address.bean;

/**
 * One saved address (GET_MY_ADDRESS); poi_uid 1 marks the default address.
 */
public class MineAddressBean {

    private String address_id;
    private int poi_uid;
    /**
     * Coordinates are strings and must be parsed before use on a map.
     */
    private String latitude;
    private String longitude;
    private String address_name;
    private String moreaddress;
    private String detail_address;
    private String user_name;
    private String tel;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public int getPoi_uid() {
        return poi_uid;
    }

    /**
     * Changes only this object; nothing is sent to the server.
     */
    public void setPoi_uid(int poi_uid) {
        this.poi_uid = poi_uid;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress_name() {
        return address_name;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public String getMoreaddress() {
        return moreaddress;
    }

    public void setMoreaddress(String moreaddress) {
        this.moreaddress = moreaddress;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
