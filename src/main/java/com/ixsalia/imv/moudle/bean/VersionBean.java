/*
 * Holds version info strings read reflectively from a server answer. Nothing here compares
 * versions or decides whether to update.
 */
package com.ixsalia.imv.moudle.bean;

/** The latest app version and how to update. */
public class VersionBean {
    private String android_last_version;
    /**
     * android_is_show and android_must_update are strings, not booleans, so test them against the
     * server's values.
     */
    private String android_is_show;
    private String android_must_update;
    private String android_update_info;
    private String android_update_url;

    public String getAndroid_last_version() {
        return android_last_version;
    }

    public String getAndroid_is_show() {
        return android_is_show;
    }

    public String getAndroid_must_update() {
        return android_must_update;
    }

    public String getAndroid_update_info() {
        return android_update_info;
    }

    public String getAndroid_update_url() {
        return android_update_url;
    }
}
