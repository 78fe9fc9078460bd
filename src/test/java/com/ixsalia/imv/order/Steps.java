package com.ixsalia.imv.order;

import static com.ixsalia.imv.Screens.ME;
import static com.ixsalia.imv.Screens.text;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import stub.server.Orders;
import stub.server.State;
import stub.server.StubServer;

/** The moves the order tests make on the screens, and the orders they seed. */
final class Steps {
    private Steps() {
    }

    /** The amount a price label shows ("" before a quote). */
    static String price(Activity a, int id) {
        return text(a, id).replaceAll("[^0-9.]", "");
    }

    /** Taps the row below the centre of a picker wheel, as a finger does, and lets it settle. */
    static void tapNextRow(View wheel) {
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f + wheel.getHeight() / 7f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Taps the middle of a view, as a finger does (a tap focuses a text box). */
    static void tap(View v) {
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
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
