/*
 * An address used before with a given phone number: place name, extra and detail lines, contact
 * name and phone, and latitude and longitude as strings that must be parsed before use as
 * coordinates.
 */
package com.ixsalia.imv.address.bean;

/**
 * An address used before with a phone number (SEARCH_MOBILE).
 */
public class MobileAddressBean {

    private String address_name;
    private String moreaddress;
    private String detail_address;
    private String user_name;
    private String tel;
    private String latitude;
    private String longitude;

    public String getAddress_name() { return address_name; }
    public String getMoreaddress() { return moreaddress; }
    public String getDetail_address() { return detail_address; }
    public String getUser_name() { return user_name; }
    public String getTel() { return tel; }
    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
}
