/*
 * Models a set of orders as a count, an amount and a list of DataBean entries. Each DataBean is
 * one order, with its addresses, contacts, times, money values and status codes, plus a nested
 * list of further DataBean orders. Every field is private and reached only through a plain getter
 * and setter, with no validation, parsing or derived values. Lists are stored and returned by
 * reference, so changing a returned list changes the bean. Money, times and several flags are
 * strings, while status, type and a few flags are ints, so check each field's type before
 * comparing or computing.
 */
package com.ixsalia.imv.order.bean;

import java.util.List;

/**
 * All three top-level fields start as zero or null and are filled only by their setters.
 */
public class MineOrderBean {

    /**
     * Stored apart from data and never checked against it, so count and data.size() can differ.
     * For example, count can be 25 while data holds 10 entries.
     */
    private int count;
    /**
     * A string, so summing or comparing amounts requires a parse. It is null until set.
     */
    private String amount;
    /**
     * Null until setData is called. An empty list and a missing list are different cases, so check
     * for null before iterating.
     */
    private List<DataBean> data;


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing through it changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference, so later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order entry. It is static, so it can be created without an enclosing MineOrderBean, and
     * it nests inside itself through ontheway_list.
     */
    public static class DataBean {

        /**
         * Ids and phone numbers are strings, so leading zeros and long values are kept exactly as
         * set.
         */
        private String order_id;         //订单id
        private String order_number;     //订单编号
        private String reci_address;     //收货地址
        private String reci_mobile;      //收货电话
        private String send_address;     //发货地址
        private String send_mobile;      //发货电话
        /**
         * order_type, status and vehicle are ints that default to zero. A zero therefore cannot be
         * told apart from a value that was never set.
         */
        private int order_type;          //订单类型
        private String fee;              //接单酬劳
        private String reservation_time; //预约时间
        private int status;              //状态
        private String source;           //来源
        /**
         * All the time fields are strings in whatever format they were set with. This class
         * neither parses them nor checks their order, for example that a dispatch end comes after
         * the dispatch start.
         */
        private String payment_time;         //支付时间
        private String get_goods_time;       //取货时间
        private String dispatch_start_time;  //派单时间
        private String dispatch_end_time;    //抢单截止时间
        private String business_id;          //商户id
        private int vehicle;                 //运力类型
        private String admin_id;             //区域id
        private String dispatch_id;          //运力平台ID
        /**
         * Each fee component is a separate string. Nothing here adds them up or checks their sum
         * against order_amount or real_amount, so any total must be computed and parsed by the
         * caller.
         */
        private String user_order_money;     //服务费
        private String holiday_money;        //假期费
        private String appointment_money;    //预约费
        /**
         * extension_number and ontheway_order are counts held as strings, unlike ontheway_count
         * below, which is an int. Comparing a count across these fields needs a parse on one side.
         */
        private String extension_number;     //加价次数
        private String ontheway_order;       //顺路单数量
        private String ontheway_shiji_amount;//顺路费
        private String ontheway_money;       //其他费用
        /**
         * The flag fields mix types. is_photo_order and is_freight_collect are ints, while
         * is_reservation, is_save_addr and cancel_confirm are strings, so the same kind of check
         * needs a different comparison for each field.
         */
        private int is_photo_order;          //拍照下单
        private String photo_order_url;      //拍照下单图片
        private int is_freight_collect;      //是否为顺丰到付件
        private String dispatch_name;        //运力平台配送员姓名
        private String dispatch_mobile;      //运力平台配送员电话
        /**
         * The only long field, so it holds values beyond the int range. It defaults to zero when
         * unset, and this class fixes no unit for it.
         */
        private long surplus_time;           //商家确认取消剩余时间
        /**
         * Text, unlike the long surplus_time beside it. Nothing here links the two.
         */
        private String cancel_confirm;           //取消确认
        private String delivered_time;       //送达时间
        private String day_sn;               //当日序列号
        /**
         * real_amount and order_amount are independent strings. This class derives neither from
         * the other or from the fee fields.
         */
        private String real_amount;          //实付金额
        private String order_time;           //下单时间
        private String pay_status;           //支付状态
        private String pay_method;           //当前的支付方式
        private String pay_voucher_no;           //三方支付凭证
        private String collect_name;         //收货人名称
        private String send_name;            //发货人名称
        private String is_reservation;           //是否预约单
        private String is_save_addr;             //是否保存发货地址
        private String order_amount;             //订单金额
        /**
         * The floor values are kept apart from the address strings. A full address must be joined
         * by the caller.
         */
        private String send_address_floor;       //发货地址楼层
        private String reci_address_floor;       //收货地址楼层
        private String remark;                   //备注
        private String order_tostore_confirm;    //商家未确认超时
        private String diningout_time;           //用餐时间
        /**
         * An int stored separately from ontheway_list and never derived from it, so it can differ
         * from the list's size.
         */
        private int ontheway_count;              //待取单数量
        private String ontheway_id;              //待取单ID
        private String source_icon;             //来源图标
        private String source_name;             //来源名称
        /**
         * The element type is DataBean itself, so an order can nest further orders to any depth.
         * Code that walks it recursively must handle a null list at each level. It also loops
         * forever if a bean is placed inside its own list, directly or through another entry.
         */
        private List<DataBean>ontheway_list;


        public String getIs_save_addr() {
            return is_save_addr;
        }

        public void setIs_save_addr(String is_save_addr) {
            this.is_save_addr = is_save_addr;
        }

        public String getPay_voucher_no() {
            return pay_voucher_no;
        }

        public void setPay_voucher_no(String pay_voucher_no) {
            this.pay_voucher_no = pay_voucher_no;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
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

        /**
         * Returns zero for an order whose status was never set.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReci_address_floor() {
            return reci_address_floor;
        }

        public void setReci_address_floor(String reci_address_floor) {
            this.reci_address_floor = reci_address_floor;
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

        public String getReci_mobile() {
            return reci_mobile;
        }

        public void setReci_mobile(String reci_mobile) {
            this.reci_mobile = reci_mobile;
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

        public String getSend_mobile() {
            return send_mobile;
        }

        public void setSend_mobile(String send_mobile) {
            this.send_mobile = send_mobile;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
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

        public String getPayment_time() {
            return payment_time;
        }

        public void setPayment_time(String payment_time) {
            this.payment_time = payment_time;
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

        public String getBusiness_id() {
            return business_id;
        }

        public void setBusiness_id(String business_id) {
            this.business_id = business_id;
        }

        public int getVehicle() {
            return vehicle;
        }

        public void setVehicle(int vehicle) {
            this.vehicle = vehicle;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public String getDispatch_id() {
            return dispatch_id;
        }

        public void setDispatch_id(String dispatch_id) {
            this.dispatch_id = dispatch_id;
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

        public String getExtension_number() {
            return extension_number;
        }

        public void setExtension_number(String extension_number) {
            this.extension_number = extension_number;
        }

        public String getOntheway_order() {
            return ontheway_order;
        }

        public void setOntheway_order(String ontheway_order) {
            this.ontheway_order = ontheway_order;
        }

        public String getOntheway_shiji_amount() {
            return ontheway_shiji_amount;
        }

        public void setOntheway_shiji_amount(String ontheway_shiji_amount) {
            this.ontheway_shiji_amount = ontheway_shiji_amount;
        }

        public String getOntheway_money() {
            return ontheway_money;
        }

        public void setOntheway_money(String ontheway_money) {
            this.ontheway_money = ontheway_money;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getIs_photo_order() {
            return is_photo_order;
        }

        public void setIs_photo_order(int is_photo_order) {
            this.is_photo_order = is_photo_order;
        }

        public String getPhoto_order_url() {
            return photo_order_url;
        }

        public void setPhoto_order_url(String photo_order_url) {
            this.photo_order_url = photo_order_url;
        }

        public int getIs_freight_collect() {
            return is_freight_collect;
        }

        public void setIs_freight_collect(int is_freight_collect) {
            this.is_freight_collect = is_freight_collect;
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

        /**
         * Returns the raw long as set, or zero when unset. This class does no time arithmetic on
         * it.
         */
        public long getSurplus_time() {
            return surplus_time;
        }

        public void setSurplus_time(long surplus_time) {
            this.surplus_time = surplus_time;
        }

        public String getCancel_confirm() {
            return cancel_confirm;
        }

        public void setCancel_confirm(String cancel_confirm) {
            this.cancel_confirm = cancel_confirm;
        }

        public String getDelivered_time() {
            return delivered_time;
        }

        public void setDelivered_time(String delivered_time) {
            this.delivered_time = delivered_time;
        }

        public String getDay_sn() {
            return day_sn;
        }

        public void setDay_sn(String day_sn) {
            this.day_sn = day_sn;
        }

        public String getDiningout_time() {
            return diningout_time;
        }

        public void setDiningout_time(String diningout_time) {
            this.diningout_time = diningout_time;
        }

        public String getOrder_tostore_confirm() {
            return order_tostore_confirm;
        }

        public void setOrder_tostore_confirm(String order_tostore_confirm) {
            this.order_tostore_confirm = order_tostore_confirm;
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

        /**
         * Returns the stored int, which is not computed from getOntheway_list().size().
         */
        public int getOntheway_count() {
            return ontheway_count;
        }

        public void setOntheway_count(int ontheway_count) {
            this.ontheway_count = ontheway_count;
        }

        public String getOntheway_id() {
            return ontheway_id;
        }

        public void setOntheway_id(String ontheway_id) {
            this.ontheway_id = ontheway_id;
        }

        /**
         * Returns the nested list by reference, or null if it was never set.
         */
        public List<DataBean> getOntheway_list() {
            return ontheway_list;
        }

        /**
         * Stores the reference as given, with no copy. Putting this same bean into the list
         * creates a cycle that recursive walks cannot escape.
         */
        public void setOntheway_list(List<DataBean> ontheway_list) {
            this.ontheway_list = ontheway_list;
        }
    }
}
