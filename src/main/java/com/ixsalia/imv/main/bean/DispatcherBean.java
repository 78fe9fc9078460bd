package com.ixsalia.imv.main.bean;

import java.util.List;

/**
 * Riders near a point (GET_NEARBY_DISPATCHER): the expected time to a rider taking an order and
 * one entry per rider with the vehicle they ride.
 */
public class DispatcherBean {

    private String receive_time;
    private List<DataBean> data;

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int current_vehicle;

        public int getCurrent_vehicle() {
            return current_vehicle;
        }

        public void setCurrent_vehicle(int current_vehicle) {
            this.current_vehicle = current_vehicle;
        }
    }
}
