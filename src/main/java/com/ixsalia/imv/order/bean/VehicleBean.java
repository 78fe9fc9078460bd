/*
 * Holds two text values, current_vehicle and work_status, each with a plain getter and setter.
 * Both are null until set, and nothing checks their contents.
 */
package com.ixsalia.imv.order.bean;

public class VehicleBean {


    private String current_vehicle;
    private String work_status;

    public String getCurrent_vehicle() {
        return current_vehicle;
    }

    public void setCurrent_vehicle(String current_vehicle) {
        this.current_vehicle = current_vehicle;
    }

    public String getWork_status() {
        return work_status;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }
}
