/*
 * Holds one url string, also readable directly within this package.
 */
package com.ixsalia.imv.moudle.bean;

public class BindThridBean {
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
