/*
 * Holds the identity details and figures for the record keyed by business_manager_id: that int id
 * plus eleven String values covering profile, a QR code URL and income, sales and withdrawal
 * amounts. Getters and setters pass values through unchanged.
 */
package com.ixsalia.imv.mine.bean;

public class YwyHomeBean {

    /**
     * The only numeric field; it stays 0 if never set.
     */
    private int business_manager_id;
    private String avatar;
    private String user_name;
    private String mobile;
    private String business_name;
    /**
     * Kept as plain text; nothing here checks that it is a well-formed URL.
     */
    private String qrcode_url;
    /**
     * Amounts and the new_member figure are all Strings, so they show exactly as stored but must
     * be parsed before any sum or comparison; a value never set is null.
     */
    private String income_sum;
    private String income_day;
    private String sale_day;
    private String new_member;
    private String can_withdraw;
    private String reward;

    public int getBusiness_manager_id() {
        return business_manager_id;
    }

    public void setBusiness_manager_id(int business_manager_id) {
        this.business_manager_id = business_manager_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public String getIncome_sum() {
        return income_sum;
    }

    public void setIncome_sum(String income_sum) {
        this.income_sum = income_sum;
    }

    public String getIncome_day() {
        return income_day;
    }

    public void setIncome_day(String income_day) {
        this.income_day = income_day;
    }

    public String getSale_day() {
        return sale_day;
    }

    public void setSale_day(String sale_day) {
        this.sale_day = sale_day;
    }

    public String getNew_member() {
        return new_member;
    }

    public void setNew_member(String new_member) {
        this.new_member = new_member;
    }

    public String getCan_withdraw() {
        return can_withdraw;
    }

    public void setCan_withdraw(String can_withdraw) {
        this.can_withdraw = can_withdraw;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }
}
