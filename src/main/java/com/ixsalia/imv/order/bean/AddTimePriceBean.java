/*
 * Holds one string id, add_amount_id, which stays null until its setter is called.
 */
package com.ixsalia.imv.order.bean;

public class AddTimePriceBean {
    private String add_amount_id;

    public String getAdd_amount_id() {
        return add_amount_id;
    }

    public void setAdd_amount_id(String add_amount_id) {
        this.add_amount_id = add_amount_id;
    }
}
