// Stand-in for the AMap map initializer (not served): only what this app calls.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        // No privacy state is kept here.
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        // No privacy state is kept here.
    }
}
