/*
 * Holds the detail of one photo order in four parts: the order itself, a dispatch contact, a
 * record that pairs old_ and new_ values, and a list of payment records. It has no logic of its
 * own. Every getter returns its field as stored and every setter replaces it, so the nested parts
 * and the list stay null until set. Most amounts, coordinates and times are kept as strings, so
 * callers must parse them before doing any arithmetic.
 */
package com.ixsalia.imv.business.bean;

import java.util.List;

public class PicOrderDetailBean {

    /**
     * Null until set. Readers must check it before use, and the same holds for the other three
     * parts.
     */
    private PhotoOrderBean photo_order;
    private DispatchBean dispatch;
    private IdeaOrderBean idea_order;
    /**
     * One entry per payment record. The getter returns this same list object, so changes made
     * through it show up in this bean.
     */
    private List<OrderPayBean> order_pay;

    public PhotoOrderBean getPhoto_order() {
        return photo_order;
    }

    public void setPhoto_order(PhotoOrderBean photo_order) {
        this.photo_order = photo_order;
    }

    public List<OrderPayBean> getOrder_pay() {
        return order_pay;
    }

    public void setOrder_pay(List<OrderPayBean> order_pay) {
        this.order_pay = order_pay;
    }

    public DispatchBean getDispatch() {
        return dispatch;
    }

    public void setDispatch(DispatchBean dispatch) {
        this.dispatch = dispatch;
    }

    public IdeaOrderBean getIdea_order() {
        return idea_order;
    }

    public void setIdea_order(IdeaOrderBean idea_order) {
        this.idea_order = idea_order;
    }

    /**
     * Pairs old_ and new_ values of distance, order money and dispatch income, and adds the
     * current receiving coordinates and address. All of these are strings, so comparing an old
     * value against a new one needs parsing first.
     */
    public static class IdeaOrderBean{
        private String old_reci_latit;
        private String old_reci_longit;
        private String old_distance;
        private String old_order_money;
        private String old_dispatch_income;
        private String new_distance;
        private String new_order_money;
        private String new_dispatch_income;
        private String reci_latit;
        private String reci_longit;
        private String reci_address;
        /**
         * The only numeric field in this group. As a primitive int it reads 0 when never set, so
         * an absent value and an explicit 0 cannot be told apart.
         */
        private int status;
        private String create_time;

        public String getOld_reci_latit() {
            return old_reci_latit;
        }

        public void setOld_reci_latit(String old_reci_latit) {
            this.old_reci_latit = old_reci_latit;
        }

        public String getOld_reci_longit() {
            return old_reci_longit;
        }

        public void setOld_reci_longit(String old_reci_longit) {
            this.old_reci_longit = old_reci_longit;
        }

        public String getOld_distance() {
            return old_distance;
        }

        public void setOld_distance(String old_distance) {
            this.old_distance = old_distance;
        }

        public String getOld_order_money() {
            return old_order_money;
        }

        public void setOld_order_money(String old_order_money) {
            this.old_order_money = old_order_money;
        }

        public String getOld_dispatch_income() {
            return old_dispatch_income;
        }

        public void setOld_dispatch_income(String old_dispatch_income) {
            this.old_dispatch_income = old_dispatch_income;
        }

        public String getNew_distance() {
            return new_distance;
        }

        public void setNew_distance(String new_distance) {
            this.new_distance = new_distance;
        }

        public String getNew_order_money() {
            return new_order_money;
        }

        public void setNew_order_money(String new_order_money) {
            this.new_order_money = new_order_money;
        }

        public String getNew_dispatch_income() {
            return new_dispatch_income;
        }

        public void setNew_dispatch_income(String new_dispatch_income) {
            this.new_dispatch_income = new_dispatch_income;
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

        public String getReci_address() {
            return reci_address;
        }

        public void setReci_address(String reci_address) {
            this.reci_address = reci_address;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * The order's own fields: sender and receiver coordinates, sender contact and address lines,
     * amounts, mileage, reservation data, photo links, and the source name and icon.
     */
    public static class PhotoOrderBean {
        private String admin_id;
        private String business_id;
        /**
         * user_order_money, real_amount, fee and coupon_money are all strings. Any total built
         * from them has to parse each one, and an empty or non-numeric value cannot be parsed.
         */
        private String user_order_money;
        private String photo_order_url;
        private String dispatch_id;
        private String dispatch_start_time;
        /**
         * Coordinates are kept as strings in separate latitude and longitude fields. A caller
         * needs both of a pair, parsed, before using a position.
         */
        private String reci_latit;
        private String reci_longit;
        private String send_latit;
        private String send_longit;
        private String send_mobile;
        private String send_name;
        private String send_address;
        private String send_details_address;
        private String res_type;
        private String real_amount;
        private String fee;
        private String total_mileage;
        private String reservation_time;
        /**
         * is_reservation is an int flag that reads 0 when unset. is_incubator and res_type are
         * strings, so they are tested differently.
         */
        private int is_reservation;
        private String remark;
        private String success_photo_url;
        private String pickup_photo_url;
        private String is_incubator;
        private String order_time;
        private String order_number;
        private String source_icon;
        private String source_name;
        /**
         * goods_kg is a string here but an int in OrderPayBean, so comparing the two requires
         * converting one of them.
         */
        private String goods_kg;
        private String coupon_money;
        /**
         * Its getter and setter sit between those of send_address and send_details_address rather
         * than in field order.
         */
        private String send_address_floor;

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public String getUser_order_money() {
            return user_order_money;
        }

        public void setUser_order_money(String user_order_money) {
            this.user_order_money = user_order_money;
        }

        public String getPhoto_order_url() {
            return photo_order_url;
        }

        public void setPhoto_order_url(String photo_order_url) {
            this.photo_order_url = photo_order_url;
        }

        public String getDispatch_id() {
            return dispatch_id;
        }

        public void setDispatch_id(String dispatch_id) {
            this.dispatch_id = dispatch_id;
        }

        public String getDispatch_start_time() {
            return dispatch_start_time;
        }

        public void setDispatch_start_time(String dispatch_start_time) {
            this.dispatch_start_time = dispatch_start_time;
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

        public String getSend_mobile() {
            return send_mobile;
        }

        public void setSend_mobile(String send_mobile) {
            this.send_mobile = send_mobile;
        }

        public String getSend_name() {
            return send_name;
        }

        public void setSend_name(String send_name) {
            this.send_name = send_name;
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

        public String getRes_type() {
            return res_type;
        }

        public void setRes_type(String res_type) {
            this.res_type = res_type;
        }

        public String getReal_amount() {
            return real_amount;
        }

        public void setReal_amount(String real_amount) {
            this.real_amount = real_amount;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getTotal_mileage() {
            return total_mileage;
        }

        public void setTotal_mileage(String total_mileage) {
            this.total_mileage = total_mileage;
        }

        public String getReservation_time() {
            return reservation_time;
        }

        public void setReservation_time(String reservation_time) {
            this.reservation_time = reservation_time;
        }

        public int getIs_reservation() {
            return is_reservation;
        }

        public void setIs_reservation(int is_reservation) {
            this.is_reservation = is_reservation;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSuccess_photo_url() {
            return success_photo_url;
        }

        public void setSuccess_photo_url(String success_photo_url) {
            this.success_photo_url = success_photo_url;
        }

        public String getPickup_photo_url() {
            return pickup_photo_url;
        }

        public void setPickup_photo_url(String pickup_photo_url) {
            this.pickup_photo_url = pickup_photo_url;
        }

        public String getIs_incubator() {
            return is_incubator;
        }

        public void setIs_incubator(String is_incubator) {
            this.is_incubator = is_incubator;
        }

        public String getGoods_kg() {
            return goods_kg;
        }

        public void setGoods_kg(String goods_kg) {
            this.goods_kg = goods_kg;
        }

        public String getCoupon_money() {
            return coupon_money;
        }

        public void setCoupon_money(String coupon_money) {
            this.coupon_money = coupon_money;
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
    }

    /**
     * Dispatch contact with avatar, name and mobile. All three are strings that stay null until
     * set.
     */
    public static class DispatchBean {
        private String avatar;
        private String dispatch_name;
        private String mobile;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDispatch_name() {
            return dispatch_name;
        }

        public void setDispatch_name(String dispatch_name) {
            this.dispatch_name = dispatch_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * One payment record. The ids, type, status, pay_type, goods_kg and reservation_today are ints
     * that read 0 when unset, while pay_amount and create_time are strings.
     */
    public static class OrderPayBean {
        private int id;
        private int order_id;
        private int user_id;
        private String pay_amount;
        private int type;
        private String create_time;
        private int status;
        /**
         * Declared as Object, so it holds any value set on it. Callers must check its runtime type
         * before use.
         */
        private Object pay_time;
        private int pay_type;
        private int goods_kg;
        private int reservation_today;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getPay_time() {
            return pay_time;
        }

        public void setPay_time(Object pay_time) {
            this.pay_time = pay_time;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public int getGoods_kg() {
            return goods_kg;
        }

        public void setGoods_kg(int goods_kg) {
            this.goods_kg = goods_kg;
        }

        public int getReservation_today() {
            return reservation_today;
        }

        public void setReservation_today(int reservation_today) {
            this.reservation_today = reservation_today;
        }
    }
}
