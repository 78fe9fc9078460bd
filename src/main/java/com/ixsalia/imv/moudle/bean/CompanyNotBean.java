/*
 * Models a list answer as a wrapper holding a data list of order rows. Both levels expose only
 * getters, so values come from reflective JSON mapping. Every row field, amounts and times
 * included, is a String, which leaves parsing and formatting to whoever reads it.
 */
package com.ixsalia.imv.moudle.bean;

import java.util.List;

/** A page of the merchant's orders in one state. */
public class CompanyNotBean {
    /**
     * Stays null, not empty, when the answer has no data key, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One merchant order row. */
    public static class DataBean {
        private String order_id;
        private String third_order_id;
        private String status;
        private String pay_method;
        private String consignee;
        private String reci_mobile;
        private String reci_address;
        /**
         * total_mileage is plain text with no unit fixed here.
         */
        private String total_mileage;
        private String order_time;
        /**
         * The two amounts are kept apart and nothing here checks how they relate; compare them as
         * parsed numbers, not as text.
         */
        private String order_amount;
        private String real_amount;
        private String dispatch_name;
        private String dispatch_mobile;

        public String getOrder_id() {
            return order_id;
        }

        public String getThird_order_id() {
            return third_order_id;
        }

        public String getStatus() {
            return status;
        }

        public String getPay_method() {
            return pay_method;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getReci_mobile() {
            return reci_mobile;
        }

        public String getReci_address() {
            return reci_address;
        }

        public String getTotal_mileage() {
            return total_mileage;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getReal_amount() {
            return real_amount;
        }

        public String getDispatch_name() {
            return dispatch_name;
        }

        public String getDispatch_mobile() {
            return dispatch_mobile;
        }
    }
}
