/*
 * Holds the cost breakdown of one order as plain mutable fields, each with a getter and a setter.
 * No method computes, parses or validates anything. Most amounts are kept as the text they were
 * set with, so callers must parse them and cope with null. vehicle and fee are numeric and read 0
 * until set. Extra charges sit in add_cost as AddFeeBean entries, the only type here that can be
 * written to an Android Parcel. Customised charges sit in custom_money as CustomMoneyBean entries.
 */
package com.ixsalia.imv.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * MoneyDetailBean itself implements neither Parcelable nor Serializable; only its AddFeeBean
 * entries can be written to a Parcel.
 */
public class MoneyDetailBean {

    private String goods_kg_money;
    private String order_money;
    private String start_money;
    private String money_detailed_id;
    private String user_id;
    private String order_id;
    private String order_distance;
    private String basic_delivery_money;
    private String coupon_money;
    private String night_money;
    private String add_money;
    /**
     * Primitive int, so an unset vehicle reads 0 and cannot be told apart from an explicit 0.
     */
    private int vehicle;
    /**
     * A double, unlike the other amounts, which are strings; it reads 0.0 when never set.
     */
    private double fee;
    private String holiday_money;
    private String appointment_money;
    private String user_order_money;
    //保险费
    private String insured_money;
    private String zhuan_money;
    private String prepayment_money;
    /**
     * Declared as ArrayList rather than List, so the setter only accepts a concrete ArrayList; the
     * field is null until set.
     */
    private ArrayList<AddFeeBean> add_cost;
    //个性化定制费用
    private List<CustomMoneyBean> custom_money;

    public String getPrepayment_money() {
        return prepayment_money;
    }

    public void setPrepayment_money(String prepayment_money) {
        this.prepayment_money = prepayment_money;
    }



    /**
     * Returns the held list itself, not a copy, so adding to or removing from the result changes
     * this bean.
     */
    public ArrayList<AddFeeBean> getAdd_cost() {
        return add_cost;
    }

    public void setAdd_cost(ArrayList<AddFeeBean> add_cost) {
        this.add_cost = add_cost;
    }

    public String getGoods_kg_money() {
        return goods_kg_money;
    }

    public void setGoods_kg_money(String goods_kg_money) {
        this.goods_kg_money = goods_kg_money;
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

    public int getVehicle() {
        return vehicle;
    }

    public void setVehicle(int vehicle) {
        this.vehicle = vehicle;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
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

    public String getUser_order_money() {
        return user_order_money;
    }

    public void setUser_order_money(String user_order_money) {
        this.user_order_money = user_order_money;
    }

    public String getInsured_money() {
        return insured_money;
    }

    public void setInsured_money(String insured_money) {
        this.insured_money = insured_money;
    }

    public String getZhuan_money() {
        return zhuan_money;
    }

    public void setZhuan_money(String zhuan_money) {
        this.zhuan_money = zhuan_money;
    }

    public List<CustomMoneyBean> getCustom_money() {
        return custom_money;
    }

    public void setCustom_money(List<CustomMoneyBean> custom_money) {
        this.custom_money = custom_money;
    }

    /**
     * Carries one extra charge as a fee text and a reason text. The fields are public, so they can
     * be read and written without the accessors.
     */
    public static class AddFeeBean implements Parcelable {

        public String fee;
        public String reason;

        /**
         * The only declared constructor reads from a Parcel, so there is no no-argument
         * constructor. It must read fee before reason, the same order writeToParcel uses, or the
         * two values land in each other's fields.
         */
        protected AddFeeBean(Parcel in) {
            fee = in.readString();
            reason = in.readString();
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Writes fee before reason. Changing this order without changing the Parcel constructor
         * would restore each value into the other field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fee);
            dest.writeString(reason);
        }

        /**
         * Returns 0 because the parcel holds only two strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android reads this static CREATOR field to rebuild single instances and arrays when
         * unparcelling. Renaming or removing it stops AddFeeBean from being read back from a
         * Parcel.
         */
        public static final Creator<AddFeeBean> CREATOR = new Creator<AddFeeBean>() {
            @Override
            public AddFeeBean createFromParcel(Parcel in) {
                return new AddFeeBean(in);
            }

            @Override
            public AddFeeBean[] newArray(int size) {
                return new AddFeeBean[size];
            }
        };

    }

    /**
     * A separate type from PriceDetailPackageBean.CustomMoneyBean, which has no divide, and from
     * PriceBean.CustomMoneyDataBean, whose divide is text. Values cannot be assigned from one of
     * these types to another.
     */
    public static class CustomMoneyBean {

        private String name;
        private String money;
        /**
         * Primitive int, so it reads 0 when never set; PriceBean.CustomMoneyDataBean keeps the
         * same-named value as a String.
         */
        private int divide;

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

        public int getDivide() {
            return divide;
        }

        public void setDivide(int divide) {
            this.divide = divide;
        }
    }
}
