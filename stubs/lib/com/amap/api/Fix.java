// Stand-in helper for the AMap stand-ins (not part of the AMap API): the device fix and place names read from settings, and main-thread delivery.
package com.amap.api;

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

    /** System property imv.province, default 山东省 (the province of the default city). */
    public static String province() {
        return System.getProperty("imv.province", "山东省");
    }

    /** System property imv.city, default 济南市. */
    public static String city() {
        return System.getProperty("imv.city", "济南市");
    }

    /** System property imv.district, default 历下区. */
    public static String district() {
        return System.getProperty("imv.district", "历下区");
    }

    /** System property imv.address, default 历下区泉城路1号. */
    public static String address() {
        return System.getProperty("imv.address", "历下区泉城路1号");
    }

    /** How many places a search answers. */
    public static final int PLACES = 5;
    private static final String[] GATES = {"", "东门", "南门", "西门", "北门"};

    /** The name of the i-th place (i below PLACES) found for a keyword. */
    public static String name(String keyword, int i) {
        return keyword.isEmpty() ? "附近地点" + (i + 1) : keyword + GATES[i];
    }

    /** A place label made from a coordinate. */
    public static String place(double lat, double lng) {
        return String.format(Locale.US, "%.5f,%.5f", lat, lng);
    }

    /** The i-th point of a spiral around a centre, about 100 m further out per step (0 is the centre). */
    public static double[] near(double lat, double lng, int i) {
        double r = 0.0009 * i, a = i * 2.4;
        return new double[]{lat + r * Math.sin(a), lng + r * Math.cos(a) / Math.cos(Math.toRadians(lat))};
    }

    /** Great-circle distance in metres (haversine). */
    public static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Delivers a result on the main looper, as the SDK calls back later. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
