/*
 * Holds one order in full, grouped into sender fields (send_*), receiver fields (collect_name,
 * reci_*), timing, money and the assigned dispatcher. All fields are filled by reflective mapping,
 * since only getters exist, and all but surplus_time are Strings. Coordinates and amounts
 * therefore need parsing, and any field can be null when the answer leaves it out.
 */
package com.ixsalia.imv.moudle.bean;

/** An order in detail. */
public class OrderDetailBean {
    private String order_id;
    private String order_number;
    private String order_type;
    private String status;
    private String pay_method;
    private String user_id;
    private String admin_id;
    private String business_id;
    private String res_type;
    private String vehicle;
    private String source;
    private String send_name;
    private String send_mobile;
    private String send_address;
    private String send_details_address;
    private String send_address_floor;
    /**
     * send_latit/send_longit and reci_latit/reci_longit are strings; parse them, guarding against
     * null or empty, before building a map point.
     */
    private String send_latit;
    private String send_longit;
    /**
     * The receiver's name key is collect_name, not a reci_ name like the other receiver fields.
     */
    private String collect_name;
    private String reci_mobile;
    private String reci_address;
    private String reci_details_address;
    private String reci_address_floor;
    private String reci_latit;
    private String reci_longit;
    private String reservation_time;
    private String order_time;
    /**
     * surplus_time is the only int. When the answer leaves it out, it reads as 0 rather than null,
     * so a real 0 cannot be told apart from a missing value.
     */
    private int surplus_time;
    private String total_mileage;
    /**
     * real_amount, coupon_money, give_price and fee are separate strings. Nothing here checks how
     * they add up, so compute with parsed numbers rather than text.
     */
    private String real_amount;
    private String coupon_money;
    private String give_price;
    private String fee;
    /**
     * is_invoice is a string flag, not a boolean.
     */
    private String is_invoice;
    private String remark;
    /**
     * The dispatch_* fields and avatar may all be null when the answer leaves them out.
     */
    private String dispatch_id;
    private String dispatch_name;
    private String dispatch_mobile;
    private String avatar;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getStatus() {
        return status;
    }

    public String getPay_method() {
        return pay_method;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public String getRes_type() {
        return res_type;
    }

    public String getVehicle() {
        return vehicle;
    }

    public String getSource() {
        return source;
    }

    public String getSend_name() {
        return send_name;
    }

    public String getSend_mobile() {
        return send_mobile;
    }

    public String getSend_address() {
        return send_address;
    }

    public String getSend_details_address() {
        return send_details_address;
    }

    public String getSend_address_floor() {
        return send_address_floor;
    }

    public String getSend_latit() {
        return send_latit;
    }

    public String getSend_longit() {
        return send_longit;
    }

    public String getCollect_name() {
        return collect_name;
    }

    public String getReci_mobile() {
        return reci_mobile;
    }

    public String getReci_address() {
        return reci_address;
    }

    public String getReci_details_address() {
        return reci_details_address;
    }

    public String getReci_address_floor() {
        return reci_address_floor;
    }

    public String getReci_latit() {
        return reci_latit;
    }

    public String getReci_longit() {
        return reci_longit;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public String getOrder_time() {
        return order_time;
    }

    public int getSurplus_time() {
        return surplus_time;
    }

    public String getTotal_mileage() {
        return total_mileage;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getGive_price() {
        return give_price;
    }

    public String getFee() {
        return fee;
    }

    public String getIs_invoice() {
        return is_invoice;
    }

    public String getRemark() {
        return remark;
    }

    public String getDispatch_id() {
        return dispatch_id;
    }

    public String getDispatch_name() {
        return dispatch_name;
    }

    public String getDispatch_mobile() {
        return dispatch_mobile;
    }

    public String getAvatar() {
        return avatar;
    }
}
