/*
 * Holds the signed pay fields from the server. Gson fills them through reflection, since there are
 * no setters.
 */
package com.ixsalia.imv.moudle.bean;

import com.google.gson.annotations.SerializedName;

/** A WeChat pay order signed by the server (the fields of a PayReq). */
public class WhatPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
