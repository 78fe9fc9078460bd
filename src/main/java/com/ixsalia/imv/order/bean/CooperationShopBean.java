/*
 * Holds one partner shop's name, detail and address text, coordinates, phone and distance as plain
 * strings. Nothing here parses or checks them, and each field is read and written only through its
 * own getter and setter pair.
 */
package com.ixsalia.imv.order.bean;

/**
 * A partner shop near a point (GET_SHOP_LIST); kilometre is its distance.
 */
public class CooperationShopBean {

    private String shop_name;
    private String shop_detail;
    private String shop_moreaddress;
    /**
     * Latitude and longitude are kept as strings, so a caller that needs numbers must parse them
     * and handle null or non-numeric text itself.
     */
    private String shop_lat;
    private String shop_lon;
    private String tel;
    /**
     * Stored exactly as set, with no unit added and no value checked.
     */
    private String kilometre;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_detail() {
        return shop_detail;
    }

    public void setShop_detail(String shop_detail) {
        this.shop_detail = shop_detail;
    }

    public String getShop_moreaddress() {
        return shop_moreaddress;
    }

    public void setShop_moreaddress(String shop_moreaddress) {
        this.shop_moreaddress = shop_moreaddress;
    }

    public String getShop_lat() {
        return shop_lat;
    }

    public void setShop_lat(String shop_lat) {
        this.shop_lat = shop_lat;
    }

    public String getShop_lon() {
        return shop_lon;
    }

    public void setShop_lon(String shop_lon) {
        this.shop_lon = shop_lon;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getKilometre() {
        return kilometre;
    }

    public void setKilometre(String kilometre) {
        this.kilometre = kilometre;
    }
}
