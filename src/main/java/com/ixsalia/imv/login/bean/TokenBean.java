package com.ixsalia.imv.login.bean;

/**
 * The device keys REGISTER_DEVICE answers with: appcert is stored as "app_cert", appkey as "token".
 */
public class TokenBean {

    private String appcert;
    private String appkey;

    public String getAppcert() {
        return appcert;
    }

    public String getAppkey() {
        return appkey;
    }
}
