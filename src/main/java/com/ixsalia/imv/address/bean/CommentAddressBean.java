/*
 * Holds one page of frequently used addresses as returned by the server: the page count and the
 * address rows. Each row carries an id, coordinates as strings, name, extra and detail lines,
 * contact name and phone, and a numeric type.
 */
package com.ixsalia.imv.address.bean;

import java.util.List;

/**
 * One page of frequently used addresses (COMMON_ADDRESS).
 */
public class CommentAddressBean {

    /**
     * Total pages reported by the server.
     */
    private int count_page;
    private List<DataBean> data;

    public int getCount_page() { return count_page; }
    public List<DataBean> getData() { return data; }

    /**
     * Latitude and longitude arrive as strings and must be parsed before use as coordinates.
     */
    public static class DataBean {
        private String address_id;
        private String latitude;
        private String longitude;
        private String address_name;
        private String moreaddress;
        private String detail_address;
        private String user_name;
        private String tel;
        private int address_type;

        public String getAddress_id() { return address_id; }
        public String getLatitude() { return latitude; }
        public String getLongitude() { return longitude; }
        public String getAddress_name() { return address_name; }
        public String getMoreaddress() { return moreaddress; }
        public String getDetail_address() { return detail_address; }
        public String getUser_name() { return user_name; }
        public String getTel() { return tel; }
        public int getAddress_type() { return address_type; }
    }
}
