/*
 * Wraps a page of orders: a count string and a list of DataBean rows, each row holding one order's
 * ids, status codes, addresses, contacts, times and amounts. count and data are set independently,
 * so count need not equal data.size(), and data is null until setData runs. The list is stored and
 * returned by reference, so changes through getData alter this bean. Every row value starts null
 * except surplus_time, which starts at 0.
 */
package com.ixsalia.imv.moudle.bean;

import java.util.List;

public class OrderBean {

    /**
     * Kept as a string and never derived from data, so parse it before numeric use; a null count
     * makes Integer.parseInt throw NumberFormatException.
     */
    private String count;
    private List<DataBean> data;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested row type, so rows can be created and filled without an OrderBean.
     */
    public static class DataBean {

        /**
         * order_id and order_number are two distinct strings; neither is derived from the other.
         */
        private String order_id;
        private String order_number;
        /**
         * status, pay_status, pay_method, order_type, is_reservation and source are plain strings
         * with no allowed values defined here, so comparisons must use equals, not ==.
         */
        private String status;
        /**
         * Each floor string is held apart from its matching address string, so a caller wanting
         * both must read two fields.
         */
        private String reci_address_floor;
        private String pay_status;
        private String pay_method;
        private String reci_address;
        private String send_address;
        /**
         * order_time, payment_time, get_goods_time and the dispatch times are plain strings kept
         * in whatever format the setter received; this class neither parses nor validates them.
         */
        private String order_time;
        /**
         * real_amount and fee are separate amount strings; nothing here keeps them related, and
         * each needs parsing before arithmetic.
         */
        private String real_amount;
        private String send_address_floor;
        private String order_type;
        /**
         * Typed as Object and null until set, so its runtime type must be checked before casting.
         */
        private Object queue_address;
        private String fee;
        private String reservation_time;
        /**
         * Stored independently of reservation_time; this class does not tie the two together.
         */
        private String is_reservation;
        private String source;
        /**
         * Primitive int, so an unset value reads 0 instead of null, and a caller cannot tell it
         * from a real zero.
         */
        private int surplus_time;

        private String vehicle;      //车辆id

        private String payment_time;   //支付时间
        private String send_mobile;   //联系方式
        /**
         * Stored separately from send_mobile; no format or length check is applied to either.
         */
        private String reci_mobile;
        private String send_name;   //联系人姓名
        /**
         * Stored separately from send_name; both accept any string, including null.
         */
        private String collect_name;
        private String get_goods_time;   // 取货时间
        private String dispatch_start_time;   //派送时间
        /**
         * Held apart from dispatch_start_time with no ordering enforced, so an end earlier than
         * the start is accepted.
         */
        private String dispatch_end_time;
        /**
         * admin_id and business_id are opaque id strings passed through as given.
         */
        private String admin_id;
        private String business_id;

        public String getVehicle() {
            return vehicle;
        }

        public void setVehicle(String vehicle) {
            this.vehicle = vehicle;
        }

        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getPayment_time() {
            return payment_time;
        }

        public void setPayment_time(String payment_time) {
            this.payment_time = payment_time;
        }

        public String getSend_mobile() {
            return send_mobile;
        }

        public void setSend_mobile(String send_mobile) {
            this.send_mobile = send_mobile;
        }

        public String getReci_mobile() {
            return reci_mobile;
        }

        public void setReci_mobile(String reci_mobile) {
            this.reci_mobile = reci_mobile;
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

        public String getGet_goods_time() {
            return get_goods_time;
        }

        public void setGet_goods_time(String get_goods_time) {
            this.get_goods_time = get_goods_time;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReci_address_floor() {
            return reci_address_floor;
        }

        public void setReci_address_floor(String reci_address_floor) {
            this.reci_address_floor = reci_address_floor;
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

        public String getReci_address() {
            return reci_address;
        }

        public void setReci_address(String reci_address) {
            this.reci_address = reci_address;
        }

        public String getSend_address() {
            return send_address;
        }

        public void setSend_address(String send_address) {
            this.send_address = send_address;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getReal_amount() {
            return real_amount;
        }

        public void setReal_amount(String real_amount) {
            this.real_amount = real_amount;
        }

        public String getSend_address_floor() {
            return send_address_floor;
        }

        public void setSend_address_floor(String send_address_floor) {
            this.send_address_floor = send_address_floor;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public Object getQueue_address() {
            return queue_address;
        }

        public void setQueue_address(Object queue_address) {
            this.queue_address = queue_address;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getReservation_time() {
            return reservation_time;
        }

        public void setReservation_time(String reservation_time) {
            this.reservation_time = reservation_time;
        }

        public String getIs_reservation() {
            return is_reservation;
        }

        public void setIs_reservation(String is_reservation) {
            this.is_reservation = is_reservation;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public int getSurplus_time() {
            return surplus_time;
        }

        public void setSurplus_time(int surplus_time) {
            this.surplus_time = surplus_time;
        }
    }
}
