/*
 * Read-only tree for the wallet ledger: the outer list holds groups and each group holds its rows,
 * so a caller walks both levels to reach every row.
 */
package com.ixsalia.imv.mine.bean;

import java.util.List;

/**
 * Wallet ledger (YU_E_DETAIL_NEW): groups of rows, each group with its own row list.
 */
public class BillingBean {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private List<DataBean2> data;

        public List<DataBean2> getData() { return data; }

        /**
         * A ledger row: the amount and labels stay strings and change_type and is_refund_all stay
         * ints, and nothing here converts or checks them.
         */
        public static class DataBean2 {
            private int change_type;
            private String purse_amount;
            private String purse_type_text;
            private String order_number;
            private String change_time;
            private String time;
            private int is_refund_all;

            public int getChange_type() { return change_type; }
            public String getPurse_amount() { return purse_amount; }
            public String getPurse_type_text() { return purse_type_text; }
            public String getOrder_number() { return order_number; }
            public String getChange_time() { return change_time; }
            public String getTime() { return time; }
            public int getIs_refund_all() { return is_refund_all; }
        }
    }
}
