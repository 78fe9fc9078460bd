/*
 * Wraps a count and a list of coupon rows from one server answer; both are filled reflectively,
 * since only getters exist. The nested row repeats most of CouponBean's fields, but it has
 * coupon_detail_id instead of coupon_id, has no type, and adds end_time, so the two row types are
 * not interchangeable.
 */
package com.ixsalia.imv.moudle.bean;

import java.util.List;

/** The coupons usable for an order and their count. */
public class CouponOrderBean {
    /**
     * coupon_count is text sent apart from the list and is not derived from it, so nothing ties it
     * to coupon_list.size(); for example, a count of "3" can arrive with a null list.
     */
    private String coupon_count;
    /**
     * Null when the answer leaves the list out; check it before iterating.
     */
    private List<DataBean> coupon_list;

    public String getCoupon_count() {
        return coupon_count;
    }

    public List<DataBean> getCoupon_list() {
        return coupon_list;
    }

    /** One coupon usable for the order. */
    public static class DataBean {
        /**
         * This row's only id. It has no coupon_id, so it cannot be matched to a CouponBean by that
         * field.
         */
        private String coupon_detail_id;
        private String title;
        private String coupon_type;
        private String limit_type;
        private String money;
        private String discount;
        private String full_money;
        private String height_money;
        private String range;
        private String vehicle;
        private String admin_name;
        private String res_type_name;
        private String end_date;
        /**
         * end_time sits beside end_date. Both are unparsed strings, and either may be null without
         * the other.
         */
        private String end_time;
        private String after_days;
        private String can_use;
        private String can_starttime;
        private String can_endtime;

        public String getCoupon_detail_id() {
            return coupon_detail_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoupon_type() {
            return coupon_type;
        }

        public String getLimit_type() {
            return limit_type;
        }

        public String getMoney() {
            return money;
        }

        public String getDiscount() {
            return discount;
        }

        public String getFull_money() {
            return full_money;
        }

        public String getHeight_money() {
            return height_money;
        }

        public String getRange() {
            return range;
        }

        public String getVehicle() {
            return vehicle;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public String getRes_type_name() {
            return res_type_name;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getAfter_days() {
            return after_days;
        }

        public String getCan_use() {
            return can_use;
        }

        public String getCan_starttime() {
            return can_starttime;
        }

        public String getCan_endtime() {
            return can_endtime;
        }
    }
}
