// Stand-in helper for the Baidu stand-ins (not served): the device fix read from settings, and main-thread delivery.
package com.baidu.mapapi;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public final class Fix {
    private Fix() {
    }

    /** System property imv.lat, default 36.651. */
    public static double lat() {
        return Double.parseDouble(System.getProperty("imv.lat", "36.651"));
    }

    /** System property imv.lng, default 117.120. */
    public static double lng() {
        return Double.parseDouble(System.getProperty("imv.lng", "117.120"));
    }

    /** System property imv.city, default 济南市. */
    public static String city() {
        return System.getProperty("imv.city", "济南市");
    }

    /** A place label made from a coordinate. */
    public static String place(double lat, double lng) {
        return String.format(Locale.US, "%.5f,%.5f", lat, lng);
    }

    /** Delivers a result on the main looper, as the SDK calls back later. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
