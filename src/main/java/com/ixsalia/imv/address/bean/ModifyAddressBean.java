/*
 * Plain holder for two string fields, addr_distance_money and order_fee_id, which are read and
 * written only through getters and setters and both start null.
 */
package com.ixsalia.imv.address.bean;

public class ModifyAddressBean {

    private String addr_distance_money;
    private String order_fee_id;

    public String getAddr_distance_money() {
        return addr_distance_money;
    }

    public void setAddr_distance_money(String addr_distance_money) {
        this.addr_distance_money = addr_distance_money;
    }

    public String getOrder_fee_id() {
        return order_fee_id;
    }

    public void setOrder_fee_id(String order_fee_id) {
        this.order_fee_id = order_fee_id;
    }
}
