package com.ixsalia.imv.order.bean;

/**
 * One step of an order's progress (ORDER_SCHEDULE): its text and time.
 */
public class OrderScheduleBean {

    private String status;
    private String time;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
