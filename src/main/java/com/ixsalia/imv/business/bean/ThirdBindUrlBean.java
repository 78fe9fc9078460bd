/*
 * Holds one url String, null until its setter is called.
 */
package com.ixsalia.imv.business.bean;

public class ThirdBindUrlBean {

    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
