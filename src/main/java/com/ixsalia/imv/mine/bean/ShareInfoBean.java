/*
 * Holds a single share-thumbnail string, reachable both as a public field and through its getter
 * and setter.
 */
package com.ixsalia.imv.mine.bean;

public class ShareInfoBean {

    public String share_thumb;

    public String getShare_thumb() {
        return share_thumb;
    }

    public void setShare_thumb(String share_thumb) {
        this.share_thumb = share_thumb;
    }
}
