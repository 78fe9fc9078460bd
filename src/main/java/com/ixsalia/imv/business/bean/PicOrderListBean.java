package com.ixsalia.imv.business.bean;

/**
 * One photo order waiting for the merchant's confirmation (PIC_ORDER_LIST); a non-zero
 * photo_order_idea means its drop-off point is under review.
 */
public class PicOrderListBean {

    private String order_id;
    private String order_number;
    private String order_time;
    private String real_amount;
    private String fee;
    private int photo_order_idea;

    public String getOrder_id() { return order_id; }
    public String getOrder_number() { return order_number; }
    public String getOrder_time() { return order_time; }
    public String getReal_amount() { return real_amount; }
    public String getFee() { return fee; }
    public int getPhoto_order_idea() { return photo_order_idea; }
}
