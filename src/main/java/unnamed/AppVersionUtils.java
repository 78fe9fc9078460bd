/*
 * Reads the installed versionName from PackageManager and compares dotted version strings part by
 * part as numbers.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** The app's versionName ("" when unknown). */
public final class AppVersionUtils {
    private AppVersionUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Compares two versions part by part as numbers, so "1.10.0" is above "1.9.0". */
    public static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // Non-digits are dropped, so "2-beta" counts as 2, and a missing part counts as 0, so
            // "1.0" and "1" compare equal.
            String sa = i < pa.length ? pa[i].replaceAll("\\D", "") : "";
            String sb = i < pb.length ? pb[i].replaceAll("\\D", "") : "";
            long x = sa.isEmpty() ? 0 : Long.parseLong(sa);
            long y = sb.isEmpty() ? 0 : Long.parseLong(sb);
            if (x != y) {
                // Returns 1 or -1 at the first part that differs, and 0 when every part matches.
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }
}
