/*
 * Holds the values needed to fill a WeChat PayReq: partner id, prepay id, nonce, timestamp and
 * signature, all kept as strings.
 */
package com.ixsalia.imv.order.bean;

/**
 * WeChat signing answer: the fields of a PayReq.
 */
public class WxSignBean {

    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * A String, so it is handed on without a number conversion that could change its digits.
     */
    private String timeStamp;
    /**
     * The signature is computed over the other values, so changing any of them afterwards makes it
     * stop matching.
     */
    private String sign;

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
