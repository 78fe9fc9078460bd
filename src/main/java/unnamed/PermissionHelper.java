/*
 * Picks the permissions from the activity's class, asks only for those not yet granted, and runs a
 * setup method chosen by class once all are granted. request is the entry point. When a system
 * prompt is shown, the activity must pass its permission result to handleResult (or onResult), and
 * only then is onGranted called. Nothing is kept between the two calls except the fixed request
 * code.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixsalia.imv.MainActivity;
import com.ixsalia.imv.moudle.address.AddAdressActivity;
import com.ixsalia.imv.moudle.address.GaiSearchAddressActivity;
import com.ixsalia.imv.moudle.address.SearchAddressActivity;
import com.ixsalia.imv.moudle.address.WriteAddressActivity;
import com.ixsalia.imv.moudle.login.LoginActivity;
import com.ixsalia.imv.moudle.myorder.SurePayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions a screen needs (location for the map screens, the microphone for voice
 * input, the phone state for login and Alipay) and, once all are granted, calls the screen's
 * grant callback: at once when they already are, else from the permission result.
 */
public final class PermissionHelper {
    /**
     * Tags the prompt, so handleResult ignores results from the activity's other permission
     * requests.
     */
    private static final int REQUEST_CODE = 4001;

    private PermissionHelper() {
    }

    public static void request(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String p : permissionsOf(activity)) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        // With nothing missing, no prompt is shown and the callback runs straight away.
        if (missing.isEmpty()) onGranted(activity);
        else ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public static void checkPermissions(Activity activity) { request(activity); }

    public static void handleResult(Activity activity, int requestCode, int[] grantResults) {
        // An empty result array, which Android gives when the prompt is interrupted, ends with no
        // toast and no callback.
        if (requestCode != REQUEST_CODE || grantResults.length == 0) return;
        for (int result : grantResults) {
            // One denied permission is enough to show a toast and skip the callback.
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show(activity, "未获得所需权限");
                return;
            }
        }
        onGranted(activity);
    }

    public static void onResult(Activity activity, int requestCode, int[] grantResults) {
        handleResult(activity, requestCode, grantResults);
    }

    private static String[] permissionsOf(Activity a) {
        if (a instanceof MainActivity || a instanceof GaiSearchAddressActivity) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        }
        if (a instanceof LoginActivity || a instanceof SurePayActivity) {
            return new String[]{Manifest.permission.READ_PHONE_STATE};
        }
        // Every other activity, such as the address input screens, is asked for the microphone.
        return new String[]{Manifest.permission.RECORD_AUDIO};
    }

    private static void onGranted(Activity a) {
        // An activity not named in this chain is still asked for the microphone but gets no
        // callback.
        if (a instanceof MainActivity) ((MainActivity) a).initMapAndLocation();
        else if (a instanceof GaiSearchAddressActivity) ((GaiSearchAddressActivity) a).init();
        else if (a instanceof AddAdressActivity) ((AddAdressActivity) a).initSpeech();
        else if (a instanceof WriteAddressActivity) ((WriteAddressActivity) a).initSpeech();
        else if (a instanceof SearchAddressActivity) ((SearchAddressActivity) a).initEventManager();
        else if (a instanceof LoginActivity) ((LoginActivity) a).doNothing();
        else if (a instanceof SurePayActivity) ((SurePayActivity) a).requestPayOrder();
    }
}
