/*
 * Groups one wallet snapshot: a coupon count, a nested UserPurseBalanceBean holding the purse
 * balance and profile strings, and two untyped business and shop slots. Every field starts null
 * and changes only through its setter, so readers must null-check before use. Counts and balances
 * are kept as strings, so any arithmetic needs parsing first.
 */
package com.ixsalia.imv.moudle.bean;

public class BalanceBean {

    private String coupon_count;
    /**
     * Held by reference and null until a setter supplies an instance, so a chained call such as
     * getUser_purse_balance().getPurse_balance() needs a null check on the first step.
     */
    private UserPurseBalanceBean user_purse_balance;
    /**
     * Typed as Object, as is shop, so any value fits and callers must check the runtime type
     * before casting.
     */
    private Object business;
    private Object shop;

    public String getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(String coupon_count) {
        this.coupon_count = coupon_count;
    }

    public UserPurseBalanceBean getUser_purse_balance() {
        return user_purse_balance;
    }

    public void setUser_purse_balance(UserPurseBalanceBean user_purse_balance) {
        this.user_purse_balance = user_purse_balance;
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

    /**
     * Static nested class, so it can be created and filled without an outer BalanceBean.
     */
    public static class UserPurseBalanceBean {

        private String purse_balance;
        private String avatar;
        private String growth_value;
        private String points_value;
        private String user_name;
        private String sex;
        private String mobile;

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

        public String getGrowth_value() {
            return growth_value;
        }

        public void setGrowth_value(String growth_value) {
            this.growth_value = growth_value;
        }

        public String getPoints_value() {
            return points_value;
        }

        public void setPoints_value(String points_value) {
            this.points_value = points_value;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
