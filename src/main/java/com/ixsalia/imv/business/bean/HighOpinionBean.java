/*
 * One page of good-review bonus orders: the total page count and the order rows, each with ids,
 * amount, a review photo, the bonus status and the rider's dispatch info. The status is the only
 * field with a setter, so the list screen can record the merchant's answer on the row once the
 * server accepts it.
 */
package com.ixsalia.imv.business.bean;

import java.util.List;

/**
 * One page of orders whose rider asks for a good-review bonus (HIGH_OPINION_LIST).
 * is_issue_good_money: 0 open, 1 confirmed, 2 refused.
 */
public class HighOpinionBean {

    /**
     * The list screen stops load-more when its page reaches this value.
     */
    private int countPage;
    private List<DataBean> data;

    public int getCountPage() { return countPage; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String order_id;
        private String day_sn;
        private String order_number;
        private String order_amount;
        private String good_reputation_photo;
        private int is_issue_good_money;
        private DispatchInfoBean dispatch_info;

        public String getOrder_id() { return order_id; }
        public String getDay_sn() { return day_sn; }
        public String getOrder_number() { return order_number; }
        public String getOrder_amount() { return order_amount; }
        public String getGood_reputation_photo() { return good_reputation_photo; }
        public int getIs_issue_good_money() { return is_issue_good_money; }
        /**
         * Changes only this local copy; the server is updated by a separate request.
         */
        public void setIs_issue_good_money(int is_issue_good_money) { this.is_issue_good_money = is_issue_good_money; }
        public DispatchInfoBean getDispatch_info() { return dispatch_info; }
    }

    public static class DispatchInfoBean {
        private String dispatch_name;

        public String getDispatch_name() { return dispatch_name; }
    }
}
