/*
 * Holds one address row read reflectively from a server answer. It has the same fields as
 * AddressBean, except that address_type replaces poi_uid, and it is not Serializable.
 */
package com.ixsalia.imv.moudle.bean;

/** A common or recently used address. */
public class HistoryAddressBean {
    private String address_id;
    /**
     * address_type is text, so compare it with the server's codes as strings; it may be null.
     */
    private String address_type;
    private String address_name;
    private String moreaddress;
    private String detail_address;
    private String user_name;
    private String tel;
    private String latitude;
    private String longitude;

    public String getAddress_id() {
        return address_id;
    }

    public String getAddress_type() {
        return address_type;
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

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
