/*
 * Breaks down the money for one order: total, distance, basic delivery, start, coupon, night and
 * add amounts, plus order, user and vehicle ids. All of these are strings that start null and need
 * parsing before arithmetic; only fee is a primitive double.
 */
package com.ixsalia.imv.moudle.bean;

public class MoneyDatailBean {

    private String money_detailed_id;
    /**
     * Held as text, so summing parts means parsing each: "12.5" and "3" give 15.5 after
     * Double.parseDouble, while a null part throws NullPointerException and an empty one
     * NumberFormatException.
     */
    private String order_money;
    private String order_distance;
    private String order_id;
    private String user_id;
    private String basic_delivery_money;
    private String start_money;
    private String coupon_money;
    private String night_money;
    private String add_money;
    private String vehicle;
    /**
     * Primitive double, so an unset fee reads 0.0 rather than null and cannot be told apart from a
     * real zero fee.
     */
    private double fee;

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getStart_money() {
        return start_money;
    }

    public void setStart_money(String start_money) {
        this.start_money = start_money;
    }

    public String getMoney_detailed_id() {
        return money_detailed_id;
    }

    public void setMoney_detailed_id(String money_detailed_id) {
        this.money_detailed_id = money_detailed_id;
    }


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_distance() {
        return order_distance;
    }

    public void setOrder_distance(String order_distance) {
        this.order_distance = order_distance;
    }

    public String getBasic_delivery_money() {
        return basic_delivery_money;
    }

    public void setBasic_delivery_money(String basic_delivery_money) {
        this.basic_delivery_money = basic_delivery_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getNight_money() {
        return night_money;
    }

    public void setNight_money(String night_money) {
        this.night_money = night_money;
    }

    public String getAdd_money() {
        return add_money;
    }

    public void setAdd_money(String add_money) {
        this.add_money = add_money;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }


    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }
}
