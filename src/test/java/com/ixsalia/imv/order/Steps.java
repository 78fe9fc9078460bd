package com.ixsalia.imv.order;

import static com.ixsalia.imv.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.imv.Screens;
import com.ixsalia.imv.socket.SocketService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.Map;

import stub.server.Orders;
import stub.server.State;
import stub.server.StubServer;

/** The moves the order tests make on the screens, and the orders they seed. */
final class Steps {
    static final String ME = "13900000001";

    private Steps() {
    }

    static State.User login(StubServer server) {
        Screens.login(server, ME, 1);
        return server.state().userByMobile(ME);
    }

    /** The socket service the detail screen binds (Robolectric binds none by itself); its sounds play. */
    static void socketService() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        SocketService s = Robolectric.buildService(SocketService.class).create().get();
        android.app.Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, SocketService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, SocketService.class), name, s.onBind(null));
    }

    /** Lets the screens draw (their frames wait on the clock), then tests the condition. */
    static boolean drawn(java.util.function.BooleanSupplier condition) {
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        return condition.getAsBoolean();
    }

    /** Runs an activity with the extras its caller gives. */
    static <T extends Activity> T open(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The amount a price label shows ("" before a quote). */
    static String price(Activity a, int id) {
        return text(a, id).replaceAll("[^0-9.]", "");
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The newest showing dialog (an AnyLayer layer) holding the view id, once it shows. */
    static View layer(int id) {
        View[] found = new View[1];
        waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                Dialog d = shown.get(i);
                if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null) found[0] = d.getWindow().getDecorView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void clickIn(View root, int id) {
        root.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs a for-result screen the activity started, then (see giveResult) hands its result back. */
    static <T extends Activity> T followForResult(Activity caller, Class<T> cls) {
        Intent[] request = new Intent[1];
        waitFor(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next;
            while ((next = shadowOf(caller).getNextStartedActivityForResult()) != null)
                if (cls.getName().equals(next.intent.getComponent().getClassName())) request[0] = next.intent;
            return request[0] != null;
        });
        assertEquals(cls.getName(), request[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, request[0]).setup().get();
    }

    static void giveResult(Activity caller, Activity done) {
        waitFor(done::isFinishing);
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the row of a list (or one of its child views, when childId is not 0). */
    static void clickRow(RecyclerView list, int position, int childId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row below the centre of a picker wheel, as a finger does, and lets it settle. */
    static void tapNextRow(View wheel) {
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f + wheel.getHeight() / 7f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** An order the user made earlier, in the given state (see Orders for the keys). */
    static Map<String, Object> order(StubServer server, State.User u, int type, int status) {
        Map<String, Object> o = Orders.newOrder(server.state(), u, type);
        o.putAll(stub.server.Json.map("status", status, "admin_id", "13", "business_id", "102", "res_type", "文件",
                "send_address", "泉城路1号", "send_latit", "36.651", "send_longit", "117.120", "send_mobile", ME, "send_name", "张三",
                "reci_address", "大明湖路8号", "reci_latit", "36.700", "reci_longit", "117.050", "reci_mobile", "13900000002",
                "collect_name", "李四", "real_amount", "20.00", "order_distance", "8.29", "start_money", "8.00",
                "basic_delivery_money", "12.00"));
        if (status > 0) o.putAll(stub.server.Json.map("pay_status", "1", "pay_method", "3", "paid_wallet", 20.0,
                "payment_time", server.state().now()));
        if (status > 1 && status != 9) o.putAll(server.state().rider);
        return o;
    }
}
