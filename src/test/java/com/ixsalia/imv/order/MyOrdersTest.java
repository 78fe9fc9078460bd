/*
 * Drives the order screens under Robolectric against a stub server that setUp starts and tearDown
 * stops around each test. Each test logs a user in, seeds orders with Steps.order by type and
 * status code, opens a screen, acts on it through the Screens helpers, and then checks both the
 * views and the server's state. The app's changes are read straight from the order map that
 * order(...) returned (status, fee, cancel_reason, evaluation, reci_address), and also from the
 * user's money and the server's bills, fees, blacklist and search-history lists.
 */
package com.ixsalia.imv.order;

import static com.ixsalia.imv.Screens.ME;
import static com.ixsalia.imv.Screens.click;
import static com.ixsalia.imv.Screens.clickInDialog;
import static com.ixsalia.imv.Screens.clickRow;
import static com.ixsalia.imv.Screens.follow;
import static com.ixsalia.imv.Screens.followForResult;
import static com.ixsalia.imv.Screens.lastToast;
import static com.ixsalia.imv.Screens.layer;
import static com.ixsalia.imv.Screens.login;
import static com.ixsalia.imv.Screens.open;
import static com.ixsalia.imv.Screens.root;
import static com.ixsalia.imv.Screens.text;
import static com.ixsalia.imv.Screens.type;
import static com.ixsalia.imv.Screens.waitFor;
import static com.ixsalia.imv.Screens.waitTimed;
import static com.ixsalia.imv.order.Steps.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.imv.R;
import com.ixsalia.imv.Screens;
import com.ixsalia.imv.address.EditAddressActivity;
import com.ixsalia.imv.address.SearchAddressActivity;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.order.mine.MineOrderActivity;
import com.ixsalia.imv.order.mine.OrderDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import stub.server.State;
import stub.server.StubServer;

/** My orders, their detail, cancel, tip, rating, search, the rider and a changed address. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {
    /**
     * A fresh server for each test; its state() is what the tests seed before opening a screen and
     * what they assert on afterwards.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Screens.startServer();
        server.state().log = true;
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the server is stopped whatever the outcome.
        Screens.stopServer(server);
    }

    /** The detail screen as the order lists open it. */
    private OrderDetailActivity detail(Map<String, Object> o, String status) {
        // Only the order id is passed, under "order_id", which is a different key from the
        // "orderId" that the cancel screen takes.
        Bundle b = new Bundle();
        b.putString("order_id", (String) o.get("order_id"));
        OrderDetailActivity d = open(OrderDetailActivity.class, b);
        // Callers start only after the first load has drawn the expected label. For example, a
        // status 1 order is awaited with "骑手正在抢单".
        waitFor(() -> status.equals(text(d, R.id.tv_order_status)));
        return d;
    }

    private static int rows(Fragment f) {
        // requireView throws while the fragment has no view, so every caller first waits for
        // getView() to be non-null.
        return Screens.rows(f.requireView().findViewById(R.id.rv_order));
    }

    @Test
    public void myOrdersStandInTheirTabsAndPage() {
        State.User u = login(server, ME, 1);
        // Twelve orders: three with status 0, four with 1, two with 2, one with 6 and two with 7.
        // The per-tab counts asserted below (3 + 4 + 3 + 2) also add up to 12.
        int[] statuses = {0, 0, 0, 1, 1, 1, 1, 2, 2, 6, 7, 7};
        for (int s : statuses) order(server, u, 1, s);
        Bundle b = new Bundle();
        // Target 0 opens the activity on its first tab.
        b.putInt("target", 0);
        MineOrderActivity mine = open(MineOrderActivity.class, b);
        Fragment[] tabs = new Fragment[5];
        waitTimed(() -> {
            // Tabs are found by the tags "f0" to "f4". The wait ends only once the fifth tab has a
            // view, so the later rows(...) calls can use requireView.
            for (int i = 0; i < 5; i++) tabs[i] = mine.getSupportFragmentManager().findFragmentByTag("f" + i);
            return tabs[4] != null && tabs[4].getView() != null;
        });

        waitTimed(() -> rows(tabs[0]) == 10); // all orders, ten a page, newest first
        SmartRefreshLayout pull = tabs[0].requireView().findViewById(R.id.refresh);
        // SmartRefreshLayout starts autoLoadMore only from the None state, so the first load's
        // refresh must settle before the next call.
        waitTimed(() -> pull.getState() == RefreshState.None);
        pull.autoLoadMore();
        // The second page adds the remaining two orders: 10 + 2 = 12.
        waitTimed(() -> rows(tabs[0]) == 12);
        waitTimed(() -> rows(tabs[1]) == 3 && rows(tabs[2]) == 4 && rows(tabs[3]) == 3 && rows(tabs[4]) == 2);
        // Spaces are stripped so that the count label matches "2单" however it is spaced; this
        // agrees with the two rows in that tab.
        assertTrue(((android.widget.TextView) tabs[4].requireView().findViewById(R.id.tv_order_count)).getText().toString()
                .replace(" ", "").contains("2单"));
    }

    @Test
    public void myOrdersSurviveARotation() {
        State.User u = login(server, ME, 1);
        order(server, u, 1, 1);
        // Built through a controller rather than open(...) so that the test can call recreate;
        // setup() takes the activity through create, start and resume.
        ActivityController<MineOrderActivity> c = Robolectric.buildActivity(MineOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineOrderActivity.class)).setup();
        try {
            c.recreate(); // the tabs' fragments come back by their no-argument constructors
            Fragment[] all = new Fragment[1];
            waitTimed(() -> (all[0] = c.get().getSupportFragmentManager().findFragmentByTag("f0")) != null && all[0].getView() != null);
            waitTimed(() -> rows(all[0]) == 1);
        } finally {
            // Runs in finally so that the activity is torn down even when a wait fails.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void detailShowsTheStateAndScheduleAndFollowsTheRider() {
        State.User u = login(server, ME, 1);
        Map<String, Object> o = order(server, u, 1, 1);
        OrderDetailActivity d = detail(o, "骑手正在抢单");

        // The schedule list is read from the layer that this tap opens. A status 1 order has two
        // steps, created and paid.
        click(root(d), R.id.tagged_2);
        RecyclerView schedule = layer(R.id.rv_schedule).findViewById(R.id.rv_schedule);
        assertEquals(2, schedule.getAdapter().getItemCount()); // created, paid

        // The rider event is posted only once the app's socket is bound for this user; otherwise
        // the server would push it to nobody and the check below would fail.
        Screens.waitForBoundSocket(server, u);
        String answer = Screens.post(server, "stub.rider", "action", "accept", "order_id", (String) o.get("order_id"));
        assertFalse(answer, answer.contains("\"pushed\":0")); // the event reached the app's socket
        waitFor(() -> "骑手正在取货".equals(text(d, R.id.tv_order_status)));
        // The name comes from the server's rider data, which this event puts on the order.
        assertEquals("李师傅", text(d, R.id.tv_dispatcher_name));
    }

    @Test
    public void cancellingAPaidOrderRefundsTheWallet() {
        State.User u = login(server, ME, 1);
        Map<String, Object> o = order(server, u, 1, 1);
        OrderDetailActivity d = detail(o, "骑手正在抢单");
        click(root(d), R.id.tv_cancel_order);
        // The first confirm is in the layer found by cb_eleme; only after it does the cancel
        // screen open.
        click(layer(R.id.cb_eleme), R.id.tv_confirm);

        CancelOrderActivity cancel = follow(CancelOrderActivity.class);
        LinearLayout reasons = cancel.findViewById(R.id.ll_reason);
        waitFor(() -> reasons.getChildCount() == 3 + 4); // a heading, then the server's reasons
        // Child 5 is the third reason: the three children counted before the reasons plus reason
        // index 2.
        reasons.getChildAt(3 + 2).performClick(); // "骑手接单太慢"
        click(root(cancel), R.id.tv_confirm);

        waitFor(cancel::isFinishing);
        // Status 9 is what the cancel leaves on the order, and it also keeps Steps.order from
        // merging the rider data into it.
        assertEquals(9, o.get("status"));
        assertEquals("骑手接单太慢", o.get("cancel_reason"));
        // 20.0 matches the paid_wallet that Steps.order sets on every order with a status above 0.
        assertEquals(20.0, u.money, 0.001);
        // The refund is checked as the last bill added.
        assertEquals("订单退款", server.state().bills.get(server.state().bills.size() - 1).get("purse_type_text"));
        waitFor(() -> "订单已取消".equals(text(d, R.id.tv_order_status)));
    }

    @Test
    public void cancellingWithoutAReasonIsRefused() {
        State.User u = login(server, ME, 1);
        // With the reason list emptied, the screen has nothing that can be selected; the order is
        // unpaid (status 0).
        server.state().cancelReasons.clear();
        Map<String, Object> o = order(server, u, 1, 0);
        Bundle b = new Bundle();
        // The cancel screen is opened directly with the extras "orderId" and type 1, not through
        // the detail screen.
        b.putString("orderId", (String) o.get("order_id"));
        b.putInt("type", 1);
        CancelOrderActivity cancel = open(CancelOrderActivity.class, b);
        click(root(cancel), R.id.tv_confirm);

        waitFor(() -> "请选择取消原因".equals(lastToast()));
        assertEquals(0, o.get("status"));
        // A refused cancel leaves both the order's status and the screen as they were.
        assertFalse(cancel.isFinishing());
    }

    /** Types the amount into the open tip dialog as a user does (a tap on the box, then the keys), confirms, and pays from the wallet. */
    private static void tipAndPay(String amount) {
        View dialog = layer(R.id.edt_fee);
        EditText box = dialog.findViewById(R.id.edt_fee);
        // The tap gives the box focus before the text is set; the preset test below depends on the
        // typed value winning while the box has focus.
        Steps.tap(box);
        box.setText(amount);
        click(dialog, R.id.tv_confirm);

        OrderPayActivity pay = follow(OrderPayActivity.class);
        // The price label is "¥" followed by the amount exactly as typed, for example "¥3" for
        // "3".
        assertEquals("¥" + amount, text(pay, R.id.tv_price));
        // The wait lets the wallet balance load before pay is tapped.
        waitFor(() -> text(pay, R.id.tv_wallet_balance).startsWith("当前余额"));
        click(root(pay), R.id.tv_pay);
        waitFor(pay::isFinishing);
    }

    @Test
    public void aTipIsCreatedAndPaid() {
        State.User u = login(server, ME, 1);
        u.money = 10;
        Map<String, Object> o = order(server, u, 1, 1);
        OrderDetailActivity d = detail(o, "骑手正在抢单");
        click(root(d), R.id.tv_add_fee);
        tipAndPay("3");
        // The server stores the tip with two decimals; the wallet then holds 10 − 3 = 7.
        assertEquals("3.00", o.get("fee"));
        assertEquals(7.0, u.money, 0.001);
    }

    @Test
    public void aTipTypedAfterAPresetIsTheOnePaid() {
        State.User u = login(server, ME, 1);
        u.money = 10;
        Map<String, Object> o = order(server, u, 1, 1);
        // With an empty bundle no target is given, and the test uses tab "f0".
        MineOrderActivity mine = open(MineOrderActivity.class, new Bundle());
        Fragment[] all = new Fragment[1];
        waitTimed(() -> (all[0] = mine.getSupportFragmentManager().findFragmentByTag("f0")) != null && all[0].getView() != null);
        waitTimed(() -> rows(all[0]) == 1);
        clickRow(all[0].requireView().findViewById(R.id.rv_order), 0, R.id.tv_add_fee);
        View dialog = layer(R.id.edt_fee);
        Steps.tap(dialog.findViewById(R.id.edt_fee));
        // The preset 5 is tapped after the box has focus, yet the 3 typed next is what gets paid:
        // 10 − 3 = 7.
        click(dialog, R.id.tv_fee_5); // the box keeps the focus
        tipAndPay("3");
        assertEquals("3.00", o.get("fee"));
        assertEquals(7.0, u.money, 0.001);
    }

    @Test
    public void theFeeDetailOfAnOrderWithAnEmptyCouponShowsTheTotal() {
        State.User u = login(server, ME, 1);
        Map<String, Object> o = order(server, u, 1, 7);
        // An empty coupon_money on a finished (status 7) order.
        o.put("coupon_money", "");
        OrderDetailActivity d = detail(o, "订单已完成");
        click(root(d), R.id.tv_order_money_detail);
        PriceDetailActivity price = follow(PriceDetailActivity.class);
        // 20.00 is both the seeded real_amount and start_money plus basic_delivery_money (8.00 +
        // 12.00).
        assertEquals("20.00", text(price, R.id.tv_price));
    }

    @Test
    public void aTipOnAPhotoOrderFromTheWaitingListIsCreatedAndPaid() {
        State.User u = login(server, ME, 2);
        u.money = 10;
        Map<String, Object> o = order(server, u, 4, 1);
        o.put("is_photo_order", 1);
        Bundle b = new Bundle();
        // Target 2 opens the third tab, which is found below by the tag "f2".
        b.putInt("target", 2);
        MineOrderActivity mine = open(MineOrderActivity.class, b);
        Fragment[] waiting = new Fragment[1];
        waitTimed(() -> (waiting[0] = mine.getSupportFragmentManager().findFragmentByTag("f2")) != null && waiting[0].getView() != null);
        waitTimed(() -> rows(waiting[0]) == 1); // the waiting tab pulls its list
        clickRow(waiting[0].requireView().findViewById(R.id.rv_order), 0, R.id.tv_add_fee);
        tipAndPay("3");
        assertEquals("3.00", o.get("fee"));
        assertEquals(7.0, u.money, 0.001);
    }

    @Test
    public void aFinishedOrderIsRatedThenDeleted() {
        State.User u = login(server, ME, 1);
        Map<String, Object> o = order(server, u, 1, 7);
        OrderDetailActivity d = detail(o, "订单已完成");
        // This tap opens the rating dialog, which is then found through its fifth star.
        click(root(d), R.id.tagged_12);
        clickInDialog(R.id.iv_xing_5);
        RecyclerView words = layer(R.id.iv_xing_5).findViewById(R.id.rv);
        clickRow(words, 0, 0); // "准时送达"
        click(layer(R.id.iv_xing_5), R.id.tv_confirm);

        waitFor(() -> "超赞".equals(text(d, R.id.tv_pingjia_content)));
        @SuppressWarnings("unchecked")
        Map<String, Object> rating = (Map<String, Object>) o.get("evaluation");
        assertEquals(5, rating.get("score"));
        assertEquals("准时送达", rating.get("entry"));

        click(root(d), R.id.tv_del_order);
        click(layer(R.id.tv_message), R.id.tv_confirm);
        waitFor(d::isFinishing);
        // The finished order was the only one seeded, so deleting it leaves the server's order
        // list empty.
        assertTrue(server.state().orders.isEmpty());
    }

    @Test
    public void searchByPhoneFindsTheOrdersAndKeepsTheHistory() {
        State.User u = login(server, ME, 1);
        order(server, u, 1, 7).put("reci_mobile", "13911112222");
        order(server, u, 3, 1).put("reci_mobile", "13911112222");
        // The third order keeps Steps.order's default reci_mobile, so the search should find
        // exactly two.
        order(server, u, 1, 1);
        MineOrderActivity mine = open(MineOrderActivity.class, new Bundle());
        click(root(mine), R.id.tv_search);
        OrderSearchActivity search = follow(OrderSearchActivity.class);
        type(search, R.id.edt_search, "13911112222");
        RecyclerView found = search.findViewById(R.id.rv_order);
        waitFor(() -> Screens.rows(found) == 2);
        assertEquals("13911112222", server.state().searchHistory.get(0).get("mobile"));

        // A second search screen must show the history saved by the first search; closing its only
        // row also empties the server's list.
        OrderSearchActivity again = open(OrderSearchActivity.class, new Bundle());
        RecyclerView history = again.findViewById(R.id.rv_history);
        waitFor(() -> Screens.rows(history) == 1);
        clickRow(history, 0, R.id.iv_close);
        waitFor(() -> Screens.rows(history) == 0);
        assertTrue(server.state().searchHistory.isEmpty());
    }

    @Test
    public void theRidersInfoShowsAndBlacklistingReachesTheServer() {
        State.User u = login(server, ME, 1);
        // Only orders with a status above 1 (and not 9) get the server's rider data merged in.
        Map<String, Object> o = order(server, u, 1, 2);
        server.state().rider.put("work_date", java.time.LocalDate.now().minusDays(99).toString());
        OrderDetailActivity d = detail(o, "骑手正在取货");
        click(root(d), R.id.iv_dispatcher_head);
        DispatcherActivity rider = follow(DispatcherActivity.class);
        waitFor(() -> "李师傅".equals(text(rider, R.id.tv_dispatcher_name)));
        assertEquals("5.0", text(rider, R.id.tv_xing));
        // A work_date 99 days back shows as 100天, so the count includes the starting day.
        assertEquals("100天", text(rider, R.id.tv_num_day));

        click(root(rider), R.id.ll_add_blacklist);
        click(layer(R.id.tv_message), R.id.tv_confirm);
        waitFor(() -> "已加入黑名单".equals(lastToast()));
        assertEquals(1, server.state().blacklist.size());
        // "9001" is the dispatch_id from the rider data merged into the status 2 order.
        assertEquals("9001", server.state().blacklist.get(0).get("dispatch_id"));
    }

    @Test
    public void aChangedAddressIsSavedOnTheLiveOrderOncePaid() {
        State.User u = login(server, ME, 1);
        u.money = 50;
        Map<String, Object> o = order(server, u, 1, 1);
        OrderDetailActivity d = detail(o, "骑手正在抢单");
        // The modify-address button shows on this status 1 order.
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_modify_address).getVisibility());
        click(root(d), R.id.tv_modify_address);
        EditAddressActivity edit = followForResult(d, EditAddressActivity.class);
        click(root(edit), R.id.cl_address);
        // The search screen is not run; its result is injected, carrying a MapAddressBean for the
        // new point 36.75, 117.0.
        Intent search = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(SearchAddressActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(edit).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("result", new MapAddressBean(36.75, 117.0, "洪楼广场", "历城区洪楼")));
        click(root(edit), R.id.tv_save);

        OrderPayActivity pay = follow(OrderPayActivity.class);
        Map<String, Object> fee = server.state().fees.get(0);
        // 15.35 km instead of 8.29: 7 km more at 2
        assertEquals("14.00", fee.get("fee"));
        // The pay screen asks for the quoted fee rather than the order's original price.
        assertEquals("¥14.00", text(pay, R.id.tv_price));
        waitFor(() -> text(pay, R.id.tv_wallet_balance).startsWith("当前余额"));
        click(root(pay), R.id.tv_pay);
        waitFor(pay::isFinishing);
        assertEquals("洪楼广场", o.get("reci_address"));
        // The server records is_change_address as the string "1".
        assertEquals("1", o.get("is_change_address"));
        // 50 − 14 = 36.
        assertEquals(36.0, u.money, 0.001);
    }
}
