/*
 * Holds one shop row read reflectively from a server answer. Every field, position and distance
 * included, is a String.
 */
package com.ixsalia.imv.moudle.bean;

/** A partner shop near the user. */
public class ShopBean {
    private String shop_name;
    private String shop_detail;
    private String shop_moreaddress;
    private String kilometre;
    /**
     * shop_lat and shop_lon are text; parse them, checking for null or empty, before placing the
     * shop on a map.
     */
    private String shop_lat;
    private String shop_lon;
    private String tel;

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_detail() {
        return shop_detail;
    }

    public String getShop_moreaddress() {
        return shop_moreaddress;
    }

    public String getKilometre() {
        return kilometre;
    }

    public String getShop_lat() {
        return shop_lat;
    }

    public String getShop_lon() {
        return shop_lon;
    }

    public String getTel() {
        return tel;
    }
}
