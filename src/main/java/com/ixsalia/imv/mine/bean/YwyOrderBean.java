/*
 * Read-only page of orders: countPage for paging, and one DataBean per order with the buyer's
 * name, avatar, order number and time.
 */
package com.ixsalia.imv.mine.bean;

import java.util.List;

/**
 * One page of the salesperson's orders (YWY_ORDER_LIST); reward is a percentage of order_amount.
 */
public class YwyOrderBean {

    private int countPage;
    private List<DataBean> data;

    public int getCountPage() { return countPage; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String user_name;
        /**
         * The amounts are floats, unlike the string amounts in the other beans, so they carry
         * binary rounding; 0.1, for example, is not held exactly.
         */
        private float order_amount;
        private float reward;
        private String order_number;
        private String create_time;
        private String avatar;

        public String getUser_name() { return user_name; }
        public float getOrder_amount() { return order_amount; }
        public float getReward() { return reward; }
        public String getOrder_number() { return order_number; }
        public String getCreate_time() { return create_time; }
        public String getAvatar() { return avatar; }
    }
}
