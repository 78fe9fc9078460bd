/*
 * Holds a price quote as strings read reflectively from a server answer, with total_money as the
 * one double. It is Serializable, so an instance can be written whole through Java serialization.
 */
package com.ixsalia.imv.moudle.bean;

import java.io.Serializable;

/** The price of an order being created. */
public class PriceBean implements Serializable {
    private String admin_id;
    private String business_id;
    private String kilometers;
    private String start_price;
    private String base_price;
    private String money;
    private String order_money;
    private String coupon_money;
    /**
     * A double, so a missing key reads as 0.0 and floating-point rounding applies; format it
     * before display.
     */
    private double total_money;

    public String getAdmin_id() {
        return admin_id;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public String getKilometers() {
        return kilometers;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getBase_price() {
        return base_price;
    }

    public String getMoney() {
        return money;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public double getTotal_money() {
        return total_money;
    }
}
