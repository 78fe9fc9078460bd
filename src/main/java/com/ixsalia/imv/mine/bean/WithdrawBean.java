/*
 * Groups a user's cash-out accounts with their purse balance as two nested records, CashInfoBean
 * for account details and a separate nested UserInfoBean that holds only the balance. Both the
 * outer class and its nested classes are plain mutable holders whose getters and setters pass
 * values through unchanged.
 */
package com.ixsalia.imv.mine.bean;

public class WithdrawBean {

    private CashInfoBean cash_info;
    /**
     * Inside this class the simple name UserInfoBean resolves to the nested class below, not the
     * top-level UserInfoBean in the same package, because a member type shadows it; code expecting
     * avatar or coupon data from here will not find it.
     */
    private UserInfoBean user_info;

    public CashInfoBean getCash_info() {
        return cash_info;
    }

    public void setCash_info(CashInfoBean cash_info) {
        this.cash_info = cash_info;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    /**
     * Static nested class, so it can be created without an outer WithdrawBean instance.
     */
    public static class CashInfoBean {

        /**
         * Ids are int and stay 0 when unset, so this class cannot tell a 0 id from a missing one.
         */
        private int cash_info_id;
        private int user_id;
        /**
         * Each payout channel, alipay, wx and bank, keeps its own account text fields plus an int
         * bind value; the class does not check that a bound channel has its account text filled.
         */
        private String alipay_account;
        private String alipay_nickname;
        private String alipay_realname;
        private String wx_account;
        private String wx_openid;
        private String wx_realname;
        private String wx_nickname;
        private int wx_bind;
        /**
         * wx_bind_platform is a separate int from wx_bind; nothing here relates the two values.
         */
        private int wx_bind_platform;
        private String bank_card_holder;
        /**
         * The card number is a String, which keeps leading zeros and lengths beyond the long range
         * that a numeric type would lose.
         */
        private String bank_card_number;
        private String bank_open_address;
        private int alipay_bind;
        private int bank_bind;

        public int getCash_info_id() {
            return cash_info_id;
        }

        public void setCash_info_id(int cash_info_id) {
            this.cash_info_id = cash_info_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getAlipay_nickname() {
            return alipay_nickname;
        }

        public void setAlipay_nickname(String alipay_nickname) {
            this.alipay_nickname = alipay_nickname;
        }

        public String getAlipay_realname() {
            return alipay_realname;
        }

        public void setAlipay_realname(String alipay_realname) {
            this.alipay_realname = alipay_realname;
        }

        public String getWx_account() {
            return wx_account;
        }

        public void setWx_account(String wx_account) {
            this.wx_account = wx_account;
        }

        public String getWx_openid() {
            return wx_openid;
        }

        public void setWx_openid(String wx_openid) {
            this.wx_openid = wx_openid;
        }

        public String getWx_realname() {
            return wx_realname;
        }

        public void setWx_realname(String wx_realname) {
            this.wx_realname = wx_realname;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }

        public int getWx_bind() {
            return wx_bind;
        }

        public void setWx_bind(int wx_bind) {
            this.wx_bind = wx_bind;
        }

        public int getWx_bind_platform() {
            return wx_bind_platform;
        }

        public void setWx_bind_platform(int wx_bind_platform) {
            this.wx_bind_platform = wx_bind_platform;
        }

        public String getBank_card_holder() {
            return bank_card_holder;
        }

        public void setBank_card_holder(String bank_card_holder) {
            this.bank_card_holder = bank_card_holder;
        }

        public String getBank_card_number() {
            return bank_card_number;
        }

        public void setBank_card_number(String bank_card_number) {
            this.bank_card_number = bank_card_number;
        }

        public String getBank_open_address() {
            return bank_open_address;
        }

        public void setBank_open_address(String bank_open_address) {
            this.bank_open_address = bank_open_address;
        }

        public int getAlipay_bind() {
            return alipay_bind;
        }

        public void setAlipay_bind(int alipay_bind) {
            this.alipay_bind = alipay_bind;
        }

        public int getBank_bind() {
            return bank_bind;
        }

        public void setBank_bind(int bank_bind) {
            this.bank_bind = bank_bind;
        }
    }

    /**
     * Holds only the purse balance, unlike the top-level UserInfoBean of the same simple name; the
     * two classes are unrelated types and cannot be assigned to each other.
     */
    public static class UserInfoBean {

        private String purse_balance;

        public String getPurse_balance() {
            return purse_balance;
        }

        public void setPurse_balance(String purse_balance) {
            this.purse_balance = purse_balance;
        }
    }
}
