/*
 * Robolectric tests that drive the app's screens from start-up through login, home, wallet,
 * coupons, messages, settings and addresses. Each test talks to a StubServer started fresh in
 * setUp and stopped in tearDown. A test seeds the server's State (users, coupons, messages, cards,
 * offers) before opening screens, acts through the Screens helpers (click, type, clickRow,
 * follow), then checks the views, the userInfo shared preferences and the State it changed. Some
 * tests point the client elsewhere by swapping the imv.server system property, then put the saved
 * value back so later requests reach the StubServer again.
 */
package com.ixsalia.imv.old;

import static com.ixsalia.imv.Screens.click;
import static com.ixsalia.imv.Screens.clickRow;
import static com.ixsalia.imv.Screens.confirmAlert;
import static com.ixsalia.imv.Screens.follow;
import static com.ixsalia.imv.Screens.giveResult;
import static com.ixsalia.imv.Screens.lastToast;
import static com.ixsalia.imv.Screens.launch;
import static com.ixsalia.imv.Screens.oldLogin;
import static com.ixsalia.imv.Screens.oldStartToLogin;
import static com.ixsalia.imv.Screens.prefs;
import static com.ixsalia.imv.Screens.root;
import static com.ixsalia.imv.Screens.rowText;
import static com.ixsalia.imv.Screens.rows;
import static com.ixsalia.imv.Screens.started;
import static com.ixsalia.imv.Screens.type;
import static com.ixsalia.imv.Screens.waitFor;
import static com.ixsalia.imv.Screens.waitTimed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.ixsalia.imv.MainActivity;
import com.ixsalia.imv.R;
import com.ixsalia.imv.Screens;
import com.ixsalia.imv.adapter.MessageAdapter;
import com.ixsalia.imv.moudle.address.AddAdressActivity;
import com.ixsalia.imv.moudle.address.CommonAddressActivity;
import com.ixsalia.imv.moudle.address.GaiSearchAddressActivity;
import com.ixsalia.imv.moudle.address.MyAddressActivity;
import com.ixsalia.imv.moudle.company_order.CompanyOrderActivity;
import com.ixsalia.imv.moudle.bean.PickBean;
import com.ixsalia.imv.moudle.coupon.CouponActivity;
import com.ixsalia.imv.moudle.login.GuideActivity;
import com.ixsalia.imv.moudle.login.LoginActivity;
import com.ixsalia.imv.moudle.login.WelcomeActivity;
import com.ixsalia.imv.moudle.mainpage.HelpMePickActivity;
import com.ixsalia.imv.moudle.message.MessageActivity;
import com.ixsalia.imv.moudle.message.MessageDetailActivity;
import com.ixsalia.imv.moudle.mine.ChangePhoneActivity;
import com.ixsalia.imv.moudle.mine.ChangePhoneCodeActivity;
import com.ixsalia.imv.moudle.mine.ChangePhoneSuccessActivity;
import com.ixsalia.imv.moudle.mine.SettingActivity;
import com.ixsalia.imv.moudle.mine.WebViewActivity;
import com.ixsalia.imv.moudle.recharge.DetailsOfBalanceActivity;
import com.ixsalia.imv.moudle.recharge.MyRechargeActivity;
import com.ixsalia.imv.moudle.recharge.RechargeActivity;
import com.ixsalia.imv.moudle.recharge.RechargeCardActivity;
import com.ixsalia.imv.utils.CustomCouponDialogFragment;
import com.ixsalia.imv.utils.http.HttpConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stub.server.Json;
import stub.server.State;
import stub.server.StubServer;

/** The older version from its start (moudle/login/GuideActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OldJobsTest {
    /**
     * Mobile number each test registers, and the one oldLogin and the change-phone tests compare
     * against.
     */
    private static final String PHONE = "13912345678";
    /**
     * Set anew in setUp; every test reaches the seeded data through server.state().
     */
    private StubServer server;

    @Before
    public void setUp() {
        // A new server per test keeps users, sessions and rows from one test out of the next.
        server = Screens.startServer();
        // the user allows location (the map screens ask for it)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        // Runs after a failed test too, since JUnit calls @After either way, so no server is left
        // running.
        Screens.stopServer(server);
    }

    /**
     * Adds one coupon row for the user to the server's coupon list and returns the same map, so a
     * caller can set a field such as used after adding it.
     */
    private Map<String, Object> coupon(State.User u, String title, String end) {
        // Each coupon gets a fresh id from nextId. Money, threshold and start are fixed, so tests
        // vary only the title and end date, and used 0 marks it unused.
        Map<String, Object> c = Json.map("user_id", u.user_id, "coupon_detail_id", String.valueOf(server.state().nextId()), "coupon_type", 1,
                "title", title, "money", "5", "full_money", "20", "discount", "0", "height_money", "0", "start_date", "2020-01-01",
                "end_date", end, "used", 0);
        server.state().coupons.add(c);
        return c;
    }

    /**
     * Seeds three coupons, of which the one ending in 2020 has expired, so the drawer count
     * expects "2张" for the 3.
     */
    @Test
    public void guideWelcomeLoginThenHomeWithMapTabsAndDrawer() {
        State.User user = server.state().addUser(PHONE, "abc123");
        user.money = 25.5;
        coupon(user, "满20减5", "2099-12-31");
        coupon(user, "新人券", "2099-12-31");
        coupon(user, "过期券", "2020-06-30");

        // oldLogin runs the start screens and the code login against this server and returns the
        // home activity.
        MainActivity main = oldLogin(server, PHONE);
        String token = prefs("userInfo").getString("token", "");
        // The stored token must name a server session bound to this user, and the user id is
        // stored as its decimal string.
        assertEquals(Integer.valueOf(user.user_id), server.state().sessions.get(token).userId);
        assertEquals(String.valueOf(user.user_id), prefs("userInfo").getString("user_id", ""));

        TextView riders = main.findViewById(R.id.person_number);
        waitFor(() -> riders.getText().toString().equals("附近有3位跑客正在待命"));
        // Polled rather than asserted at once, because admin_id is written only after the
        // background location answer has arrived.
        waitFor(() -> "13".equals(prefs("userInfo").getString("admin_id", ""))); // the agent of the first fix is kept
        ViewPager tabs = main.findViewById(R.id.view_pager);
        // The home pager has four pages, the second titled "帮取"; jumping to the last page without
        // smooth scroll checks that it can be selected.
        assertEquals(4, tabs.getAdapter().getCount());
        assertEquals("帮取", tabs.getAdapter().getPageTitle(1));
        assertEquals("请填写发货地址", ((TextView) main.findViewById(R.id.pick_address_chedan_tv)).getText().toString());
        tabs.setCurrentItem(3, false);
        assertEquals(3, tabs.getCurrentItem());

        // Opening the drawer from the left image also loads the drawer's coupon count and balance
        // from the server.
        click(root(main), R.id.left_image);
        DrawerLayout drawer = main.findViewById(R.id.mydrawerlayout);
        waitFor(() -> ((TextView) main.findViewById(R.id.you_hui_quan_tv)).getText().toString().equals("2张"));
        // A balance of 25.5 is shown with two decimals, "25.50".
        assertEquals("25.50", ((TextView) main.findViewById(R.id.yu_e_tv)).getText().toString());
        // Advances the main looper clock by one second so the drawer's open animation can run its
        // posted frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // the frame that ends the slide (Robolectric draws none)
        // Runs whatever the final scroll step posted before the open state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The map is expected to center on latitude 36.651, within 1e-6.
        LatLng center = ((MapView) main.findViewById(R.id.bmapView)).getMap().getMapStatus().target;
        assertEquals(36.651, center.latitude, 1e-6);
    }

    /**
     * Presets the prefs a past login leaves behind. Start-up then skips login while the server's
     * session still names the user, and falls back to login once it no longer does.
     */
    @Test
    public void welcomeSendsAStoredSessionHomeOnlyWhileTheServerKeepsIt() {
        State.User user = server.state().addUser(PHONE, "abc123");
        // A session whose userId points at the user is a live login on the server.
        State.Session session = server.state().newSession();
        session.userId = user.user_id;
        prefs("userInfos").edit().putString("isFirstLogin", "否").apply();
        prefs("userInfo").edit().putString("hasToken", "是").putString("token", session.appkey)
                .putString("appcert", session.appcert).putString("user_id", String.valueOf(user.user_id)).apply();

        // With isFirstLogin and hasToken preset, the test expects GuideActivity to move on to
        // WelcomeActivity, which checks the stored session and starts MainActivity.
        launch(GuideActivity.class);
        follow(WelcomeActivity.class);
        started(MainActivity.class);

        session.userId = null; // logged in elsewhere since
        // With the session's user cleared, the next Welcome start must go to login and wipe the
        // stored token.
        launch(WelcomeActivity.class);
        started(LoginActivity.class);
        assertEquals("", prefs("userInfo").getString("token", ""));
    }

    @Test
    public void couponsByStateMessagesUnpaidRechargeCardRechargeAndBalanceDetail() {
        State.User user = server.state().addUser(PHONE, "abc123");
        user.money = 25.5;
        coupon(user, "满20减5", "2099-12-31");
        coupon(user, "新人券", "2099-12-31");
        // The returned map is marked used, so this coupon belongs on the used tab, not the first
        // one.
        coupon(user, "已用券", "2099-12-31").put("used", 1);
        coupon(user, "过期券", "2020-06-30");
        // One message, notice_id 7, is checked later in noticeRead after its detail opens.
        server.state().messages.add(Json.map("notice_id", 7, "admin_id", "", "type", 1, "title", "春节服务通知",
                "thumb", "", "content", "春节期间正常配送", "create_time", "2024-02-01 10:00:00"));
        // Card 8800001 is worth 50 and unused, so redeeming it should lift 25.5 to 75.5.
        server.state().rechargeCards.put("8800001", Json.map("card_password", "654321", "money", "50", "used", 0));
        MainActivity main = oldLogin(server, PHONE);

        click(root(main), R.id.coupon_linear);
        CouponActivity coupons = follow(CouponActivity.class);
        ViewPager tabs = coupons.findViewById(R.id.view_pager);
        // Expected first title and row count per coupon tab: tab 0 holds the two unexpired unused
        // coupons, tab 1 the used one, tab 2 the expired one.
        String[] titles = {"满20减5", "已用券", "过期券"};
        int[] counts = {2, 1, 1};
        for (int i = 0; i < 3; i++) {
            tabs.setCurrentItem(i, false);
            // Takes the i-th fragment from the manager, which relies on the fragments being held
            // in tab order.
            Fragment tab = coupons.getSupportFragmentManager().getFragments().get(i);
            RecyclerView list = tab.getView().findViewById(R.id.recycleView);
            // Copied into a local because the lambda below can capture only effectively final
            // variables, and i changes each pass.
            int n = counts[i];
            // Waits until the list has its rows and row 0 is bound, since rowText reads from the
            // bound view holder.
            waitFor(() -> rows(list) == n && list.findViewHolderForAdapterPosition(0) != null);
            assertEquals(titles[i], rowText(list, 0, R.id.coupon_name));
        }

        click(root(main), R.id.message_tv);
        MessageActivity messages = follow(MessageActivity.class);
        // Opening the first message should mark notice 7 read for this user on the server.
        clickRow(messages.findViewById(R.id.rc_message), 0, 0);
        MessageDetailActivity detail = follow(MessageDetailActivity.class);
        TextView content = detail.findViewById(R.id.message_content_tv);
        waitFor(() -> content.getText().toString().equals("春节期间正常配送"));
        assertTrue(server.state().noticeRead.get(user.user_id).contains(7));

        click(root(main), R.id.yu_e_tv_1l);
        MyRechargeActivity wallet = follow(MyRechargeActivity.class);
        TextView money = wallet.findViewById(R.id.money_tv);
        waitFor(() -> money.getText().toString().equals("¥ 25.50"));
        click(root(wallet), R.id.recharge);
        RechargeActivity recharge = follow(RechargeActivity.class);
        RecyclerView amounts = recharge.findViewById(R.id.recycle_view);
        // Picks the second amount row, which the server then records as a 100.00 order.
        clickRow(amounts, 1, 0);
        click(root(recharge), R.id.checkbox);
        click(root(recharge), R.id.save);
        // The pay step reports "充值失败". The order stays at status 0 and the balance stays at 25.5.
        waitFor(() -> "充值失败".equals(lastToast()));
        Map<String, Object> order = server.state().recharges.get(0);
        assertEquals("100.00", order.get("money"));
        assertEquals(0, order.get("status"));
        assertEquals(25.5, user.money, 0);

        // Card redemption: 25.5 plus the card's 50 gives 75.5, and the wallet shows "¥ 75.50"
        // after the card screen finishes.
        click(root(wallet), R.id.recharge_recharge);
        RechargeCardActivity card = follow(RechargeCardActivity.class);
        type(card, R.id.recharge_card_et, "8800001");
        type(card, R.id.recharge_card_password_et, "654321");
        click(root(card), R.id.recharge_card_button);
        waitFor(card::isFinishing);
        assertEquals(75.5, user.money, 0);
        waitFor(() -> money.getText().toString().equals("¥ 75.50"));

        // The balance detail should list exactly one bill, the card's +50.00; the unpaid order
        // adds none.
        click(root(wallet), R.id.detail);
        DetailsOfBalanceActivity bills = follow(DetailsOfBalanceActivity.class);
        RecyclerView rows = bills.findViewById(R.id.recycleView);
        waitFor(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("+50.00", ((TextView) row.findViewById(R.id.money)).getText().toString());
        assertEquals("充值", ((TextView) row.findViewById(R.id.detail)).getText().toString());
    }

    /**
     * Twelve messages with a page size of ten. The first load brings 10, one more load brings the
     * last 2, and a third load ends with no new rows and no repeats.
     */
    @Test
    public void messagesLoadTheNextPageWithoutRepeats() {
        server.state().addUser(PHONE, "abc123");
        // create_time grows with i, and the test expects notice 1, the oldest, to come last at
        // index 11.
        for (int i = 1; i <= 12; i++)
            server.state().messages.add(Json.map("notice_id", i, "admin_id", "", "type", 1, "title", "通知" + i, "thumb", "",
                    "content", "内容" + i, "create_time", "2024-02-" + (10 + i) + " 10:00:00"));
        MainActivity main = oldLogin(server, PHONE);
        click(root(main), R.id.message_tv);
        MessageActivity messages = follow(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.rc_message);
        waitFor(() -> list.getAdapter() != null);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        // loadMoreToLoading starts the adapter's next-page request, the same call a scroll to the
        // end would make.
        adapter.getLoadMoreModule().loadMoreToLoading(); // the list scrolled to its end
        waitFor(() -> adapter.getData().size() == 12);
        assertEquals("通知1", adapter.getData().get(11).getPost_title());
        adapter.getLoadMoreModule().loadMoreToLoading();
        // A further load finds no more rows, so the module turns to End and the count stays 12.
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(12, adapter.getData().size());
    }

    /**
     * Twelve coupons; the first page shows 10. A failed next-page request followed by a retry
     * should end with 12 rows, not 10 plus a doubled page.
     */
    @Test
    public void couponsRetriedAfterANetworkErrorAreNotRepeated() {
        State.User user = server.state().addUser(PHONE, "abc123");
        for (int i = 1; i <= 12; i++) coupon(user, "券" + i, "2099-12-31");
        MainActivity main = oldLogin(server, PHONE);
        click(root(main), R.id.coupon_linear);
        CouponActivity coupons = follow(CouponActivity.class);
        RecyclerView list = coupons.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycleView);
        waitFor(() -> rows(list) == 10);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Saves the current server address so it can be put back before the retry.
        String up = System.getProperty("imv.server");
        System.setProperty("imv.server", "http://127.0.0.1:1"); // the network drops
        adapter.getLoadMoreModule().loadMoreToLoading(); // the list scrolled to its end
        // Nothing answers at port 1 of the loopback address in the test, so the request fails and
        // the module shows Fail.
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        System.setProperty("imv.server", up);
        adapter.getLoadMoreModule().loadMoreToLoading(); // the user taps the footer to retry
        // Waits for any settled status rather than a particular one, then checks the count.
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading);
        assertEquals(12, adapter.getData().size());
    }

    /**
     * A wrong password is refused with a toast and leaves the card usable. The right one then
     * brings the balance to 50.0, and a second use is refused with the screen kept open.
     */
    @Test
    public void rechargeCardRefusesAWrongPasswordAndASecondUse() {
        State.User user = server.state().addUser(PHONE, "abc123");
        server.state().rechargeCards.put("8800001", Json.map("card_password", "654321", "money", "50", "used", 0));
        MainActivity main = oldLogin(server, PHONE);
        click(root(main), R.id.yu_e_tv_1l);
        MyRechargeActivity wallet = follow(MyRechargeActivity.class);
        click(root(wallet), R.id.recharge_recharge);
        RechargeCardActivity card = follow(RechargeCardActivity.class);
        type(card, R.id.recharge_card_et, "8800001");
        type(card, R.id.recharge_card_password_et, "123456");
        click(root(card), R.id.recharge_card_button);
        waitFor(() -> "卡号或密码错误".equals(lastToast()));
        // Second try on the same screen, now with the card's real password.
        type(card, R.id.recharge_card_password_et, "654321");
        click(root(card), R.id.recharge_card_button);
        waitFor(card::isFinishing);
        assertEquals(50.0, user.money, 0);

        click(root(wallet), R.id.recharge_recharge);
        RechargeCardActivity again = follow(RechargeCardActivity.class);
        type(again, R.id.recharge_card_et, "8800001");
        type(again, R.id.recharge_card_password_et, "654321");
        click(root(again), R.id.recharge_card_button);
        waitFor(() -> "该充值卡已使用".equals(lastToast()));
        assertFalse(again.isFinishing());
        assertEquals(50.0, user.money, 0);
        // rows(bills, user_id) filters the server's bills to this user; the single successful
        // redemption made one row.
        assertEquals(1, server.state().rows(server.state().bills, user.user_id).size());
    }

    @Test
    public void helpPageThenSettingsChangeThePhoneAndLogInAgain() {
        State.User user = server.state().addUser(PHONE, "abc123");
        // The service phone is keyed by admin id "13", and the settings screen is expected to show
        // it once loaded.
        server.state().servicePhones.put("13", "0531-88886666");
        MainActivity main = oldLogin(server, PHONE);
        TextView riders = main.findViewById(R.id.person_number);
        waitFor(() -> riders.getText().toString().startsWith("附近有"));

        click(root(main), R.id.help_ll);
        WebViewActivity web = follow(WebViewActivity.class);
        assertEquals("帮助中心", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        // The help page loads HttpConfig.Help_Url into its WebView, read back through the
        // Robolectric shadow.
        assertEquals(HttpConfig.Help_Url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        click(root(main), R.id.setting);
        SettingActivity settings = follow(SettingActivity.class);
        TextView service = settings.findViewById(R.id.phone_tv);
        waitFor(() -> service.getText().toString().equals("0531-88886666"));
        click(root(settings), R.id.gai_phone_ll);
        ChangePhoneActivity change = follow(ChangePhoneActivity.class);
        type(change, R.id.phone_number, "13700002222");
        // The next step asks the server for an SMS code for the new number, which the server keeps
        // in smsCodes.
        click(root(change), R.id.next_step);
        ChangePhoneCodeActivity code = follow(ChangePhoneCodeActivity.class);
        assertTrue(server.state().smsCodes.containsKey("13700002222"));
        // Types the code the server issued, read straight from its state.
        type(code, R.id.phone_number, server.state().smsCodes.get("13700002222"));
        click(root(code), R.id.next_step);
        // The success screen is started by an intent. Building it from that intent and running
        // setup brings it to the resumed state, so its own flow can start LoginActivity.
        ActivityController<ChangePhoneSuccessActivity> done = Robolectric.buildActivity(ChangePhoneSuccessActivity.class,
                started(ChangePhoneSuccessActivity.class)).setup();
        // try/finally tears the activity down even when the LoginActivity check fails.
        try {
            started(LoginActivity.class);
        } finally {
            done.pause().stop().destroy(); // as the system does after finish(): its 3 s timer stops (it finishes every activity)
        }
        // The server now holds the new number for the user, and the old session no longer names a
        // user.
        assertEquals("13700002222", user.mobile);
        assertEquals(null, server.state().sessions.get(prefs("userInfo").getString("token", "")).userId);
    }

    @Test
    public void anotherAccountsPhoneIsRefusedAndLogOutEndsTheSession() {
        State.User user = server.state().addUser(PHONE, "abc123");
        server.state().addUser("13700002222", "abc123");
        MainActivity main = oldLogin(server, PHONE);
        click(root(main), R.id.setting);
        SettingActivity settings = follow(SettingActivity.class);
        click(root(settings), R.id.gai_phone_ll);
        ChangePhoneActivity change = follow(ChangePhoneActivity.class);
        type(change, R.id.phone_number, "13700002222");
        click(root(change), R.id.next_step);
        // The server refuses a number another account already holds, so no code is sent and the
        // user's number is unchanged.
        waitFor(() -> "该手机号已注册".equals(lastToast()));
        assertFalse(server.state().smsCodes.containsKey("13700002222"));
        assertEquals(PHONE, user.mobile);

        String token = prefs("userInfo").getString("token", "");
        // The save button on settings logs out. After the confirm, the session loses its user, the
        // stored token is cleared and the home activity finishes.
        click(root(settings), R.id.save);
        confirmAlert();
        started(LoginActivity.class);
        assertEquals(null, server.state().sessions.get(token).userId);
        assertEquals("", prefs("userInfo").getString("token", ""));
        assertTrue(main.isFinishing());
    }

    /**
     * A wrong code is refused: no user id is stored, the login screen stays open and no extra user
     * is created.
     */
    @Test
    public void loginRefusesAWrongCodeAndStaysOnTheLoginScreen() {
        server.state().addUser(PHONE, "abc123");
        LoginActivity login = oldStartToLogin();
        type(login, R.id.phone_et, PHONE);
        click(root(login), R.id.get_code_button);
        waitFor(() -> "发送验证码成功".equals(lastToast()));
        // Appending "0" makes the typed code one digit longer than the sent one, so it can never
        // match.
        type(login, R.id.code_et, server.state().smsCodes.get(PHONE) + "0");
        click(root(login), R.id.login_button);
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertEquals(null, server.state().sessions.get(prefs("userInfo").getString("token", "")).userId);
        assertEquals("", prefs("userInfo").getString("user_id", ""));
        assertFalse(login.isFinishing());
        // One user means the failed login did not register the number as a new account.
        assertEquals(1, server.state().users.size());
    }

    /**
     * An offer for admin "13" with 10 left. Claiming it from the home pop-up adds the coupon to
     * the user, lowers num to 9, and the drawer count shows "1张".
     */
    @Test
    public void homeCouponPopUpClaimsTheOffersOfThePlace() {
        State.User user = server.state().addUser(PHONE, "abc123");
        server.state().couponOffers.add(Json.map("coupon_id", 5, "admin_id", "13", "title", "开业礼", "type", 1, "money", "3",
                "full_money", "10", "discount", "0", "height_money", "0", "limit_type", 2, "after_days", 7, "num", 10));
        MainActivity main = oldLogin(server, PHONE);
        // One-slot array, so the lambda can store the fragment it finds for use after the wait.
        CustomCouponDialogFragment[] popUp = new CustomCouponDialogFragment[1];
        // The pop-up fragment is tagged with the location's coordinates, "36.651,117.12". The wait
        // also requires its list to have an adapter before the claim button is pressed.
        waitFor(() -> (popUp[0] = (CustomCouponDialogFragment) main.getSupportFragmentManager().findFragmentByTag("36.651,117.12")) != null
                && ((RecyclerView) popUp[0].getDialog().findViewById(R.id.recycle_view)).getAdapter() != null);
        // Clicks inside the dialog's own window, since the pop-up is not part of the activity's
        // view tree.
        click(popUp[0].getDialog().getWindow().getDecorView(), R.id.ling_qu);
        waitFor(() -> "领取成功".equals(lastToast()));
        assertEquals("开业礼", server.state().rows(server.state().coupons, user.user_id).get(0).get("title"));
        assertEquals(9, server.state().couponOffers.get(0).get("num"));
        waitTimed(() -> ((TextView) main.findViewById(R.id.you_hui_quan_tv)).getText().toString().equals("1张"));
    }

    @Test
    public void addressIsAddedPickedForAnOrderAndDeleted() {
        server.state().addUser(PHONE, "abc123");
        MainActivity main = oldLogin(server, PHONE);
        // Looked up after login because address rows are filtered by this user's id.
        State.User user = server.state().userByMobile(PHONE);

        click(root(main), R.id.address);
        MyAddressActivity list = follow(MyAddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.rc_address);
        waitFor(() -> rows.getAdapter() != null);
        click(root(list), R.id.save);
        AddAdressActivity add = follow(AddAdressActivity.class);
        click(root(add), R.id.receive_ll);
        GaiSearchAddressActivity search = follow(GaiSearchAddressActivity.class);
        type(search, R.id.search_et, "泉城广场");
        RecyclerView places = search.findViewById(R.id.recycle_view);
        // Searching "泉城广场" should give one place; clicking it and passing the result back fills
        // the add form.
        waitFor(() -> places.getAdapter() != null && places.getAdapter().getItemCount() == 1);
        clickRow(places, 0, 0);
        // giveResult hands the search activity's result to the add screen, as the system would on
        // return.
        giveResult(add, search);
        assertEquals("泉城广场", ((TextView) add.findViewById(R.id.address_name)).getText().toString());
        type(add, R.id.person_name, "张三");
        type(add, R.id.phone_number_et, "13800001111");
        type(add, R.id.detail, "3号楼201");
        // Sets the checkbox straight on the activity's field instead of through a click.
        add.checkBox.setChecked(true);
        click(root(add), R.id.save);
        waitFor(add::isFinishing);

        // The saved row keeps the place name, the typed detail and a poi_uid of 1.
        Map<String, Object> saved = server.state().rows(server.state().addresses, user.user_id).get(0);
        assertEquals("泉城广场", saved.get("address_name"));
        assertEquals("3号楼201", saved.get("detail_address"));
        assertEquals(1, saved.get("poi_uid"));
        waitFor(() -> rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("泉城广场", prefs("userInfo").getString("address_name", ""));

        // Picking the address from the common list on home should pass it, with its contact name,
        // to HelpMePickActivity in the "rece" extra.
        click(root(main), R.id.rece_address_comment);
        CommonAddressActivity common = follow(CommonAddressActivity.class);
        clickRow(common.findViewById(R.id.rc_address), 0, 0);
        giveResult(main, common);
        PickBean rece = (PickBean) started(HelpMePickActivity.class).getSerializableExtra("rece");
        assertEquals("泉城广场", rece.getAddress_name());
        assertEquals("张三", rece.getPerson_name());

        // Opening the saved row again edits it; delete plus confirm removes it from the server and
        // empties the list.
        clickRow(rows, 0, 0);
        AddAdressActivity edit = follow(AddAdressActivity.class);
        click(root(edit), R.id.delect_ll);
        confirmAlert();
        waitFor(edit::isFinishing);
        assertTrue(server.state().rows(server.state().addresses, user.user_id).isEmpty());
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 0);
    }

    /**
     * After a search with no result, clearing the text and searching again should list the new
     * place rather than keep the empty state.
     */
    @Test
    public void placesOfASearchAfterOneOutOfRangeWasClearedAreListed() throws Exception {
        server.state().addUser(PHONE, "abc123");
        MainActivity main = oldLogin(server, PHONE);
        click(root(main), R.id.address);
        click(root(follow(MyAddressActivity.class)), R.id.save);
        AddAdressActivity add = follow(AddAdressActivity.class);
        click(root(add), R.id.receive_ll);
        GaiSearchAddressActivity search = follow(GaiSearchAddressActivity.class);
        RecyclerView places = search.findViewById(R.id.recycle_view);
        waitFor(() -> places.getAdapter() != null); // the places at the fix
        type(search, R.id.search_et, "火星基地");
        // Reads the private suggestionListener by reflection so the test can hand it a null result
        // directly.
        Field sdk = GaiSearchAddressActivity.class.getDeclaredField("suggestionListener");
        sdk.setAccessible(true);
        // Baidu's answer to a name it finds nothing for (the stand-in makes up a place for any name)
        ((OnGetSuggestionResultListener) sdk.get(search)).onGetSuggestionResult(null);
        assertEquals("检索失败", lastToast()); // the list shows 超出配送范围
        click(root(search), R.id.search_iv); // the user clears the text
        type(search, R.id.search_et, "泉城广场");
        // waitForAnswers lets the new search's replies arrive before the rows are counted.
        Screens.waitForAnswers();
        // Exactly one row, the new place, with nothing left over from the earlier search.
        assertEquals(1, rows(places));
        assertEquals("泉城广场", rowText(places, 0, R.id.name_tv));
    }

    /**
     * The update prompt is found by its update text as the fragment tag; after recreate, the
     * dialog must still show version "V1.0.1" and its cancel button.
     */
    @Test
    public void anUpdatePromptStaysThroughARotation() {
        server.state().addUser(PHONE, "abc123");
        // Marking 1.0.1 as the latest Android version leads to the update prompt after login,
        // which the wait below checks for.
        server.state().release.putAll(Json.map("android_last_version", "1.0.1", "android_update_info", List.of("修复已知问题")));
        MainActivity main = oldLogin(server, PHONE);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("修复已知问题") != null);

        main.recreate(); // the phone is turned while the prompt is up
        // Runs the main looper so the recreated activity restores its fragments and shows the
        // dialog again.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("V1.0.1", ((TextView) prompt.findViewById(R.id.version_name)).getText().toString());
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.cancle).getVisibility());
    }

    /**
     * The company order screen's second tab asks for the order list. When the reply is an HTML
     * page instead of JSON, it must ask exactly once.
     */
    @Test
    public void sentCompanyOrdersAreAskedForOnceWhenTheAnswerIsNoList() throws Exception {
        server.state().addUser(PHONE, "abc123");
        MainActivity main = oldLogin(server, PHONE);
        click(root(main), R.id.company_order_ll);
        CompanyOrderActivity company = follow(CompanyOrderActivity.class);
        // Lets the first tab's requests finish against the StubServer before the address is
        // switched, so only the second tab's request is counted.
        Screens.waitForAnswers();
        AtomicInteger asked = new AtomicInteger();
        // Port 0 lets the system pick a free port; a backlog of 0 uses the default.
        HttpServer portal = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        portal.createContext("/", x -> { // a Wi-Fi login page answers every request
            // Counts only requests whose body names orderstatuslist, the order list call.
            if (new String(x.getRequestBody().readAllBytes()).contains("orderstatuslist")) asked.incrementAndGet();
            // Length 0 makes the JDK server send the body chunked, with no length known up front.
            x.sendResponseHeaders(200, 0);
            x.getResponseBody().write("<html>请登录</html>".getBytes());
            x.close();
        });
        portal.start();
        String up = System.getProperty("imv.server");
        System.setProperty("imv.server", "http://127.0.0.1:" + portal.getAddress().getPort());
        try {
            ((ViewPager) company.findViewById(R.id.view_pager)).setCurrentItem(1, false); // 待接单
            Screens.waitForAnswers();
            // Exactly one request, so the failed parse did not lead to a repeat.
            assertEquals(1, asked.get());
        } finally {
            System.setProperty("imv.server", up);
            portal.stop(0);
        }
    }
}
