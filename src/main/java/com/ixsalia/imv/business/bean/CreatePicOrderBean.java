package com.ixsalia.imv.business.bean;

/**
 * A created photo order (CREATE_PIC_ORDER): its id and the amount to pay now.
 */
public class CreatePicOrderBean {

    private String order_id;
    private String order_amount;

    public String getOrder_id() { return order_id; }
    public String getOrder_amount() { return order_amount; }
}
