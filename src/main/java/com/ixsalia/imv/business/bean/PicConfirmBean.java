package com.ixsalia.imv.business.bean;

/**
 * Result of confirming a photo order (PIC_ORDER_CONFIRM): pay_type 1 means a balance to pay with
 * pay_id, 2 a message only, 3 nothing to pay.
 */
public class PicConfirmBean {

    private int pay_type;
    private String pay_id;
    private String order_id;
    private String pay_amount;

    public int getPay_type() { return pay_type; }
    public String getPay_id() { return pay_id; }
    public String getOrder_id() { return order_id; }
    public String getPay_amount() { return pay_amount; }
}
