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
}
