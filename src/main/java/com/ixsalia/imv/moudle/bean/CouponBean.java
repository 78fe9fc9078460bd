/*
 * Holds one coupon as flat string fields filled reflectively from a server answer. There are no
 * setters or logic, so no field is checked or converted here. Flags, amounts and dates all arrive
 * as text, and any rule that combines them lives in the code that reads this object.
 */
package com.ixsalia.imv.moudle.bean;

/** One coupon of the user. */
public class CouponBean {
    private String coupon_id;
    private String title;
    private String type;
    private String coupon_type;
    private String limit_type;
    /**
     * money, discount, full_money and height_money are strings that may be null or empty; parse
     * them defensively before any arithmetic.
     */
    private String money;
    private String discount;
    private String full_money;
    private String height_money;
    private String range;
    private String vehicle;
    private String admin_name;
    private String res_type_name;
    private String end_date;
    private String after_days;
    /**
     * can_use is a string, not a boolean, so test it against the server's value rather than
     * treating any non-null text as true.
     */
    private String can_use;
    private String can_starttime;
    private String can_endtime;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public String getLimit_type() {
        return limit_type;
    }

    public String getMoney() {
        return money;
    }

    public String getDiscount() {
        return discount;
    }

    public String getFull_money() {
        return full_money;
    }

    public String getHeight_money() {
        return height_money;
    }

    public String getRange() {
        return range;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getAdmin_name() {
        return admin_name;
    }

    public String getRes_type_name() {
        return res_type_name;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getAfter_days() {
        return after_days;
    }

    public String getCan_use() {
        return can_use;
    }

    public String getCan_starttime() {
        return can_starttime;
    }

    public String getCan_endtime() {
        return can_endtime;
    }
}
