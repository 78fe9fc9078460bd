/*
 * A place from the search history with numeric coordinates and its address and detail lines;
 * unlike most address beans here, latitude and longitude are doubles, not strings.
 */
package com.ixsalia.imv.address.bean;

/**
 * One place from the search history (GET_HISTORY_ADDRESS).
 */
public class HistoryListBean {

    private double latitude;
    private double longitude;
    private String address;
    private String detail_address;

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getAddress() { return address; }
    public String getDetail_address() { return detail_address; }
}
