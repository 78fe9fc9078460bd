/*
 * Holds version-check values for two platforms: latest version, must-update flag, show flag,
 * update URL and a list of update-info lines. Every method reads or writes one field, with no
 * comparison or parsing.
 */
package com.ixsalia.imv.main.bean;

import java.util.List;

public class CheckVersionBean {

    /**
     * Versions are kept as Strings, and nothing here compares them.
     */
    private String android_last_version;
    /**
     * The Android flags are ints while the iOS flags are Strings, so code testing them must handle
     * each type separately. Unset ints read 0 and unset Strings read null.
     */
    private int android_must_update;
    private int android_is_show;
    private String android_update_url;
    private String ios_last_version;
    private String ios_must_update;
    private String ios_is_show;
    private String ios_update_url;
    /**
     * The update-info lists stay null until set, and the getters return the stored list itself
     * rather than a copy.
     */
    private List<String> android_update_info;
    private List<String> ios_update_info;

    public String getAndroid_last_version() {
        return android_last_version;
    }

    public void setAndroid_last_version(String android_last_version) {
        this.android_last_version = android_last_version;
    }

    public int getAndroid_must_update() {
        return android_must_update;
    }

    public void setAndroid_must_update(int android_must_update) {
        this.android_must_update = android_must_update;
    }

    public int getAndroid_is_show() {
        return android_is_show;
    }

    public void setAndroid_is_show(int android_is_show) {
        this.android_is_show = android_is_show;
    }

    public String getAndroid_update_url() {
        return android_update_url;
    }

    public void setAndroid_update_url(String android_update_url) {
        this.android_update_url = android_update_url;
    }

    public String getIos_last_version() {
        return ios_last_version;
    }

    public void setIos_last_version(String ios_last_version) {
        this.ios_last_version = ios_last_version;
    }

    public String getIos_must_update() {
        return ios_must_update;
    }

    public void setIos_must_update(String ios_must_update) {
        this.ios_must_update = ios_must_update;
    }

    public String getIos_is_show() {
        return ios_is_show;
    }

    public void setIos_is_show(String ios_is_show) {
        this.ios_is_show = ios_is_show;
    }

    public String getIos_update_url() {
        return ios_update_url;
    }

    public void setIos_update_url(String ios_update_url) {
        this.ios_update_url = ios_update_url;
    }

    public List<String> getAndroid_update_info() {
        return android_update_info;
    }

    public void setAndroid_update_info(List<String> android_update_info) {
        this.android_update_info = android_update_info;
    }

    public List<String> getIos_update_info() {
        return ios_update_info;
    }

    public void setIos_update_info(List<String> ios_update_info) {
        this.ios_update_info = ios_update_info;
    }
}
