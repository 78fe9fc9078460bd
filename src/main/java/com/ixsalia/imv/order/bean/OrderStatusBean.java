package com.ixsalia.imv.order.bean;

/**
 * The current status of an order (ORDER_STATUS).
 */
public class OrderStatusBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
