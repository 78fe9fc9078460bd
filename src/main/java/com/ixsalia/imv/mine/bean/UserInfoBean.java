/*
 * Holds a user's profile, location, binding and coupon data as a mutable record: every private
 * field has a getter and setter that pass the value through unchanged, with no checks, defaults or
 * derived values. Money and place names are text, ids, flags and counts are int, and two members
 * are untyped.
 */
package com.ixsalia.imv.mine.bean;

public class UserInfoBean {

    /**
     * The balance is text, so callers must parse it before any arithmetic or comparison; if never
     * set it is null rather than zero.
     */
    private String purse_balance;
    private String avatar;
    /**
     * Int fields never set stay 0, so a stored 0 cannot be told apart from a missing value.
     */
    private int growth_value;
    private int points_value;
    private String user_name;
    private int sex;
    private String mobile;
    /**
     * The three location ids and the three *_txt names further down are stored independently;
     * setting an id does not change its text.
     */
    private int province_id;
    private int city_ids;
    private int district_id;
    /**
     * Binding states are plain ints; this class attaches no meaning to any particular number.
     */
    private int wx_bind;
    private int alipay_bind;
    private String province_txt;
    private String city_txt;
    private String district_txt;
    /**
     * business and shop are typed Object, so whatever was stored comes back untyped and must be
     * checked and cast before use.
     */
    private Object business;
    private Object shop;
    /**
     * These two markers are ints, not booleans, so readers decide how nonzero values other than 1
     * are treated.
     */
    private int is_business;
    private int business_manager;
    /**
     * The coupon counts and message are independent; nothing ties the message to a nonzero count.
     */
    private int coupon_count;
    private int coupon_out_count;
    private String coupon_out_message;

    public String getPurse_balance() {
        return purse_balance;
    }

    public void setPurse_balance(String purse_balance) {
        this.purse_balance = purse_balance;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGrowth_value() {
        return growth_value;
    }

    public void setGrowth_value(int growth_value) {
        this.growth_value = growth_value;
    }

    public int getPoints_value() {
        return points_value;
    }

    public void setPoints_value(int points_value) {
        this.points_value = points_value;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_ids() {
        return city_ids;
    }

    public void setCity_ids(int city_ids) {
        this.city_ids = city_ids;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public int getWx_bind() {
        return wx_bind;
    }

    public void setWx_bind(int wx_bind) {
        this.wx_bind = wx_bind;
    }

    public int getAlipay_bind() {
        return alipay_bind;
    }

    public void setAlipay_bind(int alipay_bind) {
        this.alipay_bind = alipay_bind;
    }

    public String getProvince_txt() {
        return province_txt;
    }

    public void setProvince_txt(String province_txt) {
        this.province_txt = province_txt;
    }

    public String getCity_txt() {
        return city_txt;
    }

    public void setCity_txt(String city_txt) {
        this.city_txt = city_txt;
    }

    public String getDistrict_txt() {
        return district_txt;
    }

    public void setDistrict_txt(String district_txt) {
        this.district_txt = district_txt;
    }

    public Object getBusiness() {
        return business;
    }

    public void setBusiness(Object business) {
        this.business = business;
    }

    public Object getShop() {
        return shop;
    }

    public void setShop(Object shop) {
        this.shop = shop;
    }

    public int getIs_business() {
        return is_business;
    }

    public void setIs_business(int is_business) {
        this.is_business = is_business;
    }

    public int getBusiness_manager() {
        return business_manager;
    }

    public void setBusiness_manager(int business_manager) {
        this.business_manager = business_manager;
    }

    public int getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(int coupon_count) {
        this.coupon_count = coupon_count;
    }

    public int getCoupon_out_count() {
        return coupon_out_count;
    }

    public void setCoupon_out_count(int coupon_out_count) {
        this.coupon_out_count = coupon_out_count;
    }

    public String getCoupon_out_message() {
        return coupon_out_message;
    }

    public void setCoupon_out_message(String coupon_out_message) {
        this.coupon_out_message = coupon_out_message;
    }
}
