/*
 * Read-only summary of invitation rewards: share_total and count are ints and total_amount and
 * couponcount are strings, while data holds one page of rows, each with coupon id, time and price
 * as strings.
 */
package com.ixsalia.imv.mine.bean;

import java.util.List;

/**
 * Invitation rewards (REWARDS_DES): totals and one page of reward rows.
 */
public class RewardInfoBean {

    private int share_total;
    private String total_amount;
    private String couponcount;
    private int count;
    private List<DataBean> data;

    public int getShare_total() { return share_total; }
    public String getTotal_amount() { return total_amount; }
    public String getCouponcount() { return couponcount; }
    public int getCount() { return count; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String coupon_id;
        private String create_time;
        private String price;

        public String getCoupon_id() { return coupon_id; }
        public String getCreate_time() { return create_time; }
        public String getPrice() { return price; }
    }
}
