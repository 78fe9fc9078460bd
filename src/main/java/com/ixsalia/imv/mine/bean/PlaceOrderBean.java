package com.ixsalia.imv.mine.bean;

/**
 * A scanned rider QR code (plain JSON): type "caocaosong", the rider's name and mobile, and time.
 */
public class PlaceOrderBean {

    private String type;
    private String name;
    private String mobile;
    private String time;

    public String getType() { return type; }
    public String getName() { return name; }
    public String getMobile() { return mobile; }
    public String getTime() { return time; }
}
