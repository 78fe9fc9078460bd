/*
 * Guards a once-a-day action. shouldRequest compares today's yyyy-MM-dd date with the one
 * setRequested saved, so callers check first and mark afterwards. The date comes from the device's
 * local clock and time zone.
 */
package com.ixsalia.imv.utils;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;

/**
 * Remembers the day a once-a-day request was last made (preferences "daily_request").
 */
public class DailyRequestManager {

    private static final String PREFS = "daily_request";
    private static final String KEY_DAY = "last_day";

    public static boolean shouldRequest(Context context) {
        String last = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_DAY, "");
        return !today().equals(last);
    }

    public static void setRequested(Context context) {
        // apply writes to disk in the background, but a shouldRequest right after it already sees
        // the new day.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_DAY, today()).apply();
    }

    private static String today() {
        return TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
    }
}
