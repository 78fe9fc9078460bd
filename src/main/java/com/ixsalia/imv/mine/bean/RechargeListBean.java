/*
 * Read-only tree for the recharge page: the agent name and notes at the top level, then one
 * DataBean per recharge option, each with a RuleLimitBean. Only id and price have setters, so
 * those are the only two values a caller can change on a parsed option.
 */
package com.ixsalia.imv.mine.bean;

import java.util.List;

/**
 * The agent's recharge amounts (RECHARGE_LIST), each with the coupon it gives.
 */
public class RechargeListBean {

    private String agent_name;
    private String note;
    private String infoNote;
    private List<DataBean> data;

    public String getAgent_name() { return agent_name; }
    public String getNote() { return note; }
    public String getInfoNote() { return infoNote; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        /**
         * Money values such as price, money, full_money, discount and height_money are strings;
         * nothing here parses or compares them.
         */
        private String price;
        private String message;
        private int coupon_id;
        /**
         * is_default and type are int codes that this class does not interpret.
         */
        private int is_default;
        private int type;
        private String money;
        private int recharge_every_num;
        private String full_money;
        private String discount;
        private String height_money;
        private RuleLimitBean rule_limit;
        /**
         * The validity data stay as given, two time strings and an int day count, and the class
         * does not choose between them.
         */
        private String start_time;
        private String end_time;
        private int after_days;
        private String address_around;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getMessage() { return message; }
        public int getCoupon_id() { return coupon_id; }
        public int getIs_default() { return is_default; }
        public int getType() { return type; }
        public String getMoney() { return money; }
        public int getRecharge_every_num() { return recharge_every_num; }
        public String getFull_money() { return full_money; }
        public String getDiscount() { return discount; }
        public String getHeight_money() { return height_money; }
        public RuleLimitBean getRule_limit() { return rule_limit; }
        public String getStart_time() { return start_time; }
        public String getEnd_time() { return end_time; }
        public int getAfter_days() { return after_days; }
        public String getAddress_around() { return address_around; }
    }

    /**
     * A min and max pair, both strings, reached through an option's rule_limit.
     */
    public static class RuleLimitBean {
        private String min;
        private String max;

        public String getMin() { return min; }
        public String getMax() { return max; }
    }
}
