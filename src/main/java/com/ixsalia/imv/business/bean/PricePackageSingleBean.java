/*
 * Holds the inputs and computed amounts of one delivery order as plain mutable fields. These cover
 * sender and receiver addresses, floors, coordinates, names and phones, fees and surcharges,
 * coupon, reservation, invoice and rider income settings. Each getter and setter only reads or
 * assigns its own field. There is no validation, conversion or cross-field check, so any
 * consistency between the amounts must be kept by the code that fills and reads the bean. Accessor
 * names keep the field's snake_case, for example getReal_amount for real_amount.
 */
package com.ixsalia.imv.business.bean;

/**
 * No constructor is declared, so the implicit no-argument one leaves each int at 0, each double at
 * 0.0 and each String at null until a setter runs.
 */
public class PricePackageSingleBean {

    /**
     * Money is held in mixed types: real_amount and order_amount are doubles, fee and order_fee
     * are ints, and user_order_money, holiday_money, appointment_money, coupon_money and
     * give_price are Strings. The bean never converts between them, so any arithmetic across these
     * fields needs parsing and rounding by the caller.
     */
    private double real_amount;
    private String send_address;
    private String reci_address;
    private int fee;
    private int order_fee;
    private int user_id;
    private String order_number;
    private String order_time;
    private String remark;
    /**
     * Explicitly set to 0, which equals the Java default for int, so the starting value is the
     * same with or without the initialiser; is_validation below works the same way.
     */
    private int is_photograph=0;
    private int is_validation=0;
    /**
     * delivery_time and reservation_time are plain ints with no unit or range enforced here.
     */
    private int delivery_time;
    private double order_amount;
    /**
     * Kept as text rather than a number, so an empty or malformed mileage passes through
     * unchanged.
     */
    private String total_mileage;
    private String res_type;
    /**
     * Any int is accepted; no set of allowed order types is checked in this class.
     */
    private int order_type;
    /**
     * Floor and detail text are stored apart from the main address string, so joining them for
     * display is left to the caller.
     */
    private String send_address_floor;
    private String send_details_address;
    private String reci_address_floor;
    private String reci_details_address;

    //是否需要孵化仓 0不需要 1需要
    private int is_incubator;

    //订单优惠后金额
    private String user_order_money;

    //节假日加价
    private String holiday_money;

    //预约加价
    private String appointment_money;

    /**
     * All four coordinates are Strings, so any numeric use has to parse them and handle a null or
     * unparsable value.
     */
    private String reci_latit;
    private String reci_longit;
    private String send_latit;
    private String send_longit;

    /**
     * A String amount, while the coupon it belongs to is referenced through the int
     * coupon_detail_id.
     */
    private String coupon_money;

    /**
     * Reads as 0 until set, since no other default is given.
     */
    private int coupon_detail_id;


    private String reci_mobile;

    private String send_mobile;

    private String collect_name;

    private String send_name;

    /**
     * Stored as text like the other surcharge and discount amounts.
     */
    private String give_price;

    private int is_reservation;

    private int reservation_time;

    /**
     * A String, unlike the int user_id and admin_id, so ids of the two kinds cannot be compared
     * without conversion.
     */
    private String business_id;

    //验证码
    private int validation;

    /**
     * An int flag whose values are not checked here.
     */
    private int is_merge_fee;

    //是否开发票
    private int is_invoice;

    //配送费用
    private int dispatch_income_fixed;
    /**
     * Like dispatch_income_fixed, an int, so any rate held here is a whole number;
     * rider_income_type sits beside them, and nothing in the bean links the three.
     */
    private int dispatch_income_rate;
    private int rider_income_type;
    private int extension_number;
    //最优线路
    private int optimal_route;
    /**
     * admin_id and vehicle are plain ints that read as 0 until set.
     */
    private int admin_id;
    private int vehicle;

    public int getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public int getVehicle() {
        return vehicle;
    }

    public void setVehicle(int vehicle) {
        this.vehicle = vehicle;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getSend_latit() {
        return send_latit;
    }

    public void setSend_latit(String send_latit) {
        this.send_latit = send_latit;
    }

    public String getSend_longit() {
        return send_longit;
    }

    public void setSend_longit(String send_longit) {
        this.send_longit = send_longit;
    }

    public String getReci_latit() {
        return reci_latit;
    }

    public void setReci_latit(String reci_latit) {
        this.reci_latit = reci_latit;
    }

    public String getReci_longit() {
        return reci_longit;
    }

    public void setReci_longit(String reci_longit) {
        this.reci_longit = reci_longit;
    }

    public String getSend_address() {
        return send_address;
    }

    public void setSend_address(String send_address) {
        this.send_address = send_address;
    }

    public String getSend_address_floor() {
        return send_address_floor;
    }

    public void setSend_address_floor(String send_address_floor) {
        this.send_address_floor = send_address_floor;
    }

    public String getSend_details_address() {
        return send_details_address;
    }

    public void setSend_details_address(String send_details_address) {
        this.send_details_address = send_details_address;
    }

    public String getReci_address() {
        return reci_address;
    }

    public void setReci_address(String reci_address) {
        this.reci_address = reci_address;
    }

    public String getReci_address_floor() {
        return reci_address_floor;
    }

    public void setReci_address_floor(String reci_address_floor) {
        this.reci_address_floor = reci_address_floor;
    }

    public String getReci_details_address() {
        return reci_details_address;
    }

    public void setReci_details_address(String reci_details_address) {
        this.reci_details_address = reci_details_address;
    }

    public double getReal_amount() {
        return real_amount;
    }

    /**
     * Assigns without rounding, so a sum such as 0.1 + 0.2 arrives as 0.30000000000000004 and
     * formatting for display stays with the caller.
     */
    public void setReal_amount(double real_amount) {
        this.real_amount = real_amount;
    }


    public int getIs_reservation() {
        return is_reservation;
    }

    public void setIs_reservation(int is_reservation) {
        this.is_reservation = is_reservation;
    }

    public int getReservation_time() {
        return reservation_time;
    }

    public void setReservation_time(int reservation_time) {
        this.reservation_time = reservation_time;
    }

    public int getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(int delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReci_mobile() {
        return reci_mobile;
    }

    public void setReci_mobile(String reci_mobile) {
        this.reci_mobile = reci_mobile;
    }

    public String getRes_type() {
        return res_type;
    }

    public void setRes_type(String res_type) {
        this.res_type = res_type;
    }

    public String getSend_mobile() {
        return send_mobile;
    }

    public void setSend_mobile(String send_mobile) {
        this.send_mobile = send_mobile;
    }

    public int getIs_incubator() {
        return is_incubator;
    }

    public void setIs_incubator(int is_incubator) {
        // Stores any int as given; values outside the 0 and 1 described on the field are not
        // rejected.
        this.is_incubator = is_incubator;
    }

    public String getGive_price() {
        return give_price;
    }

    public void setGive_price(String give_price) {
        this.give_price = give_price;
    }

    public int getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(int is_invoice) {
        this.is_invoice = is_invoice;
    }

    public String getSend_name() {
        return send_name;
    }

    public void setSend_name(String send_name) {
        this.send_name = send_name;
    }

    public String getCollect_name() {
        return collect_name;
    }

    public void setCollect_name(String collect_name) {
        this.collect_name = collect_name;
    }

    public int getCoupon_detail_id() {
        return coupon_detail_id;
    }

    public void setCoupon_detail_id(int coupon_detail_id) {
        // Leaving this unset keeps 0, the same value an explicit setCoupon_detail_id(0) would
        // store.
        this.coupon_detail_id = coupon_detail_id;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public double getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(double order_amount) {
        this.order_amount = order_amount;
    }

    public String getTotal_mileage() {
        return total_mileage;
    }

    public void setTotal_mileage(String total_mileage) {
        // Stores the text as given, without trimming or a numeric check.
        this.total_mileage = total_mileage;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        // fee and order_fee are ints, so a fractional amount cannot be held in them.
        this.fee = fee;
    }

    public int getOrder_fee() {
        return order_fee;
    }

    public void setOrder_fee(int order_fee) {
        this.order_fee = order_fee;
    }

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

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public int getIs_photograph() {
        return is_photograph;
    }

    public void setIs_photograph(int is_photograph) {
        this.is_photograph = is_photograph;
    }

    public int getIs_validation() {
        return is_validation;
    }

    public void setIs_validation(int is_validation) {
        this.is_validation = is_validation;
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

    public int getValidation() {
        return validation;
    }

    /**
     * Held as an int, so a code with leading zeros loses them: "0123" parsed into this field
     * becomes 123.
     */
    public void setValidation(int validation) {
        this.validation = validation;
    }

    public int getIs_merge_fee() {
        return is_merge_fee;
    }

    public void setIs_merge_fee(int is_merge_fee) {
        this.is_merge_fee = is_merge_fee;
    }

    public int getDispatch_income_rate() {
        return dispatch_income_rate;
    }

    public void setDispatch_income_rate(int dispatch_income_rate) {
        this.dispatch_income_rate = dispatch_income_rate;
    }

    public int getDispatch_income_fixed() {
        return dispatch_income_fixed;
    }

    public void setDispatch_income_fixed(int dispatch_income_fixed) {
        this.dispatch_income_fixed = dispatch_income_fixed;
    }

    public int getRider_income_type() {
        return rider_income_type;
    }

    public void setRider_income_type(int rider_income_type) {
        this.rider_income_type = rider_income_type;
    }

    public int getExtension_number() {
        return extension_number;
    }

    public void setExtension_number(int extension_number) {
        this.extension_number = extension_number;
    }

    public int getOptimal_route() {
        return optimal_route;
    }

    public void setOptimal_route(int optimal_route) {
        this.optimal_route = optimal_route;
    }

}
