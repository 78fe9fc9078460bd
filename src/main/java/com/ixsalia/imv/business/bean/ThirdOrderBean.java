/*
 * One page of orders from third-party platforms: the page count and rows with the order id,
 * remaining time, amount, source platform name and icon, and the recipient's address, phone and
 * collector name.
 */
package com.ixsalia.imv.business.bean;

import java.util.List;

/**
 * One page of third-platform orders (THIRD_ORDER_LIST); count is the number of pages.
 */
public class ThirdOrderBean {

    private int count;
    /**
     * Rows of this page only; earlier pages are not included.
     */
    private List<DataBean> data;

    public int getCount() { return count; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String order_id;
        /**
         * Kept as a long, unlike the string-typed amount and text fields.
         */
        private long surplus_time;
        private String real_amount;
        private String source_name;
        private String source_icon;
        private String reci_address;
        private String reci_mobile;
        private String collect_name;

        public String getOrder_id() { return order_id; }
        public long getSurplus_time() { return surplus_time; }
        public String getReal_amount() { return real_amount; }
        public String getSource_name() { return source_name; }
        public String getSource_icon() { return source_icon; }
        public String getReci_address() { return reci_address; }
        public String getReci_mobile() { return reci_mobile; }
        public String getCollect_name() { return collect_name; }
    }
}
