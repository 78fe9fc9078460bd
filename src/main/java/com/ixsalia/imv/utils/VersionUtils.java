package com.ixsalia.imv.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

/**
 * Compares dotted version names part by part as numbers, so "1.10.0" is newer than "1.9.0".
 */
public class VersionUtils {

    /**
     * True when lastVersion is newer than the installed version.
     */
    public static boolean checkVersion(String lastVersion) {
        if (TextUtils.isEmpty(lastVersion)) {
            return false;
        }
        String current = AppUtils.getAppVersionName();
        String[] last = lastVersion.trim().split("\\.");
        String[] now = TextUtils.isEmpty(current) ? new String[0] : current.trim().split("\\.");
        for (int i = 0; i < Math.max(last.length, now.length); i++) {
            int l = i < last.length ? toInt(last[i]) : 0;
            int n = i < now.length ? toInt(now[i]) : 0;
            if (l != n) {
                return l > n;
            }
        }
        return false;
    }

    private static int toInt(String part) {
        String digits = part.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
