/*
 * Holds the pieces the server extracted from pasted free-form address text: contact name, mobile
 * number, city and county names and the remaining detail line.
 */
package com.ixsalia.imv.address.bean;

/**
 * Parts parsed from pasted address text (A_L_ADDRESS).
 */
public class IdentifyResultBean {

    private String detail;
    private String mobile;
    private String name;
    private String city_name;
    private String county_name;

    public String getDetail() { return detail; }
    public String getMobile() { return mobile; }
    public String getName() { return name; }
    public String getCity_name() { return city_name; }
    public String getCounty_name() { return county_name; }
}
