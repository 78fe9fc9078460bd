// Stand-in for the versionchecklib library (not served): the texts and address of a new version; the app's custom dialog reads none of them, so none are kept.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        return this;
    }

    public UIData setContent(String content) {
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        return this;
    }
}
