// Stand-in for the AMap search settings (not served): only what this app calls.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        // No privacy state is kept here.
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        // No privacy state is kept here.
    }
}
