/*
 * Holds one coupon record as plain mutable state: forty-two fields of mixed int, long, String and
 * Object type, each reached only through its own getter and setter pair that reads or replaces it
 * with no checks. No method derives one field from another, so related values such as end_time and
 * end_date, or money and full_money, agree only if whatever fills the object keeps them in step. A
 * field never set reads as 0 when numeric and null when a String or Object.
 */
package com.ixsalia.imv.main.bean;

public class HomeCouponBean {

    /**
     * add_time is an int while start_time and end_time are long, so add_time cannot hold a value
     * above 2147483647 without a change of type here and in its accessors.
     */
    private int add_time;
    private int status;
    /**
     * remark, recharge_every_num and rule_limit are typed Object, so their getters hand back
     * whatever was stored and a caller must check and cast the runtime type before using it.
     */
    private Object remark;
    private int after_days;
    private Object recharge_every_num;
    private int relevance_coupon;
    private Object rule_limit;
    private int can_use;
    /**
     * can_starttime and can_endtime are Strings kept apart from the numeric start_time and
     * end_time; nothing in this class parses them or compares them with those fields.
     */
    private String can_starttime;
    private String can_endtime;
    private String terminal;
    private String vehicle;
    private String coupon_id;
    private int coupon_type;
    private String admin_id;
    private String code;
    private int add_man;
    private String class_id;
    private String week;
    /**
     * The can_ fields are ints, not booleans, and no setter limits them to 0 or 1, so any int
     * value is accepted and returned unchanged.
     */
    private int can_bad_wather;
    private int can_night;
    private int can_custom;
    private int user_type;
    private int num;
    private int every_num;
    private int range;
    private int type;
    private int limit_type;
    private int can_goods_kg;
    private int can_add;
    private int for_recharge;
    private int cate;
    private int can_appointment;
    private int can_holiday;
    /**
     * start_time is a long, so values past the int range fit here; it stays 0 until setStart_time
     * is called.
     */
    private long start_time;
    private String title;
    /**
     * money, full_money, discount and height_money are Strings, so any sum or comparison needs the
     * caller to parse them first, and a null or non-numeric value fails at that parse, not on set.
     */
    private String money;
    private String full_money;
    private String discount;
    private String height_money;
    private long end_time;
    /**
     * end_date is stored on its own and is never computed from end_time, so the two can disagree
     * if set from different sources.
     */
    private String end_date;

    /**
     * The accessors keep field names, underscores included, after get or set; renaming one side of
     * a pair alone breaks that matching.
     */
    public String getCoupon_id() {
        return coupon_id;
    }

    /**
     * Setters store the argument as given, so a null or empty String passed in is kept and later
     * returned by the getter.
     */
    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getAdd_man() {
        return add_man;
    }

    public void setAdd_man(int add_man) {
        this.add_man = add_man;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    /**
     * type and coupon_type are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public int getFor_recharge() {
        return for_recharge;
    }

    public void setFor_recharge(int for_recharge) {
        this.for_recharge = for_recharge;
    }

    public int getCate() {
        return cate;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFull_money() {
        return full_money;
    }

    public void setFull_money(String full_money) {
        this.full_money = full_money;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getHeight_money() {
        return height_money;
    }

    public void setHeight_money(String height_money) {
        this.height_money = height_money;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getEvery_num() {
        return every_num;
    }

    public void setEvery_num(int every_num) {
        this.every_num = every_num;
    }

    public int getLimit_type() {
        return limit_type;
    }

    public void setLimit_type(int limit_type) {
        this.limit_type = limit_type;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getAfter_days() {
        return after_days;
    }

    public void setAfter_days(int after_days) {
        this.after_days = after_days;
    }

    public int getCan_use() {
        return can_use;
    }

    public void setCan_use(int can_use) {
        this.can_use = can_use;
    }

    public String getCan_starttime() {
        return can_starttime;
    }

    public void setCan_starttime(String can_starttime) {
        this.can_starttime = can_starttime;
    }

    public String getCan_endtime() {
        return can_endtime;
    }

    public void setCan_endtime(String can_endtime) {
        this.can_endtime = can_endtime;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    /**
     * getAdd_time returns an int, matching the field; widening it to long means changing field,
     * getter and setter together.
     */
    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the same Object reference that setRemark stored, so changes made through it by the
     * caller are seen by every later reader.
     */
    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getRecharge_every_num() {
        return recharge_every_num;
    }

    public void setRecharge_every_num(Object recharge_every_num) {
        this.recharge_every_num = recharge_every_num;
    }

    public int getRelevance_coupon() {
        return relevance_coupon;
    }

    public void setRelevance_coupon(int relevance_coupon) {
        this.relevance_coupon = relevance_coupon;
    }

    public Object getRule_limit() {
        return rule_limit;
    }

    public void setRule_limit(Object rule_limit) {
        this.rule_limit = rule_limit;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getCan_bad_wather() {
        return can_bad_wather;
    }

    public void setCan_bad_wather(int can_bad_wather) {
        this.can_bad_wather = can_bad_wather;
    }

    public int getCan_night() {
        return can_night;
    }

    public void setCan_night(int can_night) {
        this.can_night = can_night;
    }

    public int getCan_custom() {
        return can_custom;
    }

    public void setCan_custom(int can_custom) {
        this.can_custom = can_custom;
    }

    public int getCan_goods_kg() {
        return can_goods_kg;
    }

    public void setCan_goods_kg(int can_goods_kg) {
        this.can_goods_kg = can_goods_kg;
    }

    public int getCan_add() {
        return can_add;
    }

    public void setCan_add(int can_add) {
        this.can_add = can_add;
    }

    public int getCan_appointment() {
        return can_appointment;
    }

    public void setCan_appointment(int can_appointment) {
        this.can_appointment = can_appointment;
    }

    public int getCan_holiday() {
        return can_holiday;
    }

    public void setCan_holiday(int can_holiday) {
        this.can_holiday = can_holiday;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    /**
     * Returns the String last given to setEnd_date, or null if none was set.
     */
    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }
}
