package com.ixsalia.imv.main.bean;

/**
 * The area chosen in SelectAddrActivity, posted on EventBus; area_id -1 means no area.
 */
public class SubCityModel {

    private int area_id;
    private String area_name;

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
