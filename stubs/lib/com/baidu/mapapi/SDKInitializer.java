// Stand-in for the Baidu map SDK initializer (not served): keeps the app context; no native code.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static void setCoordType(CoordType type) {
        // Coordinates are not converted here.
    }

    /** The context given to initialize (null before it). */
    public static Context getContext() {
        return context;
    }
}
