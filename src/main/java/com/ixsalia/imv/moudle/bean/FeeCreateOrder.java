/*
 * Carries one order_fee_id string, which stays null until setOrder_fee_id runs.
 */
package com.ixsalia.imv.moudle.bean;

public class FeeCreateOrder {

    private String order_fee_id;

    public String getOrder_fee_id() {
        return order_fee_id;
    }

    public void setOrder_fee_id(String order_fee_id) {
        this.order_fee_id = order_fee_id;
    }
}
