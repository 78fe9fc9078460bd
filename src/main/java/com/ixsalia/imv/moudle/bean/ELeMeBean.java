/*
 * Models one page of platform orders: a business id plus a list of summary rows, both read
 * reflectively from the answer. A row shares the order_id field with ELEMEEntity but carries only
 * a few listing fields.
 */
package com.ixsalia.imv.moudle.bean;

import java.util.List;

/** A page of third-party platform orders. */
public class ELeMeBean {
    private String business_id;
    private List<DataBean> data;

    public String getBusiness_id() {
        return business_id;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One third-party platform order row. */
    public static class DataBean {
        private String order_id;
        private String consignee;
        private String phone;
        private String address;
        private String kilometres;
        /**
         * total_money and total_price are two separate strings, and no relation between them is
         * enforced here.
         */
        private String total_money;
        private String total_price;
        private String create_time;

        public String getOrder_id() {
            return order_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getKilometres() {
            return kilometres;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
