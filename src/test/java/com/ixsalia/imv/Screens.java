package com.ixsalia.imv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixsalia.imv.login.LoginActivity;
import com.ixsalia.imv.socket.SocketManager;
import com.ixsalia.imv.socket.SocketService;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * Test helper: the backend stand-in on a free loopback port (the "imv.server" setting points the
 * app at it), and the moves a user makes on the screens.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * Starts the backend stand-in for one test and makes the app start as a new process would:
     * the libraries' static caches (blankj's application and preference stores, the EventBus
     * default instance, the socket holder) still hold the previous test's objects otherwise.
     */
    public static StubServer startServer() {
        Utils.init(RuntimeEnvironment.getApplication());
        clearStatic(SPUtils.class, "SP_UTILS_MAP");
        clearStatic(EventBus.class, "defaultInstance");
        clearStatic(AppInitializer.class, "sInstance");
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

    private static void clearStatic(Class<?> owner, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            if (f.get(null) instanceof Map) ((Map<?, ?>) f.get(null)).clear();
            else f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, for up to 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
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

    public static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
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
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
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

    /** Clicks a view again, past the app's guard against double taps (Utils.isFastClick). */
    public static void clickAgain(View root, int id) {
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(root, id);
    }

    /** The text of the last toast (blankj's ToastUtils shows it in a view of its own). */
    public static String lastToast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /**
     * Logs in through the app's own LoginActivity (device registration, then phone and password)
     * as a user the server holds, and returns once the app has stored the session.
     */
    public static void login(StubServer server, String mobile, int role) {
        if (server.state().userByMobile(mobile) == null) {
            server.state().addUser(mobile, "abc123").role = role;
        }
        LoginActivity activity = launch(LoginActivity.class);
        waitFor(() -> !SPUtils.getInstance().getString("token").isEmpty());
        click(activity.getWindow().getDecorView(), R.id.tv_login_pwd);
        type(activity, R.id.edt_mobile, mobile);
        type(activity, R.id.edt_pwd, "abc123");
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
        click(activity.getWindow().getDecorView(), R.id.btn_login);
        waitFor(() -> SPUtils.getInstance().getInt("user_id", -1) != -1);
        bindSocketService();
    }

    /**
     * Creates the socket service as bindService(BIND_AUTO_CREATE) does on a device, so HomeActivity
     * gets its binder (Robolectric hands a null one otherwise).
     */
    public static void bindSocketService() {
        Application app = RuntimeEnvironment.getApplication();
        SocketService service = Robolectric.buildService(SocketService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, SocketService.class),
                new ComponentName(app, SocketService.class), service.onBind(null));
    }
}
