package com.ixsalia.imv.moudle.bean;

/** The id of a created order. */
public class CreatOrderBean {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
