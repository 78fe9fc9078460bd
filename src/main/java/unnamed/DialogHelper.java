package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.moudle.bean.HelpMeBuyTopBean;
import com.ixsalia.imv.moudle.bean.PriceBean;
import com.ixsalia.imv.moudle.login.LoginActivity;
import com.ixsalia.imv.utils.IsLoginService;
import com.ixsalia.imv.utils.JiaGeFragment;

/**
 * The app's dialogs: the loading spinner (one at a time), the leave-this-order prompt, the price
 * sheet, and the re-login prompt shown when the session was taken over (event 888), under the
 * several names the screens use for it.
 */
public final class DialogHelper {
    private static ProgressDialog loading;
    private static AlertDialog reLogin;

    private DialogHelper() {
    }

    // ---- loading

    public static void showLoading(Activity activity) {
        dismissLoading();
        if (activity.isFinishing()) return;
        loading = new ProgressDialog(activity);
        loading.setMessage("加载中...");
        loading.setCanceledOnTouchOutside(false);
        loading.show();
    }

    public static void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            try {
                loading.dismiss();
            } catch (IllegalArgumentException ignored) {
                // its window has already gone with its activity
            }
        }
        loading = null;
    }

    public static void showProgress(Activity activity) { showLoading(activity); }
    public static void hideLoading() { dismissLoading(); }
    public static void dismissProgress() { dismissLoading(); }

    // ---- order screens

    /** After an order was made: the spinner goes and the order's addresses are forgotten. */
    public static void resetOrderState() {
        dismissLoading();
        EmptyViewHelper.clearAddresses();
        RequestFactory.clearCache();
    }

    public static void closeAll() { resetOrderState(); }

    /** Asks before leaving an order that is being filled in. */
    public static void showExitDialog(final Activity activity) {
        new AlertDialog.Builder(activity).setMessage("确定放弃本次下单吗?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> activity.finish())
                .show();
    }

    public static void goBack(Activity activity) { showExitDialog(activity); }

    /** The price sheet of an order being made; tag = vehicle type. */
    public static void showPriceDetail(PriceBean priceBean, HelpMeBuyTopBean bean, FragmentManager manager, String vehicle, String orderType) {
        JiaGeFragment fragment = new JiaGeFragment();
        fragment.setPriceBean(priceBean);
        fragment.setHelpMeBuyBean(bean);
        fragment.setOrderType(orderType);
        fragment.show(manager, vehicle);
    }

    public static void showBuyDialog(PriceBean priceBean, HelpMeBuyTopBean bean, FragmentManager manager, String vehicle, String orderType) {
        showPriceDetail(priceBean, bean, manager, vehicle, orderType);
    }

    // ---- session taken over (event 888)

    /** Once per takeover: the user must log in again; the stored session is dropped first. */
    public static void showReLoginDialog(final Activity activity) {
        dismissLoading();
        if ((reLogin != null && reLogin.isShowing()) || activity.isFinishing()) return;
        reLogin = new AlertDialog.Builder(activity).setMessage("您的账号已在其他设备登录，请重新登录")
                .setCancelable(false)
                .setPositiveButton("重新登录", (dialog, which) -> {
                    reLogin = null;
                    new PrefsHelper(activity, "userInfo").clear();
                    LoginStateUtils.reset(activity);
                    activity.stopService(new Intent(activity, IsLoginService.class));
                    CCSApplication.instance.finishAll();
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                })
                .show();
    }

    public static void showDialog(Activity activity) { showReLoginDialog(activity); }
    public static void show(Activity activity) { showReLoginDialog(activity); }
    public static void showRelogin(Activity activity) { showReLoginDialog(activity); }
    public static void showNoticeDialog(Activity activity) { showReLoginDialog(activity); }
    public static void showPromptDialog(Activity activity) { showReLoginDialog(activity); }
    public static void handleLogout(Activity activity) { showReLoginDialog(activity); }
    public static void handleHttpEvent(Activity activity) { showReLoginDialog(activity); }
    public static void dismissDialog(Activity activity) { showReLoginDialog(activity); }
    public static void dismissLoading(Activity activity) { showReLoginDialog(activity); }
    public static void dismissProgress(Activity activity) { showReLoginDialog(activity); }
}
