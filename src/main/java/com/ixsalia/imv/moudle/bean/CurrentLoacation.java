/*
 * Acts as a mutable location record. Every field except mobile and persion_name has a setter, so
 * callers fill it step by step as places are picked. It holds two coordinate pairs: a chosen point
 * (lat/lng) and the device's own point (current_lat/current_lng). It also holds the ids of the
 * picked addresses and several boolean screen flags. Doubles and booleans read 0.0 and false until
 * set.
 */
package com.ixsalia.imv.moudle.bean;

/**
 * The older version's current and previous location (CCSApplication): where an order is picked up
 * or delivered, with status "1" for the sender's and "2" for the receiver's address.
 */
public class CurrentLoacation {
    /**
     * lat and lng are primitives, so an unset point reads as 0.0, 0.0 rather than null; these
     * fields alone cannot tell an unset point from a real zero coordinate.
     */
    private double lat;
    private double lng;
    private String city;
    private String name;
    private String address;
    private String status;
    private String appcert;
    private boolean is_order;
    private String admin_id;
    /**
     * The device's own position is kept apart from lat/lng, so setting the chosen point does not
     * overwrite it.
     */
    private double current_lat;
    private double current_lng;
    /**
     * The sender and receiver address ids are independent of the coordinates, so updating lat/lng
     * leaves any earlier id in place.
     */
    private String send_address_id;
    private String reci_address_id;
    /**
     * mobile and persion_name have only getters, so on this class they stay null unless reflection
     * sets them.
     */
    private String mobile;
    private String persion_name;
    /**
     * The three flags start false. Each changes only through its own setter, and none affects
     * another field.
     */
    private boolean is_song;
    private boolean is_show_recycleView;
    private boolean is_set_current_location;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAppcert(String appcert) {
        this.appcert = appcert;
    }

    public boolean isIs_order() {
        return is_order;
    }

    public void setIs_order(boolean is_order) {
        this.is_order = is_order;
    }

    public String getAppcert() {
        return appcert;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public double getCurrent_lat() {
        return current_lat;
    }

    public void setCurrent_lat(double current_lat) {
        this.current_lat = current_lat;
    }

    public double getCurrent_lng() {
        return current_lng;
    }

    public void setCurrent_lng(double current_lng) {
        this.current_lng = current_lng;
    }

    public String getSend_address_id() {
        return send_address_id;
    }

    public void setSend_address_id(String send_address_id) {
        this.send_address_id = send_address_id;
    }

    public String getReci_address_id() {
        return reci_address_id;
    }

    public void setReci_address_id(String reci_address_id) {
        this.reci_address_id = reci_address_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPersion_name() {
        return persion_name;
    }

    public boolean isIs_song() {
        return is_song;
    }

    public void setIs_song(boolean is_song) {
        this.is_song = is_song;
    }

    public boolean isIs_show_recycleView() {
        return is_show_recycleView;
    }

    public void setIs_show_recycleView(boolean is_show_recycleView) {
        this.is_show_recycleView = is_show_recycleView;
    }

    public boolean isIs_set_current_location() {
        return is_set_current_location;
    }

    public void setIs_set_current_location(boolean is_set_current_location) {
        this.is_set_current_location = is_set_current_location;
    }
}
