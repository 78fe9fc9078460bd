package com.ixsalia.imv.order.bean;

/**
 * A phone number searched before (SEARCH_HISTORY_BY_MOBILE).
 */
public class HistoryPhoneBean {

    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
