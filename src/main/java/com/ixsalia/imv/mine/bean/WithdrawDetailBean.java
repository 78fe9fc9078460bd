/*
 * Holds one page of withdrawal records together with its paging figures: total, current_page and
 * last_page sit beside a list of DataBean entries. Each DataBean carries a record's raw codes,
 * amounts and times and, alongside several of them, a ready-made text form; the class stores both
 * without deriving one from the other.
 */
package com.ixsalia.imv.mine.bean;

import java.util.List;

public class WithdrawDetailBean {

    /**
     * The paging ints are stored as given; nothing enforces current_page not exceeding last_page
     * or total matching the size of data.
     */
    private int total;
    private int current_page;
    private int last_page;
    /**
     * Null until set; getData returns the stored list itself, so adding to or clearing what it
     * returns changes this bean's contents.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record for one withdrawal, with the same pass-through getters and setters as
     * the outer class.
     */
    public static class DataBean {

        private int cash_id;
        private String trans_number;
        private int user_id;
        private int cash_account_type;
        /**
         * cash_amount, sum_amount and real_cash_amount are three separate Strings; no relation
         * among them is computed or checked here, and callers must parse them before arithmetic.
         */
        private String cash_amount;
        /**
         * cash_time is an int and cash_time_text its separate text form; the int tops out at
         * 2,147,483,647, and updating one leaves the other unchanged.
         */
        private int cash_time;
        /**
         * status and funds_status are raw int codes; status_text is stored apart from status, so a
         * maintainer changing one must set the other too.
         */
        private int status;
        private String remark;
        private String sum_amount;
        private int funds_status;
        /**
         * Typed Object, so it may hold any value or null and must be checked and cast by the
         * caller.
         */
        private Object funds_time;
        /**
         * practical_pay_type is a separate code from cash_account_type, each with its own *_text
         * field further down.
         */
        private int practical_pay_type;
        private String cash_account_type_text;
        private String practical_pay_type_text;
        private String status_text;
        private String cash_time_text;
        private String real_cash_amount;

        public int getCash_id() {
            return cash_id;
        }

        public void setCash_id(int cash_id) {
            this.cash_id = cash_id;
        }

        public String getTrans_number() {
            return trans_number;
        }

        public void setTrans_number(String trans_number) {
            this.trans_number = trans_number;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getCash_account_type() {
            return cash_account_type;
        }

        public void setCash_account_type(int cash_account_type) {
            this.cash_account_type = cash_account_type;
        }

        public String getCash_amount() {
            return cash_amount;
        }

        public void setCash_amount(String cash_amount) {
            this.cash_amount = cash_amount;
        }

        public int getCash_time() {
            return cash_time;
        }

        public void setCash_time(int cash_time) {
            this.cash_time = cash_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSum_amount() {
            return sum_amount;
        }

        public void setSum_amount(String sum_amount) {
            this.sum_amount = sum_amount;
        }

        public int getFunds_status() {
            return funds_status;
        }

        public void setFunds_status(int funds_status) {
            this.funds_status = funds_status;
        }

        public Object getFunds_time() {
            return funds_time;
        }

        public void setFunds_time(Object funds_time) {
            this.funds_time = funds_time;
        }

        public int getPractical_pay_type() {
            return practical_pay_type;
        }

        public void setPractical_pay_type(int practical_pay_type) {
            this.practical_pay_type = practical_pay_type;
        }

        public String getCash_account_type_text() {
            return cash_account_type_text;
        }

        public void setCash_account_type_text(String cash_account_type_text) {
            this.cash_account_type_text = cash_account_type_text;
        }

        public String getPractical_pay_type_text() {
            return practical_pay_type_text;
        }

        public void setPractical_pay_type_text(String practical_pay_type_text) {
            this.practical_pay_type_text = practical_pay_type_text;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getCash_time_text() {
            return cash_time_text;
        }

        public void setCash_time_text(String cash_time_text) {
            this.cash_time_text = cash_time_text;
        }

        public String getReal_cash_amount() {
            return real_cash_amount;
        }

        public void setReal_cash_amount(String real_cash_amount) {
            this.real_cash_amount = real_cash_amount;
        }
    }
}
