/*
 * Forwards to PermissionHelper under more names. Both request methods go to request, and both
 * result methods go to handleResult, so an activity may use either name at each end of the
 * permission flow.
 */
package unnamed;

import android.app.Activity;

/** Another name of {@link PermissionHelper}. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static void requestPermissions(Activity activity) {
        PermissionHelper.request(activity);
    }

    public static void checkPermissions(Activity activity) {
        PermissionHelper.request(activity);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        PermissionHelper.handleResult(activity, requestCode, grantResults);
    }

    public static void onRequestResult(Activity activity, int requestCode, int[] grantResults) {
        PermissionHelper.handleResult(activity, requestCode, grantResults);
    }
}
