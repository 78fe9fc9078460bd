/*
 * Holds one record's worth of values as a mutable object with no logic of its own: each field is
 * read and written only through a getter and setter pair that returns or stores the value exactly
 * as given. A nested EvaluationBean holds one further group of values and is reached through the
 * evaluation field. Nothing checks a value, converts between types or keeps related fields in
 * step, so any such rule has to be enforced by the code that fills or reads an instance. Calls may
 * come in any order, and reads before writes return Java defaults.
 */
package com.ixsalia.imv.order.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. A new instance starts
 * with null in every String, Object and List field, 0 in the int fields and 0L in surplus_time,
 * and only the setters change that state. Because the accessors follow the JavaBeans get/set
 * pattern, the derived property names keep the underscores. For example, getOrder_id yields the
 * property order_id, since only the first letter of Order_id is lowercased. Renaming a field's
 * accessors changes that property name even if the field itself keeps its name.
 */
public class OrderDetailBean {

    /**
     * Kept as a String, so no numeric form or range is enforced. The setter accepts null or ""
     * alike and the getter hands back whatever was stored.
     */
    private String order_id;
    private String order_number;
    /**
     * As an int this reads 0 when never set, so a caller cannot tell an unset value from a stored
     * 0 through getOrder_type alone.
     */
    private int order_type;
    private String user_id;
    private String dispatch_id;
    /**
     * pay_status is a String while status below is an int, so they compare differently. status
     * works with ==, but pay_status needs equals, because == on Strings compares references rather
     * than text.
     */
    private String pay_status;
    private String pay_method;
    private int status;
    /**
     * Amounts such as this one are stored as text and never parsed here. A caller doing arithmetic
     * must convert first, for example new BigDecimal("12.50"). That constructor throws
     * NumberFormatException for "" and NullPointerException for null, so an unset or empty value
     * has to be checked beforehand.
     */
    private String order_amount;
    private String business_id;
    private String goods_amount;
    private String is_have_price;
    /**
     * Declared as Object, so the setter takes a value of any type. A reader has to test with
     * instanceof before casting, or a mismatched cast throws ClassCastException at the point of
     * use.
     */
    private Object coupon_id;
    private String real_amount;
    private Object get_vali_code;
    private String is_reservation;
    /**
     * city_id and city_ids further down are independent fields. Setting one leaves the other
     * untouched, so code that needs both must set both.
     */
    private String city_id;
    private String consignee;
    private String reci_mobile;
    private String reci_address_floor;
    private String reci_address;
    /**
     * The latit and longit values are Strings, so distance or map math needs Double.parseDouble
     * first. That call throws NumberFormatException on "" or on non-numeric text and
     * NullPointerException on null.
     */
    private String reci_latit;
    private String reci_longit;
    private String send_mobile;
    /**
     * send_address, send_address_floor and send_details_address are three separate fields, and no
     * setter updates the others. The same holds for the three reci_ address fields.
     */
    private String send_address;
    private String send_address_floor;
    private String send_latit;
    private String send_longit;
    /**
     * Time values are kept as text here, while others, such as cancel_time, are Object. Any
     * parsing or ordering of times is left to callers, and each field's type decides how it has to
     * be read.
     */
    private String order_time;
    private String reservation_time;
    private String is_incubator;
    /**
     * An int defaulting to 0, read with getDelivery_confirm. No range is checked, so negative
     * values are stored as given.
     */
    private int delivery_confirm;
    /**
     * This field and the ones through insured_amount are all Object-typed. Flags and amounts here
     * are not tied together: setting is_insurance does not require or change insurance_amount, nor
     * does is_insured affect insured_amount.
     */
    private Object is_valuables;
    private Object is_fragile;
    private Object is_return_order;
    private Object is_insurance;
    private Object insurance_amount;
    private Object is_insured;
    private Object insured_amount;
    /**
     * fee, like the other money values kept as String, is neither checked for a numeric form nor
     * rounded before being stored.
     */
    private String fee;
    private Object company_id;
    /**
     * is_reward is a String while reward_amount is Object. Nothing keeps the two consistent, so a
     * flag can be set with no amount and the reverse.
     */
    private String is_reward;
    private Object reward_amount;
    private Object is_collection;
    private String remark;
    private Object remark_voice;
    private Object dispatch_get_money;
    private Object deduct_amount;
    /**
     * total_mileage is text and has no unit conversion or parsing applied in this class.
     */
    private String total_mileage;
    private Object line_map;
    private String dispatch_start_time;
    private String dispatch_end_time;
    private Object cancel_time;
    private Object cancel_reason_id;
    private Object cancel_party;
    private Object get_time;
    private Object disp_arrive_time;
    private Object disp_before_img;
    /**
     * The evaluation values are Strings, but the matching _target fields are Object. Readers must
     * handle the two types differently, and neither is linked to the nested evaluation object.
     */
    private String user_eval_value;
    private Object user_eval_target;
    private String disp_eval_value;
    private Object disp_eval_target;
    private Object help_goods_desc;
    private Object help_goods_amount;
    private String conveyance_id;
    private String is_valid;
    private String res_type;
    private String goods_kg;
    private Object get_goods_time;
    private String is_separate;
    private String give_price;
    private Object item_type;
    private Object queue_address;
    private Object queue_time;
    private Object hour_long;
    private Object replace_mobile;
    private Object delayed;
    private String special_need_id;
    private String is_appoint;
    private Object finish_time;
    private String is_sms;
    private String source;
    private String third_order_id;
    private String retention_type;
    private Object dispatch_income;
    private String city_ids;
    private String province_id;
    /**
     * vehicle is an int that defaults to 0 when never set, and any int, including negatives, is
     * accepted by setVehicle.
     */
    private int vehicle;
    private String dispatch_income_type;
    private Object payment_time;
    private String admin_id;
    private String delivery_time;
    private String dispatch_order_money;
    private String open_shop_id;
    /**
     * The only long field, so it can hold values beyond the int range. setSurplus_time stores
     * negatives and zero unchanged, for example -5 reads back as -5.
     */
    private long surplus_time;
    private String voucher_no;
    private String dispatch_name;
    private String dispatch_mobile;
    private String extension_number;
    private String avatar;
    private String order_reward;
    private String address_switch;
    private String is_change_address;
    private String remark_img;
    private String prepayment_money;
    private String distribution_platform;
    /**
     * Holds a reference to a nested EvaluationBean. It is null until setEvaluation is called, so
     * readers must null-check before calling its getters.
     */
    private EvaluationBean evaluation;
    private String pickup_photo_url;
    private String tostore_time;
    private String delivered_time;
    private String rider_image_url;
    private String send_name;
    private String collect_name;
    /**
     * These int fields, through is_freight_collect, read 0 when unset and accept any int. A stored
     * 2, say, is returned as 2 without being clamped to 0 or 1.
     */
    private int is_invoice;
    private String coupon_money;
    private String onthewaycount;
    private String good_reputation_photo;
    /**
     * Holds whatever List reference the setter received. This class never creates a list, so the
     * field stays null until setReasons is called.
     */
    private List<String> reasons;
    private String success_photo_url;
    private int expected_switch;
    private int is_photo_order;
    private String photo_order_url;
    private String source_icon;
    private String source_name;
    private String take_code;
    private String user_order_money;
    private String cancel_confirm;
    private int is_freight_collect;
    private String send_details_address;
    private String reci_details_address;

    /**
     * Each getter returns the stored field directly with no computation, so repeated calls give
     * the same value until the matching setter runs.
     */
    public String getOrder_reward() {
        return order_reward;
    }

    /**
     * Each setter overwrites the field with the argument as given. Null, empty or out-of-range
     * values replace the previous value without any check or exception.
     */
    public void setOrder_reward(String order_reward) {
        this.order_reward = order_reward;
    }

    public String getAddress_switch() {
        return address_switch;
    }

    public void setAddress_switch(String address_switch) {
        this.address_switch = address_switch;
    }

    public String getIs_change_address() {
        return is_change_address;
    }

    public void setIs_change_address(String is_change_address) {
        this.is_change_address = is_change_address;
    }

    public String getRemark_img() {
        return remark_img;
    }

    public void setRemark_img(String remark_img) {
        this.remark_img = remark_img;
    }

    public String getPrepayment_money() {
        return prepayment_money;
    }

    public void setPrepayment_money(String prepayment_money) {
        this.prepayment_money = prepayment_money;
    }

    public String getDistribution_platform() {
        return distribution_platform;
    }

    public void setDistribution_platform(String distribution_platform) {
        this.distribution_platform = distribution_platform;
    }

    /**
     * Returns the same EvaluationBean instance that was stored, not a copy. Changing it through
     * its own setters changes what this object holds.
     */
    public EvaluationBean getEvaluation() {
        return evaluation;
    }

    /**
     * Stores the caller's reference, so this object and the caller share one EvaluationBean
     * afterwards. Passing null clears it.
     */
    public void setEvaluation(EvaluationBean evaluation) {
        this.evaluation = evaluation;
    }


    public String getPickup_photo_url() {
        return pickup_photo_url;
    }

    public void setPickup_photo_url(String pickup_photo_url) {
        this.pickup_photo_url = pickup_photo_url;
    }

    public String getTostore_time() {
        return tostore_time;
    }

    public void setTostore_time(String tostore_time) {
        this.tostore_time = tostore_time;
    }

    public String getDelivered_time() {
        return delivered_time;
    }

    public void setDelivered_time(String delivered_time) {
        this.delivered_time = delivered_time;
    }

    public String getPhoto_order_url() {
        return photo_order_url;
    }

    public void setPhoto_order_url(String photo_order_url) {
        this.photo_order_url = photo_order_url;
    }

    public String getSource_icon() {
        return source_icon;
    }

    public void setSource_icon(String source_icon) {
        this.source_icon = source_icon;
    }

    public String getSource_name() {
        return source_name;
    }

    public void setSource_name(String source_name) {
        this.source_name = source_name;
    }

    public String getTake_code() {
        return take_code;
    }

    public void setTake_code(String take_code) {
        this.take_code = take_code;
    }

    /**
     * An int flag read through a get-prefixed method. Because the field is an int and not a
     * boolean, the JavaBeans is-prefix form does not apply, and the property name stays
     * is_photo_order.
     */
    public int getIs_photo_order() {
        return is_photo_order;
    }

    public void setIs_photo_order(int is_photo_order) {
        this.is_photo_order = is_photo_order;
    }

    public int getExpected_switch() {
        return expected_switch;
    }

    public void setExpected_switch(int expected_switch) {
        this.expected_switch = expected_switch;
    }

    public int getIs_freight_collect() {
        return is_freight_collect;
    }

    public void setIs_freight_collect(int is_freight_collect) {
        this.is_freight_collect = is_freight_collect;
    }

    public String getSuccess_photo_url() {
        return success_photo_url;
    }

    public void setSuccess_photo_url(String success_photo_url) {
        this.success_photo_url = success_photo_url;
    }

    public String getGood_reputation_photo() {
        return good_reputation_photo;
    }

    public void setGood_reputation_photo(String good_reputation_photo) {
        this.good_reputation_photo = good_reputation_photo;
    }

    public String getUser_order_money() {
        return user_order_money;
    }

    public void setUser_order_money(String user_order_money) {
        this.user_order_money = user_order_money;
    }

    public String getCancel_confirm() {
        return cancel_confirm;
    }

    public void setCancel_confirm(String cancel_confirm) {
        this.cancel_confirm = cancel_confirm;
    }

    public String getSend_details_address() {
        return send_details_address;
    }

    public void setSend_details_address(String send_details_address) {
        this.send_details_address = send_details_address;
    }

    public String getReci_details_address() {
        return reci_details_address;
    }

    public void setReci_details_address(String reci_details_address) {
        this.reci_details_address = reci_details_address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRider_image_url() {
        return rider_image_url;
    }

    public void setRider_image_url(String rider_image_url) {
        this.rider_image_url = rider_image_url;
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

    public int getIs_invoice() {
        return is_invoice;
    }

    public void setIs_invoice(int is_invoice) {
        this.is_invoice = is_invoice;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    /**
     * Returns the String set by setOrder_id, or null if it was never called. The nested
     * EvaluationBean has its own order_id, and nothing keeps the two equal.
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getOnthewaycount() {
        return onthewaycount;
    }

    public void setOnthewaycount(String onthewaycount) {
        this.onthewaycount = onthewaycount;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * The outer dispatch_id and EvaluationBean's dispatch_id are separate fields. Updating one
     * leaves the other as it was.
     */
    public String getDispatch_id() {
        return dispatch_id;
    }

    public void setDispatch_id(String dispatch_id) {
        this.dispatch_id = dispatch_id;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    /**
     * Returns the int status, 0 if setStatus has not run. Callers comparing against specific codes
     * should note that 0 is also the unset default.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getIs_have_price() {
        return is_have_price;
    }

    public void setIs_have_price(String is_have_price) {
        this.is_have_price = is_have_price;
    }

    /**
     * Returns an Object, so callers get no compile-time type and must check and cast before use.
     */
    public Object getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(Object coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    public Object getGet_vali_code() {
        return get_vali_code;
    }

    public void setGet_vali_code(Object get_vali_code) {
        this.get_vali_code = get_vali_code;
    }

    public String getIs_reservation() {
        return is_reservation;
    }

    public void setIs_reservation(String is_reservation) {
        this.is_reservation = is_reservation;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getReci_mobile() {
        return reci_mobile;
    }

    public void setReci_mobile(String reci_mobile) {
        this.reci_mobile = reci_mobile;
    }

    public String getReci_address_floor() {
        return reci_address_floor;
    }

    public void setReci_address_floor(String reci_address_floor) {
        this.reci_address_floor = reci_address_floor;
    }

    public String getReci_address() {
        return reci_address;
    }

    public void setReci_address(String reci_address) {
        this.reci_address = reci_address;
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

    public String getSend_mobile() {
        return send_mobile;
    }

    public void setSend_mobile(String send_mobile) {
        this.send_mobile = send_mobile;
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

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public void setReservation_time(String reservation_time) {
        this.reservation_time = reservation_time;
    }

    public String getIs_incubator() {
        return is_incubator;
    }

    public void setIs_incubator(String is_incubator) {
        this.is_incubator = is_incubator;
    }

    public int getDelivery_confirm() {
        return delivery_confirm;
    }

    public void setDelivery_confirm(int delivery_confirm) {
        this.delivery_confirm = delivery_confirm;
    }

    public Object getIs_valuables() {
        return is_valuables;
    }

    public void setIs_valuables(Object is_valuables) {
        this.is_valuables = is_valuables;
    }

    public Object getIs_fragile() {
        return is_fragile;
    }

    public void setIs_fragile(Object is_fragile) {
        this.is_fragile = is_fragile;
    }

    public Object getIs_return_order() {
        return is_return_order;
    }

    public void setIs_return_order(Object is_return_order) {
        this.is_return_order = is_return_order;
    }

    public Object getIs_insurance() {
        return is_insurance;
    }

    public void setIs_insurance(Object is_insurance) {
        this.is_insurance = is_insurance;
    }

    public Object getInsurance_amount() {
        return insurance_amount;
    }

    public void setInsurance_amount(Object insurance_amount) {
        this.insurance_amount = insurance_amount;
    }

    public Object getIs_insured() {
        return is_insured;
    }

    public void setIs_insured(Object is_insured) {
        this.is_insured = is_insured;
    }

    public Object getInsured_amount() {
        return insured_amount;
    }

    public void setInsured_amount(Object insured_amount) {
        this.insured_amount = insured_amount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public Object getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Object company_id) {
        this.company_id = company_id;
    }

    public String getIs_reward() {
        return is_reward;
    }

    public void setIs_reward(String is_reward) {
        this.is_reward = is_reward;
    }

    public Object getReward_amount() {
        return reward_amount;
    }

    public void setReward_amount(Object reward_amount) {
        this.reward_amount = reward_amount;
    }

    public Object getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(Object is_collection) {
        this.is_collection = is_collection;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getRemark_voice() {
        return remark_voice;
    }

    public void setRemark_voice(Object remark_voice) {
        this.remark_voice = remark_voice;
    }

    public Object getDispatch_get_money() {
        return dispatch_get_money;
    }

    public void setDispatch_get_money(Object dispatch_get_money) {
        this.dispatch_get_money = dispatch_get_money;
    }

    public Object getDeduct_amount() {
        return deduct_amount;
    }

    public void setDeduct_amount(Object deduct_amount) {
        this.deduct_amount = deduct_amount;
    }

    public String getTotal_mileage() {
        return total_mileage;
    }

    public void setTotal_mileage(String total_mileage) {
        this.total_mileage = total_mileage;
    }

    public Object getLine_map() {
        return line_map;
    }

    public void setLine_map(Object line_map) {
        this.line_map = line_map;
    }

    public String getDispatch_start_time() {
        return dispatch_start_time;
    }

    public void setDispatch_start_time(String dispatch_start_time) {
        this.dispatch_start_time = dispatch_start_time;
    }

    public String getDispatch_end_time() {
        return dispatch_end_time;
    }

    public void setDispatch_end_time(String dispatch_end_time) {
        this.dispatch_end_time = dispatch_end_time;
    }

    public Object getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(Object cancel_time) {
        this.cancel_time = cancel_time;
    }

    public Object getCancel_reason_id() {
        return cancel_reason_id;
    }

    public void setCancel_reason_id(Object cancel_reason_id) {
        this.cancel_reason_id = cancel_reason_id;
    }

    public Object getCancel_party() {
        return cancel_party;
    }

    public void setCancel_party(Object cancel_party) {
        this.cancel_party = cancel_party;
    }

    public Object getGet_time() {
        return get_time;
    }

    public void setGet_time(Object get_time) {
        this.get_time = get_time;
    }

    public Object getDisp_arrive_time() {
        return disp_arrive_time;
    }

    public void setDisp_arrive_time(Object disp_arrive_time) {
        this.disp_arrive_time = disp_arrive_time;
    }

    public Object getDisp_before_img() {
        return disp_before_img;
    }

    public void setDisp_before_img(Object disp_before_img) {
        this.disp_before_img = disp_before_img;
    }

    public String getUser_eval_value() {
        return user_eval_value;
    }

    public void setUser_eval_value(String user_eval_value) {
        this.user_eval_value = user_eval_value;
    }

    public Object getUser_eval_target() {
        return user_eval_target;
    }

    public void setUser_eval_target(Object user_eval_target) {
        this.user_eval_target = user_eval_target;
    }

    public String getDisp_eval_value() {
        return disp_eval_value;
    }

    public void setDisp_eval_value(String disp_eval_value) {
        this.disp_eval_value = disp_eval_value;
    }

    public Object getDisp_eval_target() {
        return disp_eval_target;
    }

    public void setDisp_eval_target(Object disp_eval_target) {
        this.disp_eval_target = disp_eval_target;
    }

    public Object getHelp_goods_desc() {
        return help_goods_desc;
    }

    public void setHelp_goods_desc(Object help_goods_desc) {
        this.help_goods_desc = help_goods_desc;
    }

    public Object getHelp_goods_amount() {
        return help_goods_amount;
    }

    public void setHelp_goods_amount(Object help_goods_amount) {
        this.help_goods_amount = help_goods_amount;
    }

    public String getConveyance_id() {
        return conveyance_id;
    }

    public void setConveyance_id(String conveyance_id) {
        this.conveyance_id = conveyance_id;
    }

    public String getIs_valid() {
        return is_valid;
    }

    public void setIs_valid(String is_valid) {
        this.is_valid = is_valid;
    }

    public String getRes_type() {
        return res_type;
    }

    public void setRes_type(String res_type) {
        this.res_type = res_type;
    }

    public String getGoods_kg() {
        return goods_kg;
    }

    public void setGoods_kg(String goods_kg) {
        this.goods_kg = goods_kg;
    }

    public Object getGet_goods_time() {
        return get_goods_time;
    }

    public void setGet_goods_time(Object get_goods_time) {
        this.get_goods_time = get_goods_time;
    }

    public String getIs_separate() {
        return is_separate;
    }

    public void setIs_separate(String is_separate) {
        this.is_separate = is_separate;
    }

    public String getGive_price() {
        return give_price;
    }

    public void setGive_price(String give_price) {
        this.give_price = give_price;
    }

    public Object getItem_type() {
        return item_type;
    }

    public void setItem_type(Object item_type) {
        this.item_type = item_type;
    }

    public Object getQueue_address() {
        return queue_address;
    }

    public void setQueue_address(Object queue_address) {
        this.queue_address = queue_address;
    }

    public Object getQueue_time() {
        return queue_time;
    }

    public void setQueue_time(Object queue_time) {
        this.queue_time = queue_time;
    }

    public Object getHour_long() {
        return hour_long;
    }

    public void setHour_long(Object hour_long) {
        this.hour_long = hour_long;
    }

    public Object getReplace_mobile() {
        return replace_mobile;
    }

    public void setReplace_mobile(Object replace_mobile) {
        this.replace_mobile = replace_mobile;
    }

    public Object getDelayed() {
        return delayed;
    }

    public void setDelayed(Object delayed) {
        this.delayed = delayed;
    }

    public String getSpecial_need_id() {
        return special_need_id;
    }

    public void setSpecial_need_id(String special_need_id) {
        this.special_need_id = special_need_id;
    }

    public String getIs_appoint() {
        return is_appoint;
    }

    public void setIs_appoint(String is_appoint) {
        this.is_appoint = is_appoint;
    }

    public Object getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(Object finish_time) {
        this.finish_time = finish_time;
    }

    public String getIs_sms() {
        return is_sms;
    }

    public void setIs_sms(String is_sms) {
        this.is_sms = is_sms;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getThird_order_id() {
        return third_order_id;
    }

    public void setThird_order_id(String third_order_id) {
        this.third_order_id = third_order_id;
    }

    public String getRetention_type() {
        return retention_type;
    }

    public void setRetention_type(String retention_type) {
        this.retention_type = retention_type;
    }

    public Object getDispatch_income() {
        return dispatch_income;
    }

    public void setDispatch_income(Object dispatch_income) {
        this.dispatch_income = dispatch_income;
    }

    /**
     * Independent of city_id above. A value set here is not split, joined or compared with city_id
     * anywhere in this class.
     */
    public String getCity_ids() {
        return city_ids;
    }

    public void setCity_ids(String city_ids) {
        this.city_ids = city_ids;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public int getVehicle() {
        return vehicle;
    }

    public void setVehicle(int vehicle) {
        this.vehicle = vehicle;
    }

    public String getDispatch_income_type() {
        return dispatch_income_type;
    }

    public void setDispatch_income_type(String dispatch_income_type) {
        this.dispatch_income_type = dispatch_income_type;
    }

    public Object getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(Object payment_time) {
        this.payment_time = payment_time;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getDispatch_order_money() {
        return dispatch_order_money;
    }

    public void setDispatch_order_money(String dispatch_order_money) {
        this.dispatch_order_money = dispatch_order_money;
    }

    public String getOpen_shop_id() {
        return open_shop_id;
    }

    public void setOpen_shop_id(String open_shop_id) {
        this.open_shop_id = open_shop_id;
    }

    /**
     * Returns the long as stored, 0L when unset. Assigning the result to an int needs an explicit
     * cast that would drop high bits for values above 2147483647.
     */
    public long getSurplus_time() {
        return surplus_time;
    }

    /**
     * Accepts any long, including negatives, with no range check.
     */
    public void setSurplus_time(long surplus_time) {
        this.surplus_time = surplus_time;
    }

    public String getVoucher_no() {
        return voucher_no;
    }

    public void setVoucher_no(String voucher_no) {
        this.voucher_no = voucher_no;
    }

    public String getDispatch_name() {
        return dispatch_name;
    }

    public void setDispatch_name(String dispatch_name) {
        this.dispatch_name = dispatch_name;
    }

    public String getDispatch_mobile() {
        return dispatch_mobile;
    }

    public void setDispatch_mobile(String dispatch_mobile) {
        this.dispatch_mobile = dispatch_mobile;
    }

    public String getExtension_number() {
        return extension_number;
    }

    public void setExtension_number(String extension_number) {
        this.extension_number = extension_number;
    }

    /**
     * Returns the stored List reference itself. Adding or removing items through it changes the
     * list this object holds, and the result is null if setReasons was never called.
     */
    public List<String> getReasons() {
        return reasons;
    }

    /**
     * Keeps the caller's list by reference, not by copy, so later changes the caller makes to that
     * list also show through getReasons.
     */
    public void setReasons(List<String> reasons) {
        this.reasons = reasons;
    }

    /**
     * Static nested class, so instances can be created without an outer OrderDetailBean. It uses
     * the same plain get/set pattern with no checks, and its only public constructor is the
     * default no-argument one.
     */
    public static class EvaluationBean {

        private String id;
        private String order_id;
        private String dispatch_id;
        /**
         * score is an int that defaults to 0 and has no range enforced. setScore stores any int,
         * so 0 cannot be told apart from unset when read back.
         */
        private int score;
        private String entry;
        private String entry_extra;
        /**
         * create_time is kept as a String with no parsing, so ordering evaluations by time
         * requires converting this text in the calling code.
         */
        private String create_time;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getDispatch_id() {
            return dispatch_id;
        }

        public void setDispatch_id(String dispatch_id) {
            this.dispatch_id = dispatch_id;
        }

        public int getScore() {
            return score;
        }

        /**
         * Stores the int as given. Values such as -1 or 100 are kept unchanged, since nothing
         * limits the range.
         */
        public void setScore(int score) {
            this.score = score;
        }

        public String getEntry() {
            return entry;
        }

        public void setEntry(String entry) {
            this.entry = entry;
        }

        public String getEntry_extra() {
            return entry_extra;
        }

        public void setEntry_extra(String entry_extra) {
            this.entry_extra = entry_extra;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
