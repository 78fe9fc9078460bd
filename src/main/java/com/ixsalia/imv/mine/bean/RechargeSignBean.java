package com.ixsalia.imv.mine.bean;

/**
 * Payment parameters for a recharge (WX_RECHARGE / ALI_RECHARGE): the WeChat PayReq fields, the
 * Alipay order string and, for the "2.0" flow, the Alipay qr_code.
 */
public class RechargeSignBean {

    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private String str;
    private String qr_code;

    public String getPartnerId() { return partnerId; }
    public String getPrepayId() { return prepayId; }
    public String getNonceStr() { return nonceStr; }
    public String getTimeStamp() { return timeStamp; }
    public String getSign() { return sign; }
    public String getStr() { return str; }
    public String getQr_code() { return qr_code; }
}
