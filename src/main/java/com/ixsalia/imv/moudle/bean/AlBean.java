package com.ixsalia.imv.moudle.bean;

/** The parts the server reads out of a pasted address text. */
public class AlBean {
    private String name;
    private String mobile;
    private String city_name;
    private String detail;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDetail() {
        return detail;
    }
}
