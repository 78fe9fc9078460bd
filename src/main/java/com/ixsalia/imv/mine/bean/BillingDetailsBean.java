/*
 * Read-only page of balance changes: a caller reads the two totals and the paging counters at the
 * top level and the rows from data.
 */
package com.ixsalia.imv.mine.bean;

import java.util.List;

/**
 * One page of balance changes (YU_E_DETAIL) with the month's totals and paging counters.
 */
public class BillingDetailsBean {

    private String come_money;
    private String income_money;
    /**
     * The paging counters are passed through unchanged; the class neither checks nor advances
     * them, so a caller decides from them whether to load another page.
     */
    private int countPage;
    private int pageNum;
    private List<DataBean> data;

    public String getCome_money() { return come_money; }
    public String getIncome_money() { return income_money; }
    public int getCountPage() { return countPage; }
    public int getPageNum() { return pageNum; }
    public List<DataBean> getData() { return data; }

    /**
     * A balance change row: amounts stay strings and change_type, is_refund_all and pay_method
     * stay int codes that this class does not interpret.
     */
    public static class DataBean {
        private int change_type;
        private String purse_amount;
        private String purse_type_text;
        private String order_number;
        private String change_time;
        private int is_refund_all;
        private String deduct_money;
        private int pay_method;

        public int getChange_type() { return change_type; }
        public String getPurse_amount() { return purse_amount; }
        public String getPurse_type_text() { return purse_type_text; }
        public String getOrder_number() { return order_number; }
        public String getChange_time() { return change_time; }
        public int getIs_refund_all() { return is_refund_all; }
        public String getDeduct_money() { return deduct_money; }
        public int getPay_method() { return pay_method; }
    }
}
