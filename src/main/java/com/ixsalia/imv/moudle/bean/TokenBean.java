package com.ixsalia.imv.moudle.bean;

/** The device registration answer: appkey (the token) and appcert. */
public class TokenBean {
    private String appkey;
    private String appcert;

    public String getAppkey() {
        return appkey;
    }

    public String getAppcert() {
        return appcert;
    }
}
