package com.ixsalia.imv.order.bean;

/**
 * Alipay signing answer: qr_code for the aggregated ("2.0") flow, str the SDK order string.
 */
public class AliSignBean {

    private String qr_code;
    private String str;

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
