/*
 * Wraps a list of wallet bill rows under data. Each row's type, amount, remark and time are
 * strings read reflectively.
 */
package com.ixsalia.imv.moudle.bean;

import java.util.List;

/** A page of wallet bills. */
public class YuEDetails {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One wallet bill. */
    public static class DataBean {
        private String purse_type;
        /**
         * purse_amount is text; parse it before summing bills, and expect null when the key is
         * missing.
         */
        private String purse_amount;
        private String change_remark;
        private String change_time;

        public String getPurse_type() {
            return purse_type;
        }

        public String getPurse_amount() {
            return purse_amount;
        }

        public String getChange_remark() {
            return change_remark;
        }

        public String getChange_time() {
            return change_time;
        }
    }
}
