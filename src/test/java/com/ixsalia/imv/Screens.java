package com.ixsalia.imv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.imv.login.LoginActivity;
import com.ixsalia.imv.main.HomeActivity;
import com.ixsalia.imv.moudle.login.WelcomeActivity;
import com.ixsalia.imv.socket.SocketManager;
import com.ixsalia.imv.socket.SocketService;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.server.Orders;
import stub.server.State;
import stub.server.StubServer;

/**
 * Test helper: the backend stand-in on a free loopback port (the "imv.server" setting points the
 * app at it), and the moves a user makes on the screens.
 */
public final class Screens {
    /** The phone of the user most tests log in as. */
    public static final String ME = "13900000001";
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {
    }

    /**
     * Starts the backend stand-in for one test and makes the app start as a new process would:
     * the libraries' static caches (blankj's application and preference stores, the EventBus
     * default instance, the socket holder) and the app's double-tap guard still hold the previous
     * test's objects otherwise.
     */
    public static StubServer startServer() {
        Utils.init(RuntimeEnvironment.getApplication());
        clearStatic(SPUtils.class, "SP_UTILS_MAP");
        clearStatic(EventBus.class, "defaultInstance");
        clearStatic(AppInitializer.class, "sInstance");
        clearStatic(com.hl.utils.Utils.class, "lastViewId");
        clearStatic(com.hl.utils.Utils.class, "lastClickTime");
        SocketManager.getInstance().release();
        StubServer server;
        try {
            server = StubServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("imv.server", server.url());
        return server;
    }

    /**
     * Stops the stand-in as the process would end: the screens the helpers opened are destroyed
     * (their timers stop: they tick on threads of their own and would reach the next test), the
     * app's requests still out are cancelled (their answers then reach no screen, in this test or
     * the next), and the socket closes and stops its retries (an interrupt ends them).
     */
    public static void stopServer(StubServer server) {
        for (int i = OPENED.size() - 1; i >= 0; i--) if (!OPENED.get(i).get().isDestroyed()) OPENED.get(i).pause().stop().destroy();
        OPENED.clear();
        OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
        SocketManager socket = SocketManager.getInstance();
        socket.close();
        OkHttpClient client = (OkHttpClient) read(socket, "client");
        if (client != null) client.dispatcher().executorService().shutdownNow();
        socket.release();
        server.stop();
    }

    private static void clearStatic(Class<?> owner, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            if (f.get(null) instanceof Map) ((Map<?, ?>) f.get(null)).clear();
            else f.set(null, f.getType() == long.class ? (Object) 0L : null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object read(Object owner, String field) {
        try {
            Field f = owner.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper (and its delayed tasks) until the condition holds, for up to 500 polls
     * 20 ms apart: 10 s, or longer on a slow or stalled machine (a pause of the whole process
     * counts no poll).
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int poll = 0; poll < 500; poll++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** waitFor, letting the main looper's clock run (animations, pull-to-refresh and frames wait on it). */
    public static void waitTimed(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** Waits until the app has no request out and has handled every answer (before checking that nothing followed). */
    public static void waitForAnswers() {
        okhttp3.Dispatcher http = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> http.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the activity up to resumed, and keeps it for stopServer to destroy. */
    private static <T extends Activity> T opened(ActivityController<T> activity) {
        T a = activity.setup().get();
        OPENED.add(activity);
        return a;
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return opened(Robolectric.buildActivity(cls));
    }

    /** Runs an activity with the extras its caller gives. */
    public static <T extends Activity> T open(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras);
        return opened(Robolectric.buildActivity(cls, intent));
    }

    /** Waits for the app to start the given activity and returns the intent it was given. */
    public static Intent started(Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for the app to start the given activity, then runs it with the intent it was given. */
    public static <T extends Activity> T follow(Class<T> cls) {
        return opened(Robolectric.buildActivity(cls, started(cls)));
    }

    /** Runs the for-result screen the activity (or one of its fragments) started. */
    public static <T extends Activity> T followForResult(Activity caller, Class<T> cls) {
        Intent[] request = new Intent[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(caller).getNextStartedActivityForResult()) != null)
                if (next.intent.getComponent() != null && cls.getName().equals(next.intent.getComponent().getClassName())) request[0] = next.intent;
            return request[0] != null;
        });
        return opened(Robolectric.buildActivity(cls, request[0]));
    }

    /** Hands the result of a finished for-result screen back to its caller. */
    public static void giveResult(Activity caller, Activity done) {
        waitFor(done::isFinishing);
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(root(a), id);
    }

    public static void type(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        assertNotNull(view);
        view.setText(text);
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits out the app's guard against double taps (Utils.isFastClick: 300 ms a view id). */
    public static void waitPastDoubleTapGuard() {
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view again, past the app's guard against double taps. */
    public static void clickAgain(View root, int id) {
        waitPastDoubleTapGuard();
        click(root, id);
    }

    /** The newest showing dialog (an AnyLayer layer, a DialogFragment's or an alert) holding the view id, or null. */
    public static View shownDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null) return d.getWindow().getDecorView();
        }
        return null;
    }

    /** The newest showing dialog holding the view id, once it shows. */
    public static View layer(int id) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = shownDialog(id)) != null);
        return found[0];
    }

    /** Clicks the view of a dialog, once the dialog shows. */
    public static void clickInDialog(int id) {
        click(layer(id), id);
    }

    /** Confirms the alert dialog on screen (its positive button), once it shows. */
    public static void confirmAlert() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The rows a list's adapter holds (BRVAH's item count also counts its empty view and footers). */
    public static int rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) adapter).getData().size();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Lays a list out as a phone screen would, so that its rows have views. */
    public static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Clicks the row of a list (or one of its child views, when childId is not 0), once the list holds it. */
    public static void clickRow(RecyclerView list, int position, int childId) {
        waitFor(() -> rows(list) > position);
        View row = laidOut(list).findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text a row of a list shows in a view. */
    public static String rowText(RecyclerView list, int position, int id) {
        return text(laidOut(list).findViewHolderForAdapterPosition(position).itemView, id);
    }

    /** The text of the last toast (blankj's ToastUtils shows it in a view of its own). */
    public static String lastToast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** The camera or the gallery (PictureSelector) hands back a photo of these bytes, as when the user takes or picks one. */
    public static void pickPhoto(byte[] bytes) {
        try {
            File photo = File.createTempFile("photo", ".jpg");
            Files.write(photo.toPath(), bytes);
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setAndroidQToPath(photo.getPath());
            PictureSelectionConfig.listener.onResult(List.of(media));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A request to the server as another client (a rider's app, a platform) sends it; returns the answer. */
    public static String post(StubServer server, String method, String... fields) {
        FormBody.Builder form = new FormBody.Builder().add("method", method);
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/v1/entry").post(form.build()).build()).execute()) {
            return r.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs in through the app's own LoginActivity (device registration, then phone and password)
     * as a user the server holds, and returns that user once the app has stored the session.
     */
    public static State.User login(StubServer server, String mobile, int role) {
        if (server.state().userByMobile(mobile) == null) {
            server.state().addUser(mobile, "abc123").role = role;
        }
        LoginActivity activity = launch(LoginActivity.class);
        waitFor(() -> !SPUtils.getInstance().getString("token").isEmpty());
        click(root(activity), R.id.tv_login_pwd);
        type(activity, R.id.edt_mobile, mobile);
        type(activity, R.id.edt_pwd, "abc123");
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        click(root(activity), R.id.btn_login);
        waitFor(() -> SPUtils.getInstance().getInt("user_id", -1) != -1);
        bindSocketService();
        return server.state().userByMobile(mobile);
    }

    /** Logs in and opens home (HomeActivity) as a returning user who granted location and saw the home guide. */
    public static HomeActivity openHome(StubServer server, String mobile, int role) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        SPUtils.getInstance().put("refuse_dialog", false);
        SPUtils.getInstance().put("home_guide", true);
        login(server, mobile, role);
        return follow(HomeActivity.class);
    }

    /**
     * Creates the socket service as bindService(BIND_AUTO_CREATE) does on a device, so HomeActivity
     * and the order screens get its binder (Robolectric hands a null one otherwise); its sounds play.
     */
    public static void bindSocketService() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        SocketService service = Robolectric.buildService(SocketService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, SocketService.class),
                new ComponentName(app, SocketService.class), service.onBind(null));
    }

    /**
     * The WeChat app gives its answer (paid, signed in ...) as on a device: through the SDK's own
     * channel it starts the app's wxapi entry screen, which reads the answer; returns that screen.
     */
    public static <T extends Activity> T wechatAnswers(BaseResp answer, Class<T> entry) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        return follow(entry);
    }

    /** Waits for the one order the server holds and returns it. */
    public static Map<String, Object> onlyOrder(StubServer server) {
        waitFor(() -> server.state().orders.size() == 1);
        return server.state().orders.values().iterator().next();
    }

    /** Waits until the app's socket is bound to the user: the stub rider cancels a probe order of the user until the event reaches it. */
    public static void waitForBoundSocket(StubServer server, State.User user) {
        waitFor(() -> {
            Map<String, Object> probe = Orders.newOrder(server.state(), user, 1);
            probe.put("status", 1);
            return post(server, "stub.rider", "order_id", (String) probe.get("order_id"), "action", "cancel").contains("\"pushed\":1");
        });
    }

    /** One of the older version's preference stores ("userInfo" holds its session, "userInfos" its first start). */
    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The older version's start up to its login screen: moudle/login/GuideActivity (its four
     * pages paged through on the first start), WelcomeActivity (no session: the login screen),
     * LoginActivity once it has registered the device.
     */
    public static com.ixsalia.imv.moudle.login.LoginActivity oldStartToLogin() {
        boolean first = !"否".equals(prefs("userInfos").getString("isFirstLogin", ""));
        com.ixsalia.imv.moudle.login.GuideActivity guide = launch(com.ixsalia.imv.moudle.login.GuideActivity.class);
        if (first) {
            ViewPager pager = guide.findViewById(R.id.viewpager);
            assertEquals(4, pager.getAdapter().getCount());
            int[] next = {R.id.next1, R.id.next2, R.id.next3};
            for (int i = 0; i < 3; i++) {
                click(root(guide), next[i]);
                int page = i + 1;
                waitFor(() -> pager.getCurrentItem() == page);
            }
            click(root(guide), R.id.startBtn);
            assertEquals("否", prefs("userInfos").getString("isFirstLogin", ""));
        }
        follow(WelcomeActivity.class);
        com.ixsalia.imv.moudle.login.LoginActivity login = follow(com.ixsalia.imv.moudle.login.LoginActivity.class);
        waitFor(() -> "是".equals(prefs("userInfo").getString("hasToken", "")));
        return login;
    }

    /** The older start, then a log-in by the SMS code the server sent; returns the home screen. */
    public static MainActivity oldLogin(StubServer server, String mobile) {
        com.ixsalia.imv.moudle.login.LoginActivity login = oldStartToLogin();
        type(login, R.id.phone_et, mobile);
        click(root(login), R.id.get_code_button);
        waitFor(() -> "发送验证码成功".equals(lastToast()));
        type(login, R.id.code_et, server.state().smsCodes.get(mobile));
        click(root(login), R.id.login_button);
        return follow(MainActivity.class);
    }
}
