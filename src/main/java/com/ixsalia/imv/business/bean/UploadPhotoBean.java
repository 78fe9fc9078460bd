/*
 * Holds a single thumb_url String, which stays null until its setter is called.
 */
package com.ixsalia.imv.business.bean;

public class UploadPhotoBean {

    private String thumb_url;

    public String getThumb_url() {
        return thumb_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }
}
