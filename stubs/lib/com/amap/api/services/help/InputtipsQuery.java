// Stand-in for the AMap input-tips query (not served): only what this app calls.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }

    public void setCityLimit(boolean cityLimit) {
        // Every tip lies in the city of the settings here.
    }
}
