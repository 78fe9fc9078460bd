/*
 * Holds one string id, order_fee_id, which stays null until setOrder_fee_id is called.
 */
package com.ixsalia.imv.order.bean;

public class FeeOrderBean {
    private String order_fee_id;

    public String getOrder_fee_id() {
        return order_fee_id;
    }

    public void setOrder_fee_id(String order_fee_id) {
        this.order_fee_id = order_fee_id;
    }
}
