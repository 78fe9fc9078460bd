/*
 * Holds a per-order price breakdown: an order_number, a numeric user_id and vehicle, every amount
 * as text, and custom_money_list entries that name each customised charge. All methods are plain
 * accessors. Nothing totals the parts or parses the amounts, so callers do that and must handle
 * null strings. The list getter returns the held list itself, so edits made through it change the
 * bean.
 */
package com.ixsalia.imv.order.bean;

import java.util.List;

public class PriceDetailPackageBean   {

    /**
     * Primitive int here, whereas MoneyDetailBean keeps user_id as text; an unset value reads 0.
     */
    private int user_id;
    private String order_number;
    private String order_distance;
    private String basic_delivery_money;
    private String coupon_money;
    private String night_money;
    private String add_money;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int vehicle;
    /**
     * Text amount, unlike MoneyDetailBean's fee, which is a double.
     */
    private String order_fee;
    private String order_money;
    private String holiday_money;
    private String appointment_money;
    private String user_order_money;
    private String start_money;
    private String goods_kg_money;
    /**
     * A single text amount kept apart from custom_money_list; nothing makes it equal the sum of
     * the list entries.
     */
    private String custom_money;
    private String ontheway_money;

    public List<CustomMoneyBean> getCustom_money_list() {
        return custom_money_list;
    }

    public void setCustom_money_list(List<CustomMoneyBean> custom_money_list) {
        this.custom_money_list = custom_money_list;
    }

    /**
     * Declared after its accessors, which has no effect in Java; null until set.
     */
    private List<CustomMoneyBean> custom_money_list;


    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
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

    public int getVehicle() {
        return vehicle;
    }

    public void setVehicle(int vehicle) {
        this.vehicle = vehicle;
    }

    public String getOrder_fee() {
        return order_fee;
    }

    public void setOrder_fee(String order_fee) {
        this.order_fee = order_fee;
    }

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

    public String getUser_order_money() {
        return user_order_money;
    }

    public void setUser_order_money(String user_order_money) {
        this.user_order_money = user_order_money;
    }

    public String getHoliday_money() {
        return holiday_money;
    }

    public void setHoliday_money(String holiday_money) {
        this.holiday_money = holiday_money;
    }

    public String getAppointment_money() {
        return appointment_money;
    }

    public void setAppointment_money(String appointment_money) {
        this.appointment_money = appointment_money;
    }

    public String getCustom_money() {
        return custom_money;
    }

    public void setCustom_money(String custom_money) {
        this.custom_money = custom_money;
    }

    public String getGoods_kg_money() {
        return goods_kg_money;
    }

    public void setGoods_kg_money(String goods_kg_money) {
        this.goods_kg_money = goods_kg_money;
    }

    public String getOntheway_money() {
        return ontheway_money;
    }

    public void setOntheway_money(String ontheway_money) {
        this.ontheway_money = ontheway_money;
    }

    /**
     * Holds only name and money as text and has no divide field. It is distinct from the
     * same-named MoneyDetailBean.CustomMoneyBean, so imports and qualified names must pick the
     * right outer class.
     */
    public static class CustomMoneyBean {

        private String name;
        private String money;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }


    }
}
