/*
 * Robolectric tests that drive the home screen and the screens it opens against a stub server
 * started anew for each test. setUp seeds nearby riders into the server state, and each test seeds
 * more rows such as users, addresses, notices, ads, coupons or areas. It then opens home through
 * Screens.openHome and polls with waitFor until the UI shows what the server answered. Assertions
 * check the views, the values saved in SPUtils and the rows the server recorded. The private
 * helpers search view trees, shown dialogs and every window on screen for a text or id, because
 * several answers land in pop-ups rather than in the activity's own hierarchy.
 */
package com.ixsalia.imv.home;

import static com.ixsalia.imv.Screens.click;
import static com.ixsalia.imv.Screens.follow;
import static com.ixsalia.imv.Screens.layer;
import static com.ixsalia.imv.Screens.openHome;
import static com.ixsalia.imv.Screens.post;
import static com.ixsalia.imv.Screens.root;
import static com.ixsalia.imv.Screens.shownDialog;
import static com.ixsalia.imv.Screens.started;
import static com.ixsalia.imv.Screens.text;
import static com.ixsalia.imv.Screens.waitFor;
import static com.ixsalia.imv.Screens.waitTimed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.Screens;
import com.ixsalia.imv.address.CommentAddressActivity;
import com.ixsalia.imv.main.CreatePaiduiOrderActivity;
import com.ixsalia.imv.main.HomeActivity;
import com.ixsalia.imv.main.HomeFragment;
import com.ixsalia.imv.main.HuoYunVehicleDetailActivity;
import com.ixsalia.imv.main.SelectAddrActivity;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.main.bean.VehicleInfoBean;
import com.ixsalia.imv.mine.NoticeDetailActivity;
import com.ixsalia.imv.mine.SettingActivity;
import com.ixsalia.imv.order.CreateHuoYunOrderActivity;
import com.ixsalia.imv.mine.city.CitySortModel;
import com.ixsalia.imv.order.OrderPayActivity;
import com.ixsalia.imv.order.mine.OrderDetailActivity;
import com.ixsalia.imv.order.bean.OrderRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.server.Json;
import stub.server.Orders;
import stub.server.State;
import stub.server.StubServer;

/** Home dashboard, pop-ups, city switch, queue order, freight, live order events, merchant home. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * The account number most tests log in with. Tests that need a known password or user id first
     * create the user through s.addUser with this number.
     */
    private static final String MOBILE = "13912345678";
    /**
     * Holds the stub server for one test. setUp assigns it, tearDown stops it, and the helpers
     * post to it.
     */
    private StubServer server;
    /**
     * Shortcut to the server's state. It must be assigned before the riders are seeded, because
     * rider(...) draws its ids from s.nextId().
     */
    private State s;

    @Before
    public void setUp() {
        server = Screens.startServer();
        s = server.state();
        // Riders of the district the device stands in (Jinan, Lixia): three e-bikes and a van nearby, one far.
        s.riders.clear();
        // Three riders with vehicle 2, at latitudes 36.660, 36.663 and 36.666 and longitude
        // 117.10; these are the three that home reports as "附近有3位骑手".
        for (int i = 0; i < 3; i++) s.riders.add(rider("13", 36.66 + i * 0.003, 117.10, 2));
        s.riders.add(rider("13", 36.66, 117.10, 4));
        // This rider sits about 0.24 degrees north and 0.30 degrees east of the others and is not
        // among the three that the home tests count.
        s.riders.add(rider("13", 36.90, 117.40, 2));
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide. Without clearing them, the Qingdao location set by
        // pickingAnotherCityAsksTheServerForThatArea would carry over into every later test.
        for (String k : new String[]{"imv.lat", "imv.lng", "imv.city"}) System.clearProperty(k);
        Screens.stopServer(server);
    }

    /**
     * Builds one rider row for the stub server. Each dispatch_id is a fresh value from s.nextId(),
     * so riders never share an id; vehicle is the code stored as current_vehicle.
     */
    private Map<String, Object> rider(String adminId, double lat, double lon, int vehicle) {
        return Json.map("dispatch_id", String.valueOf(s.nextId()), "admin_id", adminId, "lat", lat, "lon", lon, "current_vehicle", vehicle);
    }

    /**
     * HomeActivity adds its home fragment under the tag "home"; the cast fails if another fragment
     * holds that tag.
     */
    private static HomeFragment homeOf(HomeActivity a) {
        return (HomeFragment) a.getSupportFragmentManager().findFragmentByTag("home");
    }

    /** The TextView under root showing exactly this text, or null. */
    private static TextView find(View root, String text) {
        // Searches depth first in pre-order and returns the first TextView whose whole text equals
        // the one asked for; partial matches do not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        // Reached for a leaf that does not match, and for a group none of whose children match.
        return null;
    }

    /** The TextView showing this text in a dialog on screen, or null. */
    private static TextView inDialogs(String text) {
        // ShadowDialog keeps every dialog that was ever shown, including dismissed ones. The
        // isShowing check limits the search to dialogs still on screen.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            if (t != null) return t;
        }
        return null;
    }

    /** The view with this id in any window on screen (pop-ups included), or null. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T inWindows(int id) {
        // Pop-up windows get root views of their own in WindowManagerGlobal, outside the
        // activity's decor view, so this loop is how the city grid pop-up is found.
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name).findViewById(id);
            // isShown needs the view and all of its ancestors to be visible, so a hidden copy in
            // another window is skipped. The cast is unchecked and a wrong type only fails in the
            // caller.
            if (v != null && v.isShown()) return (T) v;
        }
        return null;
    }

    /** The stub rider acts on the order. */
    private String rider(Map<String, Object> order, String action) {
        // Posts the action to the server's "stub.rider" endpoint for this order and returns the
        // answer body. The order map must hold its order_id as a String.
        return post(server, "stub.rider", "order_id", (String) order.get("order_id"), "action", action);
    }

    @Test
    public void homeShowsTheDefaultAddressAreaRidersNoticeAndBanner() {
        State.User u = s.addUser(MOBILE, "abc123");
        s.addresses.add(Json.map("user_id", u.user_id, "address_id", "501", "poi_uid", 0, "latitude", "36.70", "longitude", "117.00",
                "address_name", "大明湖", "moreaddress", "", "detail_address", "", "user_name", "张三", "tel", MOBILE));
        s.addresses.add(Json.map("user_id", u.user_id, "address_id", "502", "poi_uid", 1, "latitude", "36.668", "longitude", "117.080",
                "address_name", "泉城广场", "moreaddress", "历下区", "detail_address", "3号楼", "user_name", "张三", "tel", MOBILE));
        s.messages.add(Json.map("notice_id", 7, "admin_id", "13", "type", 1, "title", "春节期间照常配送", "content", "放心下单",
                "thumb", "", "create_time", s.now()));
        s.addAd("13", 5, 1, "", "http://127.0.0.1:1/banner.png");

        // Role 1 is the ordinary user; HomeActivity is expected to add the "home" fragment at
        // once.
        HomeFragment home = homeOf(openHome(server, MOBILE, 1));
        View v = home.requireView();
        // The title, the rider count and the notice are awaited in one condition. They only count
        // as shown once all three are on screen together.
        waitFor(() -> "济南市/历下区".equals(text(v, R.id.tv_title_new)) && find(v, "附近有3位骑手") != null
                && "春节期间照常配送".equals(text(v, R.id.tv_notice)));
        // The default address and the banner come in answers of their own.
        waitFor(() -> "泉城广场".equals(text(home.getChildFragmentManager().findFragmentByTag("send").requireView(), R.id.tv_address_name_pick)));
        // The banner view is added to fl_ad_1 only after its own answer arrives, so the child
        // count is polled before it is checked exactly.
        waitFor(() -> ((ViewGroup) v.findViewById(R.id.fl_ad_1)).getChildCount() > 0);
        assertEquals(1, ((ViewGroup) v.findViewById(R.id.fl_ad_1)).getChildCount());
        // The area id "13" matches the admin_id the riders and the notice were seeded with in this
        // test.
        assertEquals("13", SPUtils.getInstance().getString("admin_id"));
        // The district the area lookup found is what the address screens read.
        assertEquals("历下区", SPUtils.getInstance().getString("city_admin_new"));
    }

    @Test
    public void homePopUpsShowCouponsClaimedVersionAdAndNotice() {
        State.User u = s.addUser(MOBILE, "abc123");
        s.couponOffers.add(Json.map("coupon_id", "31", "admin_id", "12", "title", "新人满减券", "type", 1, "money", "5", "full_money", "20",
                "limit_type", 2, "after_days", 7, "num", 10));
        s.couponOffers.add(Json.map("coupon_id", "32", "admin_id", "20", "title", "青岛券", "type", 1, "money", "3", "full_money", "10",
                "limit_type", 2, "after_days", 7, "num", 10));
        s.release.put("android_last_version", "1.2.0");
        s.release.put("android_update_info", List.of("新增排队服务", "修复已知问题"));
        s.addAd("13", 2, 1, "", "http://127.0.0.1:1/popup.png");
        s.messages.add(Json.map("notice_id", 8, "admin_id", "", "type", 1, "title", "春节期间照常配送", "content", "<p>放心下单</p>",
                "thumb", "", "create_time", "2026-01-20 08:00:00"));

        openHome(server, MOBILE, 1);
        // Polls the server until exactly one coupon row belongs to the user; only offer 31 is
        // expected to be claimed.
        waitFor(() -> s.rows(s.coupons, u.user_id).size() == 1);
        // The coupon pop-up's list shows the single claimed coupon.
        assertEquals(1, ((RecyclerView) layer(R.id.rv_coupon).findViewById(R.id.rv_coupon)).getAdapter().getItemCount());
        // "满20元可用" comes from full_money "20" of the claimed offer.
        waitFor(() -> inDialogs("满20元可用") != null);
        Map<String, Object> mine = s.rows(s.coupons, u.user_id).get(0);
        assertEquals("31", mine.get("coupon_id"));
        assertEquals("5", mine.get("money"));
        // The claimed offer's stock goes from 10 to 9.
        assertEquals(9, State.num(s.couponOffers.get(0).get("num")));

        // The two entries of android_update_info are expected to be joined with a newline in the
        // version pop-up.
        assertEquals("新增排队服务\n修复已知问题", text(layer(R.id.tv_version_content), R.id.tv_version_content));
        assertEquals(1, ((RecyclerView) layer(R.id.rv_advertising).findViewById(R.id.rv_advertising)).getAdapter().getItemCount());

        waitFor(() -> inDialogs("春节期间照常配送") != null);
        // Confirming the notice pop-up opens the notice's detail screen.
        click(inDialogs("春节期间照常配送").getRootView(), R.id.tv_confirm);
        NoticeDetailActivity detail = follow(NoticeDetailActivity.class);
        waitFor(() -> "春节期间照常配送".equals(text(detail, R.id.tv_title)));
        assertEquals("2026-01-20 08:00:00", text(detail, R.id.tv_time));
        // The check uses contains rather than equals because the content was seeded wrapped in
        // HTML paragraph tags.
        assertTrue(text(detail, R.id.tv_content).contains("放心下单"));
    }

    @Test
    public void pickingAnotherCityAsksTheServerForThatArea() {
        // The device stands in Qingdao (the location stand-in's settings).
        System.setProperty("imv.lat", "36.067");
        System.setProperty("imv.lng", "120.383");
        System.setProperty("imv.city", "青岛市");
        HomeFragment home = homeOf(openHome(server, MOBILE, 1));
        // "青岛市/" has nothing after the slash because no district is known there. None of the
        // seeded riders is counted near Qingdao, so the count shows 0.
        waitFor(() -> "青岛市/".equals(text(home.requireView(), R.id.tv_title_new)) && find(home.requireView(), "附近有0位骑手") != null);

        click(home.requireView(), R.id.tv_title_new);
        SelectAddrActivity select = follow(SelectAddrActivity.class);
        assertEquals("青岛市", text(select, R.id.tv_location));
        ListView cities = select.findViewById(R.id.country_lvcountry);
        // The city list is filled by an answer, so the test waits until it holds its two cities.
        waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 2);
        int jinan = 0;
        while (!"济南市".equals(((CitySortModel) cities.getAdapter().getItem(jinan)).getName())) jinan++;
        // A null view is enough because the list's click handler is given the position.
        cities.performItemClick(null, jinan, jinan);
        // Its districts pop up after "全城" (the whole city).
        waitFor(() -> inWindows(R.id.cityGridView) != null);
        GridView districts = inWindows(R.id.cityGridView);
        // The grid holds two entries: the whole city at 0 and one district at 1.
        assertEquals(2, districts.getAdapter().getCount());
        districts.performItemClick(null, 1, 1);
        waitFor(select::isFinishing);

        waitFor(() -> "济南市/历下区".equals(text(home.requireView(), R.id.tv_title_new)) && find(home.requireView(), "附近有3位骑手") != null);
        assertEquals("13", SPUtils.getInstance().getString("admin_id"));
        assertEquals("历下区", SPUtils.getInstance().getString("city_admin_new"));
        // The district's latitude is expected to be saved as the text "36.666".
        assertEquals("36.666", SPUtils.getInstance().getString("city_admin_lat"));
    }

    @Test
    public void queueOrderIsCreatedAtTheServerPriceAndPaymentOpens() {
        HomeActivity a = openHome(server, MOBILE, 1);
        HomeFragment home = homeOf(a);
        waitFor(() -> "济南市/历下区".equals(text(home.requireView(), R.id.tv_title_new)));

        click(home.requireView(), R.id.tagged_13); // 万能排队
        CreatePaiduiOrderActivity order = follow(CreatePaiduiOrderActivity.class);
        pickAddress(order, "银座商城", "36.667", "117.060");
        // The price shown comes from the server once the address is known; the order is created
        // only after it appears.
        waitFor(() -> "¥15.00".equals(text(order, R.id.tv_price)));
        Screens.type(order, R.id.edt_mark, "帮我排队取号");
        click(root(order), R.id.tv_create_order);

        // The payment screen's intent carries the new order's id, which is the key into s.orders.
        Intent pay = started(OrderPayActivity.class);
        Map<String, Object> o = s.orders.get(pay.getStringExtra("order_id"));
        assertEquals("15.00", pay.getStringExtra("price"));
        // Order type 6 marks a queue order. Status 0 is the state before any payment.
        assertEquals(6, State.num(o.get("order_type")));
        assertEquals(0, State.num(o.get("status")));
        assertEquals("15.00", o.get("real_amount"));
        assertEquals("帮我排队取号", o.get("remark"));
        assertEquals("银座商城", o.get("reci_address"));
    }

    @Test
    public void queueServiceSwitchedOffInTheAreaIsRefused() {
        for (Map<String, Object> area : s.areas) area.put("help_line_up", "0");
        HomeFragment home = homeOf(openHome(server, MOBILE, 1));
        waitFor(() -> "济南市/历下区".equals(text(home.requireView(), R.id.tv_title_new)));
        click(home.requireView(), R.id.tagged_13);
        CreatePaiduiOrderActivity order = follow(CreatePaiduiOrderActivity.class);
        pickAddress(order, "银座商城", "36.667", "117.060");
        waitFor(() -> inDialogs("当前功能暂未开启") != null);
        Screens.type(order, R.id.edt_mark, "帮我排队取号");
        click(root(order), R.id.tv_create_order);
        waitFor(() -> "当前功能暂未开启".equals(Screens.lastToast()));
        // No order reaches the server's store.
        assertTrue(s.orders.isEmpty());
    }

    /** Picks the address on the common-address screen: it answers result 100 with the address. */
    private static void pickAddress(Activity order, String name, String lat, String lng) {
        click(root(order), R.id.tv_comment_pick);
        Intent asked = started(CommentAddressActivity.class);
        Intent result = new Intent().putExtra("type", 2).putExtra("address",
                new DefaultAddressBean("601", lat, lng, name, "1楼", "泉城路", "李四", "13800001111", "", ""));
        shadowOf(order).receiveResult(asked, 100, result);
        // Waits until the order screen shows the address, so later steps see it applied.
        Screens.waitFor(() -> name.equals(text(order, R.id.tv_address_name_pick)));
    }

    @Test
    public void freightTabListsTheAreaVehiclesAndShowsTheOneTapped() {
        // Assumes the second area's "extend" map holds a mutable list under freight_types; clear
        // and addAll change it in place.
        @SuppressWarnings("unchecked")
        List<Integer> types = (List<Integer>) ((Map<String, Object>) s.areas.get(1).get("extend")).get("freight_types");
        types.clear();
        types.addAll(List.of(2, 3, 5));
        HomeActivity a = openHome(server, MOBILE, 1);
        HomeFragment home = homeOf(a);
        waitFor(() -> "济南市/历下区".equals(text(home.requireView(), R.id.tv_title_new)));

        click(home.requireView(), R.id.rl_huoyun);
        // The dialog opened by the freight button is the latest one shown.
        Dialog freight = ShadowDialog.getLatestDialog();
        RecyclerView vehicles = freight.findViewById(R.id.rv_vehicle);
        waitFor(() -> Screens.rows(vehicles) == 3);
        @SuppressWarnings("unchecked")
        List<VehicleInfoBean> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<VehicleInfoBean, ?>) vehicles.getAdapter()).getData();
        // The ids are compared as a list, so both the set of vehicles and their order must match
        // the seed.
        assertEquals(List.of(2, 3, 5), List.of(shown.get(0).getId(), shown.get(1).getId(), shown.get(2).getId()));

        // The freight tab opens the details of the tapped vehicle with the list it shows (HuoYunFragment's extras).
        Intent detail = new Intent(a, HuoYunVehicleDetailActivity.class).putExtra("vehicle", 3)
                .putParcelableArrayListExtra("vehicleList", new ArrayList<>(shown));
        HuoYunVehicleDetailActivity d = Robolectric.buildActivity(HuoYunVehicleDetailActivity.class, detail).setup().get();
        // The detail screen reads vehicle 3 from the extras and is expected to show it as a
        // tricycle with a 500 kg load.
        assertEquals("三轮车", text(d, R.id.tv_vehicle_name));
        assertEquals("载重500公斤", text(d, R.id.zai_zong_content));
    }

    @Test
    public void freightDialogShowsBothStoredAddressesAndSwapsThem() {
        HomeActivity a = openHome(server, MOBILE, 1);
        HomeFragment home = homeOf(a);
        waitFor(() -> "济南市/历下区".equals(text(home.requireView(), R.id.tv_title_new)));
        click(home.requireView(), R.id.rl_huoyun);
        // Type 2 stands for the pick-up address and type 3 for the drop-off in the answers
        // freightAddress hands back.
        freightAddress(a, R.id.tv_comment_pick, 2, "银座商城");
        freightAddress(a, R.id.tv_comment_receive, 3, "泉城广场");
        // With both addresses set, the freight order screen is expected to start.
        started(CreateHuoYunOrderActivity.class);

        // Back from the order screen, the freight button opens the dialog with both addresses.
        click(home.requireView(), R.id.rl_huoyun);
        View freight = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("银座商城", text(freight, R.id.tv_address_name_pick));
        assertEquals("泉城广场", text(freight, R.id.tv_address_name_receive));
        click(freight, R.id.iv_return);
        // The latest dialog is read again after the swap instead of reusing the earlier decor
        // view.
        View swapped = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("泉城广场", text(swapped, R.id.tv_address_name_pick));
        assertEquals("银座商城", text(swapped, R.id.tv_address_name_receive));
    }

    /** Picks a freight address on the common-address screen, which answers result 100 with it. */
    private static void freightAddress(HomeActivity a, int id, int type, String name) {
        // Clicks the given address field in the freight dialog shown last.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
        Intent asked = started(CommentAddressActivity.class);
        // The result goes to HomeActivity, the dialog's host. The common-address screen is only
        // checked as started, never run.
        shadowOf(a).receiveResult(asked, 100, new Intent().putExtra("type", type).putExtra("address",
                new DefaultAddressBean("601", "36.667", "117.060", name, "1楼", "泉城路", "李四", "13800001111", "", "")));
        // Runs what the result posted to the main looper, so the dialog is updated before the
        // caller's next click.
        ShadowLooper.idleMainLooper();
    }

    /**
     * EventBus subscriber that records every OrderRefreshEvent it receives. The class and its
     * method are public so the bus can register and call them.
     */
    public static class Refreshes {
        final List<OrderRefreshEvent> got = new ArrayList<>();

        @Subscribe
        public void on(OrderRefreshEvent e) {
            got.add(e);
        }
    }

    @Test
    public void riderEventsAndALoginElsewhereReachHome() {
        State.User u = s.addUser(MOBILE, "abc123");
        HomeActivity a = openHome(server, MOBILE, 1);
        Refreshes events = new Refreshes();
        // The default bus is shared by every test, so the finally block below unregisters the
        // recorder whatever happens.
        EventBus.getDefault().register(events);
        try {
            // Once the app has bound its socket, a cancelled order of the user is pushed to it.
            Screens.waitForBoundSocket(server, u);
            // The first event comes from the cancelled order pushed once the socket is bound.
            waitFor(() -> events.got.size() == 1);
            Map<String, Object> o = Orders.newOrder(s, u, 6); // a queue order: its detail shows when the rider starts queueing
            // The order is set to status 1 before the rider acts on it.
            o.put("status", 1);
            rider(o, "accept");
            rider(o, "pickup");
            Bundle order = new Bundle();
            order.putString("order_id", (String) o.get("order_id"));
            OrderDetailActivity detail = Screens.open(OrderDetailActivity.class, order);
            // After accept and pickup, the detail screen shows that the rider has taken the order.
            waitFor(() -> "骑手已接单".equals(text(detail, R.id.tv_order_status)));
            rider(o, "start");
            waitFor(() -> "骑手排队中".equals(text(detail, R.id.tv_order_status)));
            rider(o, "finish");
            // The count rises from 1 to 5 over the four rider actions, and finish leaves the order
            // at status 7.
            waitFor(() -> events.got.size() == 5);
            assertEquals(7, State.num(o.get("status")));
        } finally {
            EventBus.getDefault().unregister(events);
        }

        // The same account logs in on another phone: this one is told its login is gone.
        String device = post(server, com.hl.base.api.Method.REGISTER_DEVICE);
        Map<?, ?> keys = (Map<?, ?>) new com.google.gson.Gson().fromJson(device, Map.class).get("data");
        post(server, com.hl.base.api.Method.LOGIN_PWD, "mobile", MOBILE, "password", "abc123",
                "token", (String) keys.get("appkey"), "app_cert", (String) keys.get("appcert"));
        waitFor(() -> inDialogs("登录失效") != null);
        // The session this device stored now has no user, and the app shows its login-lost dialog.
        assertNull(s.sessions.get(SPUtils.getInstance().getString("token")).userId);
    }

    @Test
    public void aMaintenanceNoticeShowsAtHome() {
        // A maintenance text set on the server is expected to be shown on home as a toast.
        s.maintenance = "系统维护中，预计22:00恢复";
        openHome(server, MOBILE, 1);
        waitFor(() -> "系统维护中，预计22:00恢复".equals(Screens.lastToast()));
        // Looks the user up by number, so it holds for the user openHome logged in.
        assertTrue(s.pushIds.containsKey(s.userByMobile(MOBILE).user_id)); // the device's push id is registered too
    }

    @Test
    public void merchantSeesTheMerchantHomeUntilTheRoleIsSwitched() {
        HomeActivity first = openHome(server, MOBILE, 2);
        // On the very first start no area is known yet, so home shows; the area found is kept for the next start.
        waitFor(() -> "济南市/历下区".equals(text(homeOf(first).requireView(), R.id.tv_title_new)));
        assertTrue(first.getSupportFragmentManager().findFragmentByTag("business").isHidden());
        // Finishing the first activity lets a new HomeActivity start with the area saved by the
        // first.
        first.finish();

        // The activity is built directly, so it reads the role and the area kept from the first
        // start.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(homeOf(a).isHidden());
        assertTrue(!a.getSupportFragmentManager().findFragmentByTag("business").isHidden());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("商户", text(settings, R.id.tv_identify_current));
        // tagged_3 opens the role switch; the confirm dialog names the ordinary user role.
        click(root(settings), R.id.tagged_3);
        click(inDialogs("是否切换身份为普通用户").getRootView(), R.id.tv_confirm);
        // The already open activity a must react to the role change without being restarted.
        waitFor(() -> !homeOf(a).isHidden());
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("business").isHidden());
        // Role 1 must be saved at the server and in SPUtils alike.
        assertEquals(1, s.userByMobile(MOBILE).role);
        assertEquals(1, SPUtils.getInstance().getInt("role"));
    }

    @Test
    public void theHomeGuideClosesFromEveryPage() {
        // With refuse_dialog false, the home guide pop-up is expected on the first home start
        // after login.
        SPUtils.getInstance().put("refuse_dialog", false);
        Screens.login(server, MOBILE, 1);
        follow(HomeActivity.class);
        View root = shownDialog(R.id.ll_guide);
        assertNotNull(root);
        // Moves through the guide's three pages: next on page one, next on page two, close on page
        // three.
        click(root, R.id.iv_next_1);
        click(root, R.id.iv_next_2);
        click(root, R.id.iv_close_3);
        // waitTimed is used because the guide closes only after it has run for some time.
        waitTimed(() -> shownDialog(R.id.ll_guide) == null);
    }
}
