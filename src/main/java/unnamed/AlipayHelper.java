package unnamed;

import android.app.Activity;

import com.ixsalia.imv.moudle.myorder.SurePayActivity;

/** Starts an Alipay payment once the permission it needs is granted (SurePayActivity.requestPayOrder). */
public final class AlipayHelper {
    private AlipayHelper() {
    }

    public static void pay(SurePayActivity activity) {
        PermissionHelper.request(activity);
    }

    public static void handlePermissionResult(Activity activity, int requestCode, int[] grantResults) {
        PermissionHelper.handleResult(activity, requestCode, grantResults);
    }
}
