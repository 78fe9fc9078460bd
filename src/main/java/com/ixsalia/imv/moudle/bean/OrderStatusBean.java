package com.ixsalia.imv.moudle.bean;

/** Whether an order can still be paid or cancelled, with the server's text. */
public class OrderStatusBean {
    private String status;
    private String text;

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }
}
