/*
 * Checks the rules the older order screens enforce, against a fresh stub server per test. The
 * rules are coupon deduction, the wallet being too short, delivery range, service hours, the
 * Alipay permission request, one success screen for WeChat, tips refunded on cancelling, and the
 * platform order lifecycle with switching off and unbinding. sendForm builds the help-send form
 * with a chosen saved address. boundShop binds the user's shop, seeds two platform orders and sets
 * first, which the platform tests compare against.
 */
package com.ixsalia.imv.oldorder;

import static com.ixsalia.imv.Screens.ME;
import static com.ixsalia.imv.Screens.click;
import static com.ixsalia.imv.Screens.clickRow;
import static com.ixsalia.imv.Screens.confirmAlert;
import static com.ixsalia.imv.Screens.follow;
import static com.ixsalia.imv.Screens.followForResult;
import static com.ixsalia.imv.Screens.giveResult;
import static com.ixsalia.imv.Screens.lastToast;
import static com.ixsalia.imv.Screens.layer;
import static com.ixsalia.imv.Screens.root;
import static com.ixsalia.imv.Screens.rowText;
import static com.ixsalia.imv.Screens.text;
import static com.ixsalia.imv.Screens.waitFor;
import static com.ixsalia.imv.Screens.waitTimed;
import static com.ixsalia.imv.oldorder.Old.common;
import static com.ixsalia.imv.oldorder.Old.here;
import static com.ixsalia.imv.oldorder.Old.openTab;
import static com.ixsalia.imv.oldorder.Old.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Instrumentation;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.ixsalia.imv.MainActivity;
import com.ixsalia.imv.R;
import com.ixsalia.imv.Screens;
import com.ixsalia.imv.adapter.CompanyAdapter;
import com.ixsalia.imv.moudle.company_order.CompanyOrderActivity;
import com.ixsalia.imv.moudle.company_order.CompanyOrderBindUserActivity;
import com.ixsalia.imv.moudle.mainpage.BangSongFragment;
import com.ixsalia.imv.moudle.mainpage.ChooseCouponActivity;
import com.ixsalia.imv.moudle.mainpage.HelpMePickActivity;
import com.ixsalia.imv.moudle.mainpage.RemarkActivity;
import com.ixsalia.imv.moudle.myorder.MyOrderActivity;
import com.ixsalia.imv.moudle.myorder.OrderDetailActivity;
import com.ixsalia.imv.moudle.myorder.PaySuccessActivity;
import com.ixsalia.imv.moudle.myorder.SurePayActivity;
import com.ixsalia.imv.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import stub.server.Json;
import stub.server.State;
import stub.server.StubServer;

/** The rules the older order screens rest on: coupons, the wallet, service hours and range, cancelling, tips, platform orders. */
@RunWith(RobolectricTestRunner.class)
public class OldOrderRulesTest {
    private StubServer server;
    /** The first platform order boundShop hands the shop. */
    private String first;

    @Before
    public void setUp() {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        Screens.stopServer(server);
    }

    /** The help-send form with the pick side here and the receive side a saved address. */
    private HelpMePickActivity sendForm(MainActivity main, int address) {
        View send = tab(main, BangSongFragment.class);
        here(main, send, R.id.pick_ll);
        // The address index follows the order the addresses were seeded in, so 1 picks the second
        // one added.
        common(main, send, R.id.rece_address_comment, address);
        return follow(HelpMePickActivity.class);
    }

    @Test
    public void aCouponIsTakenOffAndAShortWalletLeavesTheOrderUnpaid() {
        MainActivity main = Old.start(server, 10);
        Old.address(server, "大明湖", "明湖路8号", "李四", "13900000002", 36.670, 117.026);
        // A coupon taking 5 off orders from 10; the form is expected to apply it without being
        // asked.
        Map<String, Object> coupon = Old.coupon(server, "5", "10");

        HelpMePickActivity form = sendForm(main, 0);
        waitFor(() -> text(form, R.id.coupon_tv).equals("已减5.00元"));
        SurePayActivity pay = Old.order(form, 0);
        // The base price is 20, as the 17.0 total in the next test shows, so 20 − 5 = 15. That is
        // more than the wallet's 10, so the wallet box is neither ticked nor enabled.
        assertEquals("¥15.0", text(pay, R.id.order_pay_tv));
        CheckBox wallet = pay.findViewById(R.id.money_cb);
        assertFalse(wallet.isChecked() || wallet.isEnabled());
        assertTrue(((CheckBox) pay.findViewById(R.id.wechat_checkbox)).isChecked());
        click(root(pay), R.id.save);
        Screens.waitForAnswers();

        Map<String, Object> o = server.state().orders.values().iterator().next();
        // The order records the coupon and the coupon is marked used, although the order stays
        // unpaid and the wallet keeps all 10.
        assertEquals("5.00", o.get("coupon_money"));
        assertEquals(coupon.get("coupon_detail_id"), o.get("coupon_detail_id"));
        assertEquals(1, State.num(coupon.get("used")));
        assertEquals(0, State.num(o.get("status")));
        assertEquals(10, server.state().userByMobile(ME).money, 0.001);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aCouponChosenInsteadOfTheFirstAndARemarkGoIntoTheOrder() {
        MainActivity main = Old.start(server, 100);
        Old.address(server, "大明湖", "明湖路8号", "李四", "13900000002", 36.670, 117.026);
        Old.coupon(server, "5", "10");
        // Two coupons; the form picks the 5-off one first, and row 1 of the chooser is the 3-off
        // one.
        Map<String, Object> chosen = Old.coupon(server, "3", "10");

        HelpMePickActivity form = sendForm(main, 0);
        waitFor(() -> text(form, R.id.coupon_tv).equals("已减5.00元"));
        click(root(form), R.id.remark_ll);
        RemarkActivity remark = follow(RemarkActivity.class);
        Screens.type(remark, R.id.content_et, "放门口");
        click(root(remark), R.id.save_bn);
        assertEquals("放门口", text(form, R.id.remark_et));
        click(root(form), R.id.coupon_ll);
        ChooseCouponActivity coupons = followForResult(form, ChooseCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recycleView);
        clickRow(list, 1, 0);
        giveResult(form, coupons);
        waitFor(() -> text(form, R.id.coupon_tv).equals("已减3.00元"));
        click(root(form), R.id.onclick_look_tv);
        View sheet = layer(R.id.rule_ll);
        // The price sheet's total reflects the swap: 20 − 3 = 17.0.
        assertEquals("17.0元", ((TextView) sheet.findViewById(R.id.total)).getText().toString());

        Old.order(form, 0);
        Map<String, Object> o = server.state().orders.values().iterator().next();
        assertEquals(chosen.get("coupon_detail_id"), o.get("coupon_detail_id"));
        assertEquals("3.00", o.get("coupon_money"));
        assertEquals("放门口", o.get("remark"));
    }

    @Test
    public void outOfRangeNoOrderIsMadeAndOutOfServiceHoursItCannotBePaid() {
        MainActivity main = Old.start(server, 100);
        Old.address(server, "大明湖", "明湖路8号", "李四", "13900000002", 36.670, 117.026);
        // A saved address far outside the area, used through index 1 to trigger the range toast.
        Old.address(server, "天安门", "东长安街", "王五", "13900000003", 39.909, 116.397);

        HelpMePickActivity far = sendForm(main, 1);
        waitFor(() -> "超出配送距离".equals(lastToast()));
        // Paying anyway repeats the toast, and the server must still hold no order.
        click(root(far), R.id.to_pay_tv);
        Screens.waitForAnswers();
        assertEquals("超出配送距离", lastToast());
        assertTrue(server.state().orders.isEmpty());

        // Characters 11 to 16 of the server clock are its HH:mm part.
        String now = server.state().now().substring(11, 16);
        // Picks a service window that excludes the current time. At 10:30, "10:30" sorts before
        // "12:00", so 18:00-20:00 is used; any time from noon on gets 03:00-05:00.
        String hours = now.compareTo("12:00") < 0 ? "18:00-20:00" : "03:00-05:00";
        // Only the area whose admin_id is 13 gets the closed hours.
        for (Map<String, Object> a : server.state().areas) if ("13".equals(a.get("admin_id"))) a.put("business_hours", hours);
        HelpMePickActivity closed = sendForm(main, 0);
        waitFor(() -> ("当前时段暂停服务\n服务时间 " + hours).equals(lastToast()));
        waitFor(() -> text(closed, R.id.shi_ji_pay).startsWith("¥"));
        // The price still shows, but the pay button stays disabled.
        assertFalse(closed.findViewById(R.id.to_pay_tv).isEnabled());
    }

    @Test
    public void anInterruptedPermissionRequestStartsNoAlipayPaymentAndPayingAsksAgain() {
        // A wallet of 10 is below the price, so another method has to be chosen.
        MainActivity main = Old.start(server, 10);
        Old.address(server, "大明湖", "明湖路8号", "李四", "13900000002", 36.670, 117.026);
        SurePayActivity pay = Old.order(sendForm(main, 0), 0);
        click(root(pay), R.id.alpay_checkbox);
        click(root(pay), R.id.save);
        // Choosing Alipay and paying first asks for READ_PHONE_STATE.
        ShadowActivity.PermissionsRequest asked = shadowOf(pay).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);
        pay.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]); // the system interrupted the request
        Screens.waitForAnswers();

        Screens.clickAgain(root(pay), R.id.save);
        // The second tap must make a new permission request rather than reuse the interrupted one.
        assertNotSame(asked, shadowOf(pay).getLastRequestedPermission());
        assertNotEquals("支付失败", lastToast()); // Alipay (offline here) was never asked to pay
    }

    @Test
    public void wechatsPaidAnswerAndTheStatusAskedOnReturnOpenOneSuccessScreen() {
        MainActivity main = Old.start(server, 0);
        Old.address(server, "大明湖", "明湖路8号", "李四", "13900000002", 36.670, 117.026);
        SurePayActivity pay = Old.order(sendForm(main, 0), 0);
        click(root(pay), R.id.save); // WeChat: the wallet is short
        Screens.waitForAnswers();
        Screens.onlyOrder(server).put("status", 1); // WeChat has told the server that it is paid
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        device.callActivityOnPause(pay);
        device.callActivityOnResume(pay); // back from WeChat, the screen asks for the order's status
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Screens.wechatAnswers(paid, WXPayEntryActivity.class);
        // Both the WeChat answer and the status check on resume report payment. Exactly one
        // success screen may open, and no further activity may start after it.
        follow(PaySuccessActivity.class);
        Screens.waitForAnswers();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aTipIsPaidOnAWaitingOrderAndComesBackWhenItIsCancelled() {
        MainActivity main = Old.start(server, 10);
        // A paid order waiting for a rider; Old.order records 20 paid from the wallet.
        Map<String, Object> o = Old.order(server, 1, 1, "13900000002");
        click(root(main), R.id.my_order);
        MyOrderActivity screen = follow(MyOrderActivity.class);
        RecyclerView waiting = openTab(screen, "待接单", 2);
        waitFor(() -> waiting.getAdapter() != null && waiting.getAdapter().getItemCount() == 1);

        clickRow(waiting, 0, R.id.fee);
        View tip = layer(R.id.sure_button);
        click(tip, R.id.ten_tv);
        click(tip, R.id.sure_button);
        SurePayActivity pay = follow(SurePayActivity.class);
        // The tip option chosen leads to a ¥5.0 payment, paid from the wallet of 10.
        assertEquals("¥5.0", text(pay, R.id.order_pay_tv));
        click(root(pay), R.id.save);
        waitFor(pay::isFinishing);
        assertEquals("5.00", o.get("fee"));
        // 10 − 5 = 5 remains, and the order records the 5.00 tip.
        assertEquals(5, server.state().userByMobile(ME).money, 0.001);

        clickRow(waiting, 0, R.id.quxiao_order);
        confirmAlert();
        waitFor(() -> lastToast().startsWith("订单已取消"));
        assertEquals(9, State.num(o.get("status")));
        // Cancelling sets status 9 and refunds the fare and the tip: 5 + 20 + 5 = 30.
        assertEquals(30, server.state().userByMobile(ME).money, 0.001);
        // The waiting tab's list stops using OrderAdapter once no order is left in it.
        waitTimed(() -> !(waiting.getAdapter() instanceof com.ixsalia.imv.adapter.OrderAdapter));
    }

    /** The user's shop bound to Eleme (the live version's binding), with two platform orders waiting. */
    private CompanyOrderActivity boundShop(MainActivity main) {
        // Binds Eleme straight into the server state, skipping the web authorisation used by the
        // jobs test.
        server.state().platforms.put(server.state().userByMobile(ME).user_id,
                Json.map("ele_bind", 1, "ele_switch", 0, "kry_bind", 0, "kry_switch", 0, "mt_bind", 0, "mt_switch", 0));
        // Kept for the assertions that a stored order's third_order_id points to this platform
        // order.
        first = Old.platformOrder(server, "王五", "13600000006", 36.670, 117.026);
        Old.platformOrder(server, "赵六", "13600000007", 36.660, 117.100);
        click(root(main), R.id.company_order_ll);
        return follow(CompanyOrderActivity.class);
    }

    @Test
    public void aPlatformOrderShowsItsRouteIsSentOnceAndWaitsAgainWhenCancelled() {
        MainActivity main = Old.start(server, 100);
        CompanyOrderActivity company = boundShop(main);
        RecyclerView waiting = openTab(company, "外卖订单", 0);
        // Rows are counted only once the CompanyAdapter holds both platform orders.
        waitFor(() -> waiting.getAdapter() instanceof CompanyAdapter && waiting.getAdapter().getItemCount() == 2);

        // Row 1 is 王五's order, the first one handed over.
        clickRow(waiting, 1, 0);
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        waitFor(() -> text(detail, R.id.name).equals("王五"));
        assertEquals("支付20.00元", text(detail, R.id.total_order));
        LatLng at = ((MapView) detail.findViewById(R.id.map_view)).getMap().getMapStatus().target;
        // The map must frame the route: its centre lies strictly between the shop at 36.6555,
        // 117.1250 and the delivery point at 36.670, 117.026.
        assertTrue(at.latitude > 36.6555 && at.latitude < 36.670 && at.longitude > 117.026 && at.longitude < 117.125);

        click(root(detail), R.id.sure_pay);
        SurePayActivity once = follow(SurePayActivity.class);
        click(root(detail), R.id.sure_pay);
        SurePayActivity again = follow(SurePayActivity.class);
        // Opening the pay screen twice must reuse one server order rather than create a second.
        assertEquals(once.getIntent().getStringExtra("id"), again.getIntent().getStringExtra("id"));
        assertEquals(1, server.state().orders.size());
        Map<String, Object> o = server.state().orders.values().iterator().next();
        assertEquals(first, o.get("third_order_id"));

        RecyclerView sent = openTab(company, "待接单", 1);
        waitFor(() -> sent.getAdapter() != null);
        // The current adapter is kept so the wait below can see it replaced once the payment
        // lands.
        RecyclerView.Adapter<?> none = sent.getAdapter();
        click(root(again), R.id.save);
        waitFor(again::isFinishing);
        waitTimed(() -> sent.getAdapter() != none && sent.getAdapter().getItemCount() == 1);
        assertEquals(first, rowText(sent, 0, R.id.order_rece_tv));
        clickRow(sent, 0, R.id.cancle);
        confirmAlert();
        waitFor(() -> State.num(o.get("status")) == 9);
        // Cancelling the sent order gives the full amount back, so the wallet returns to 100.
        assertEquals(100, server.state().userByMobile(ME).money, 0.001);
        RecyclerView back = openTab(company, "外卖订单", 0);
        // The cancelled order must show again among the platform orders waiting to be sent.
        waitTimed(() -> back.getAdapter() instanceof CompanyAdapter && back.getAdapter().getItemCount() == 2);
    }

    @Test
    public void switchingThePlatformOffHidesItsOrdersAndItCanBeUnbound() {
        MainActivity main = Old.start(server, 100);
        CompanyOrderActivity company = boundShop(main);
        RecyclerView waiting = openTab(company, "外卖订单", 0);
        waitFor(() -> waiting.getAdapter() instanceof CompanyAdapter);

        click(root(company), R.id.right_image);
        CompanyOrderBindUserActivity bind = follow(CompanyOrderBindUserActivity.class);
        RecyclerView platforms = bind.findViewById(R.id.recycleView);
        waitFor(() -> platforms.getAdapter() != null);
        assertEquals("饿了么店铺", rowText(platforms, 0, R.id.rule));
        clickRow(platforms, 0, R.id.off_radio);
        // Switching the platform off removes its orders from the waiting list, and the server
        // records ele_display "2".
        waitFor(() -> !(waiting.getAdapter() instanceof CompanyAdapter));
        Map<String, Object> binding = server.state().platforms.get(server.state().userByMobile(ME).user_id);
        assertEquals("2", binding.get("ele_display"));

        clickRow(platforms, 0, R.id.bind_tv);
        // Unbinding needs the confirmation in the layer.
        click(layer(R.id.jie_chu_tv), R.id.jie_chu_tv);
        waitFor(() -> "解绑成功".equals(lastToast()));
        assertEquals(0, State.num(binding.get("ele_bind")));
        waitFor(() -> company.findViewById(R.id.bang_ding_image).getVisibility() == View.VISIBLE);
        // The unbound row loses its shop name, and its on switch can no longer be used.
        waitFor(() -> rowText(platforms, 0, R.id.rule).isEmpty() && !((RadioButton) platforms.getChildAt(0).findViewById(R.id.on_radio)).isEnabled());
    }
}
