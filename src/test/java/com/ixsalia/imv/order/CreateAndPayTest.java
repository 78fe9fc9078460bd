/*
 * Drives the order creation and payment screens end to end under Robolectric against an in-process
 * stub server. Each test logs in, opens a create screen with a Bundle like the one the app passes,
 * taps through forms and dialogs, and follows the started activities to the pay screen. The order
 * the stub recorded is then checked against the figures shown on screen. Server state is created
 * in setUp and stopped in tearDown, so nothing carries over between tests. Several tests seed the
 * stub's state (wallet money, coupons, addresses, areas) before the screen that reads it is
 * opened.
 */
package com.ixsalia.imv.order;

import static com.ixsalia.imv.Screens.ME;
import static com.ixsalia.imv.Screens.click;
import static com.ixsalia.imv.Screens.clickInDialog;
import static com.ixsalia.imv.Screens.clickRow;
import static com.ixsalia.imv.Screens.follow;
import static com.ixsalia.imv.Screens.followForResult;
import static com.ixsalia.imv.Screens.giveResult;
import static com.ixsalia.imv.Screens.lastToast;
import static com.ixsalia.imv.Screens.layer;
import static com.ixsalia.imv.Screens.login;
import static com.ixsalia.imv.Screens.onlyOrder;
import static com.ixsalia.imv.Screens.open;
import static com.ixsalia.imv.Screens.root;
import static com.ixsalia.imv.Screens.rows;
import static com.ixsalia.imv.Screens.text;
import static com.ixsalia.imv.Screens.type;
import static com.ixsalia.imv.Screens.waitFor;
import static com.ixsalia.imv.order.Steps.price;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.Screens;
import com.ixsalia.imv.coupon.CouponSelectActivity;
import com.ixsalia.imv.main.HelpBuyNewActivity;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stub.server.Json;
import stub.server.State;
import stub.server.StubServer;

/** Creating help-send, help-pick, help-buy and freight orders, and paying them. */
@RunWith(RobolectricTestRunner.class)
public class CreateAndPayTest {
    /**
     * Replaced for each test, so any order, bill or coupon change one test makes is gone before
     * the next.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Started before every test, so each one runs against fresh stub state; login and the
        // screens then talk to it.
        server = Screens.startServer();
        server.state().log = true;
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp, so the next test starts a new one.
        Screens.stopServer(server);
    }

    /**
     * Fixed pick-up address whose phone is ME, the logged-in user; with receive() it gives the
     * 8.29 km trip that the help-send prices below depend on.
     */
    static DefaultAddressBean pick() {
        return new DefaultAddressBean("", "36.651", "117.120", "泉城路1号", "3楼", "301室", "张三", ME, "", "");
    }

    /**
     * Fixed receiver address; its coordinates, paired with pick(), make the 8.29 km shown in the
     * price detail test.
     */
    static DefaultAddressBean receive() {
        return new DefaultAddressBean("", "36.700", "117.050", "大明湖路8号", "", "2单元", "李四", "13900000002", "", "");
    }

    /** The help-send form as the home screen opens it (HelpSendFragment: type 1, HelpPickFragment: type 3). */
    private CreateHelpSendOrderActivity helpSend(int type, DefaultAddressBean receive) {
        // The keys mirror the extras the create screen reads: the order type and the two
        // addresses.
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putParcelable("address_pick", pick());
        b.putParcelable("address_receive", receive);
        CreateHelpSendOrderActivity create = open(CreateHelpSendOrderActivity.class, b);
        // The price only appears after the server answers, so the helper waits for it; with no
        // receiver the price stays empty (see the last test), and waiting would never end.
        if (receive != null) waitFor(() -> !price(create, R.id.tv_price).isEmpty());
        return create;
    }

    @Test
    public void helpSendOrderIsCreatedWithTheComputedPrice() {
        login(server, ME, 1);
        CreateHelpSendOrderActivity create = helpSend(1, receive());
        // 8.29 km with a start price of 8 for the first 3 km leaves 5.29 km, billed as 6 whole km
        // at 2 each: 8 + 12 = 20.00.
        assertEquals("20.00", price(create, R.id.tv_price));
        click(root(create), R.id.tv_create_order);

        OrderPayActivity pay = follow(OrderPayActivity.class);
        Map<String, Object> o = onlyOrder(server);
        // 8.29 km: start price 8 for 3 km, then 6 km at 2
        assertEquals("20.00", o.get("real_amount"));
        assertEquals(1, o.get("order_type"));
        assertEquals("大明湖路8号", o.get("reci_address"));
        assertEquals("¥20.00", text(pay, R.id.tv_price));
    }

    @Test
    public void helpPickOrderIsCreated() {
        login(server, ME, 1);
        // A help-pick order with a receiver of its own; no price is asserted before creating, only
        // that the order comes out at the start price.
        CreateHelpSendOrderActivity create = helpSend(3, new DefaultAddressBean("", "36.660", "117.130", "解放路5号", "", "",
                "王五", "13900000003", "", ""));
        click(root(create), R.id.tv_create_order);

        OrderPayActivity pay = follow(OrderPayActivity.class);
        Map<String, Object> o = onlyOrder(server);
        assertEquals(3, o.get("order_type"));
        assertEquals("帮取", o.get("source_name"));
        // The stored price is the bare start price of 8.00, so this trip stays inside the first 3
        // km.
        assertEquals("8.00", o.get("real_amount"));
        assertEquals("¥8.00", text(pay, R.id.tv_price));
    }

    @Test
    public void helpBuyOpensInAnAreaWithoutCategories() {
        login(server, ME, 1);
        // Emptying the category list before launch gives an area with no categories; the button
        // must still open the create screen.
        server.state().helpBuyClasses.clear();
        HelpBuyNewActivity kinds = Screens.launch(HelpBuyNewActivity.class);
        Screens.waitForAnswers();
        // With no categories the list has zero rows, yet tapping the order button still starts the
        // create screen.
        assertEquals(0, rows(kinds.findViewById(R.id.ry_list)));
        click(root(kinds), R.id.bt_xd);
        Screens.started(CreateHelpBuyOrderActivity.class);
    }

    @Test
    public void helpBuyOrderFromAPartnerShop() {
        State.User u = login(server, ME, 1);
        // A saved address for this user, seeded before the screen opens so the create screen can
        // load it as the receiver.
        server.state().addresses.add(Json.map("user_id", u.user_id, "address_id", "7", "poi_uid", 1, "latitude", "36.651",
                "longitude", "117.120", "address_name", "泉城路1号", "moreaddress", "3楼", "detail_address", "301室",
                "user_name", "张三", "tel", ME));
        HelpBuyNewActivity kinds = Screens.launch(HelpBuyNewActivity.class);
        click(root(kinds), R.id.bt_xd);
        CreateHelpBuyOrderActivity create = follow(CreateHelpBuyOrderActivity.class);
        waitFor(() -> text(create, R.id.tv_goods_info).endsWith("公斤")); // the goods types of the receiver's area

        click(root(create), R.id.tagged_5);
        CooperationShopActivity shops = followForResult(create, CooperationShopActivity.class);
        RecyclerView list = shops.findViewById(R.id.rv_shop);
        // The stub offers two shops; the first row is picked and handed back to the create screen
        // as its result.
        waitFor(() -> rows(list) == 2);
        clickRow(list, 0, 0);
        giveResult(create, shops);
        assertEquals("泉城便利店", text(create, R.id.tv_address_name_pick));
        // Choosing the shop moves the pick-up point, so the price is recomputed; the 0.67 km trip
        // stays inside the 3 km start price.
        waitFor(() -> price(create, R.id.tv_price).equals("8.00"));

        click(root(create), R.id.fl_price_pre);
        ((TextView) layer(R.id.edt_price_pre).findViewById(R.id.edt_price_pre)).setText("30");
        click(layer(R.id.edt_price_pre), R.id.tv_confirm);
        type(create, R.id.edt_buy_goods_tip, "两瓶矿泉水");
        ((CheckBox) create.findViewById(R.id.cb_agreement)).setChecked(true);
        Screens.clickAgain(root(create), R.id.tv_create_order);

        OrderPayActivity pay = follow(OrderPayActivity.class);
        Map<String, Object> o = onlyOrder(server);
        assertEquals(2, o.get("order_type"));
        assertEquals("泉城便利店", o.get("send_address"));
        assertEquals("两瓶矿泉水", o.get("remark"));
        // 0.67 km from the shop: the start price, and the goods price paid in advance
        assertEquals("8.00", o.get("real_amount"));
        // The advance payment is stored apart from the delivery price; the pay screen adds them: 8
        // + 30 = 38.00.
        assertEquals("30.00", o.get("prepayment_money"));
        assertEquals("¥38.00", text(pay, R.id.tv_price));
    }

    @Test
    public void freightOrderIsPricedByTheVehicle() {
        login(server, ME, 1);
        Bundle b = new Bundle();
        // Position 0 picks the area's first freight vehicle, which the stub stores as vehicle 3.
        b.putInt("vehiclePos", 0);
        b.putParcelable("address_pick", pick());
        b.putParcelable("address_receive", receive());
        CreateHuoYunOrderActivity create = open(CreateHuoYunOrderActivity.class, b);
        waitFor(() -> !price(create, R.id.tv_price).isEmpty());
        click(root(create), R.id.tv_create_order);

        OrderPayActivity pay = follow(OrderPayActivity.class);
        Map<String, Object> o = onlyOrder(server);
        // the first freight vehicle of the area, a tricycle: 20 for 3 km, then 6 km at 4
        assertEquals(3, o.get("vehicle"));
        // 20 for the first 3 km, then the 5.29 km left billed as 6 km at 4: 20 + 24 = 44.00.
        assertEquals("44.00", o.get("real_amount"));
        assertEquals("¥44.00", text(pay, R.id.tv_price));
    }

    /** The pay screen as the create screens open it. */
    private OrderPayActivity pay(Map<String, Object> o) {
        // The price extra is a fixed "20.00", so the tests that use this helper assert amounts
        // worked from 20.
        Bundle b = new Bundle();
        b.putInt("type", 1);
        b.putString("order_id", (String) o.get("order_id"));
        b.putString("price", "20.00");
        b.putInt("downtime", 1800);
        b.putInt("finish_type", 11);
        OrderPayActivity pay = open(OrderPayActivity.class, b);
        // Waits for the wallet balance to load, so the tests below choose a payment method only
        // after the screen knows the balance.
        waitFor(() -> text(pay, R.id.tv_wallet_balance).startsWith("当前余额"));
        return pay;
    }

    @Test
    public void walletPaysTheOrderAndShowsSuccess() {
        State.User u = login(server, ME, 1);
        // Money is set on the user before the pay screen opens, so the balance line shows 50.00.
        u.money = 50;
        Map<String, Object> o = Steps.order(server, u, 1, 0);
        OrderPayActivity pay = pay(o);
        assertEquals("当前余额: 50.00元", text(pay, R.id.tv_wallet_balance));
        click(root(pay), R.id.tv_pay);

        PaySuccessActivity done = follow(PaySuccessActivity.class);
        // The wallet pays the 20: 50 - 20 = 30, and the order is marked paid (status 1).
        assertEquals(30.0, u.money, 0.001);
        assertEquals(1, o.get("status"));
        assertEquals("3", o.get("pay_method"));
        // The newest bill is the last one added, which is the bill for this payment.
        Map<String, Object> bill = server.state().bills.get(server.state().bills.size() - 1);
        assertEquals("20.00", bill.get("purse_amount"));
        assertEquals(2, bill.get("change_type"));
        assertEquals("¥20.00", text(done, R.id.tv_price));
    }

    @Test
    public void walletWithTooLittleMoneyIsRefused() {
        State.User u = login(server, ME, 1);
        // 5 is below the 20 price, so the wallet payment must fail.
        u.money = 5;
        Map<String, Object> o = Steps.order(server, u, 1, 0);
        OrderPayActivity pay = pay(o);
        // Chooses the wallet even though it cannot cover the price.
        click(root(pay), R.id.tagged_1);
        click(root(pay), R.id.tv_pay);

        waitFor(() -> "支付失败".equals(lastToast()));
        // On refusal nothing changes: the money stays 5, the order stays unpaid (status 0), and
        // the pay screen stays open.
        assertEquals(5.0, u.money, 0.001);
        assertEquals(0, o.get("status"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaidUntilWechatAnswersPaid() throws InterruptedException {
        State.User u = login(server, ME, 1);
        // Stored before the pay screen opens, so the setting is in place when the screen starts.
        SPUtils.getInstance().put("wechat_pay", "1");
        Map<String, Object> o = Steps.order(server, u, 1, 0);
        OrderPayActivity pay = pay(o);
        click(root(pay), R.id.tv_pay); // Alipay is chosen when the wallet does not cover the price
        click(root(pay), R.id.tagged_2);
        Thread.sleep(1100);
        Screens.clickAgain(root(pay), R.id.tv_pay); // past the screen's one-second guard
        Screens.waitForAnswers();

        // Neither payment has been confirmed yet, so the order is still unpaid.
        assertEquals(0, o.get("status"));
        android.content.Intent next;
        // Drains every activity started so far; none may be the success screen, because no payment
        // has been confirmed.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
            assertFalse(PaySuccessActivity.class.getName().equals(next.getComponent() == null ? "" : next.getComponent().getClassName()));
        assertFalse(pay.isFinishing());

        // A successful answer from the payment SDK, delivered through the app's entry activity, is
        // what moves the flow on to the success screen.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Screens.wechatAnswers(paid, WXPayEntryActivity.class);
        PaySuccessActivity done = follow(PaySuccessActivity.class);
        assertEquals("微信支付", text(done, R.id.tv_pay_style));
        assertEquals("¥20.00", text(done, R.id.tv_price));
    }

    @Test
    public void priceDetailShowsTheServersBreakdownWithInsurance() {
        login(server, ME, 1);
        CreateHelpSendOrderActivity create = helpSend(1, receive());
        click(root(create), R.id.fl_baojia);
        BaoJiaActivity baoJia = followForResult(create, BaoJiaActivity.class);
        // A declared value of 1000 gives a premium of 5.00, and the order price then goes from
        // 20.00 to 25.00.
        type(baoJia, R.id.edt_total_amount, "1000");
        waitFor(() -> text(baoJia, R.id.tv_amount).equals("保费：5.00元"));
        ((CheckBox) baoJia.findViewById(R.id.cb_agreement)).setChecked(true);
        click(root(baoJia), R.id.tv_confirm);
        giveResult(create, baoJia);
        waitFor(() -> price(create, R.id.tv_price).equals("25.00"));

        click(root(create), R.id.tv_price_detail);
        PriceDetailActivity detail = follow(PriceDetailActivity.class);
        LinearLayout rows = detail.findViewById(R.id.ll_price);
        StringBuilder shown = new StringBuilder();
        // Each price row is joined as "name detail;" so the whole breakdown can be checked in one
        // comparison: 8 + 12 + 5 = 25.
        for (int i = 0; i < rows.getChildCount(); i++)
            shown.append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText()).append(' ')
                    .append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_detail)).getText()).append(';');
        assertEquals("起步价 8.00元;基本配送费 12.00元;保费 5.00元;", shown.toString());
        assertEquals("25.00", text(detail, R.id.tv_price));
        assertEquals("8.29公里", text(detail, R.id.tv_order_distance));

        click(root(detail), R.id.tv_rule);
        PriceRuleActivity rules = follow(PriceRuleActivity.class);
        RecyclerView rows2 = rules.findViewById(R.id.rv_price);
        // Waits for the rule list to load; it holds 10 items, and item 1 is the start price row.
        waitFor(() -> ((PriceRuleActivity.ChargeStandardAdapter) rows2.getAdapter()).getData().size() == 10);
        PriceRuleActivity.MultiItemBean start = ((PriceRuleActivity.ChargeStandardAdapter) rows2.getAdapter()).getData().get(1);
        assertEquals("起步价（3公里内） 8.00元", start.getTitle() + " " + start.getContent());
    }

    @Test
    public void remarkWithAPhotoReachesTheOrder() {
        login(server, ME, 1);
        // The camera permission is granted up front, so tapping "take photo" goes straight to
        // capture without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        CreateHelpSendOrderActivity create = helpSend(1, receive());
        click(root(create), R.id.fl_remark);
        RemarkActivity remark = followForResult(create, RemarkActivity.class);
        type(remark, R.id.edt_remark, "放门口");
        click(root(remark), R.id.iv_add);
        clickInDialog(R.id.tv_take_photo);
        LinearLayout pics = remark.findViewById(R.id.ll_pic);
        // Counting the thumbnails first lets the wait check that exactly one photo was added.
        int before = pics.getChildCount();
        Screens.pickPhoto(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}); // the camera hands back the photo taken
        waitFor(() -> pics.getChildCount() == before + 1);
        click(root(remark), R.id.tv_confirm);
        giveResult(create, remark);
        Screens.clickAgain(root(create), R.id.tv_create_order);

        follow(OrderPayActivity.class);
        Map<String, Object> o = onlyOrder(server);
        assertEquals("放门口", o.get("remark"));
        // The stored image is the name the upload answered with, not the local file.
        assertTrue(String.valueOf(o.get("remark_img")).endsWith(".jpg")); // the address the upload answered
        assertEquals("放门口", text(create, R.id.tv_remark));
    }

    @Test
    public void pickedCouponAndTimeSetThePrice() {
        State.User u = login(server, ME, 1);
        // The coupons start today, so they are valid when the screen loads them.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        Map<String, Object> big = Json.map("user_id", u.user_id, "coupon_detail_id", "501", "coupon_type", 1, "title", "满20减6",
                "money", "6", "full_money", "20", "start_date", today, "end_date", "2099-12-31", "used", 0);
        Map<String, Object> small = Json.map("user_id", u.user_id, "coupon_detail_id", "502", "coupon_type", 2, "title", "九折",
                "discount", "9", "height_money", "5", "full_money", "0", "start_date", today, "end_date", "2099-12-31", "used", 0);
        // The discount coupon is added before the fixed-amount one; the later row tap depends on
        // the order the list then shows.
        server.state().coupons.add(small);
        server.state().coupons.add(big);
        CreateHelpSendOrderActivity create = helpSend(1, receive());
        // the best coupon is applied on its own: 20 - 6
        waitFor(() -> price(create, R.id.tv_price).equals("14.00"));

        click(root(create), R.id.fl_delivery_time);
        // Tapping the next row of the day wheel picks tomorrow, which makes the order a booked
        // one.
        Steps.tapNextRow(layer(R.id.wheel_day).findViewById(R.id.wheel_day)); // tomorrow
        clickInDialog(R.id.tv_positive);
        // a booked time adds 2: 22 - 6
        waitFor(() -> text(create, R.id.tv_delivery_time).startsWith("明天"));
        // A booked time adds 2: 22 - 6 = 16.00.
        waitFor(() -> price(create, R.id.tv_price).equals("16.00"));

        click(root(create), R.id.fl_coupon);
        CouponSelectActivity coupons = followForResult(create, CouponSelectActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        waitFor(() -> rows(list) >= 2);
        // Row 1 is the 10% coupon; picking it replaces the fixed one.
        clickRow(list, 1, R.id.iv_coupon_select);
        giveResult(create, coupons);
        // 10% off 22
        waitFor(() -> price(create, R.id.tv_price).equals("19.80"));
        Screens.clickAgain(root(create), R.id.tv_create_order);

        follow(OrderPayActivity.class);
        Map<String, Object> o = onlyOrder(server);
        assertEquals("502", o.get("coupon_detail_id"));
        assertEquals("2.20", o.get("coupon_money"));
        assertEquals("2.00", o.get("appointment_money"));
        assertEquals("1", o.get("is_reservation"));
        // Only the coupon that was used is marked used; the one applied at first stays unused.
        assertEquals(1, small.get("used"));
        assertEquals(0, big.get("used"));
    }

    @Test
    public void aCouponBelowItsMinimumSpendIsNotApplied() {
        State.User u = login(server, ME, 1);
        // The minimum spend of 30 is above the 20 price, so this coupon cannot be applied.
        Map<String, Object> c = Json.map("user_id", u.user_id, "coupon_detail_id", "503", "coupon_type", 1, "title", "满30减10",
                "money", "10", "full_money", "30", "start_date", "2020-01-01", "end_date", "2099-12-31", "used", 0);
        server.state().coupons.add(c);
        CreateHelpSendOrderActivity create = helpSend(1, receive());
        assertEquals("20.00", price(create, R.id.tv_price));

        click(root(create), R.id.fl_coupon);
        CouponSelectActivity coupons = followForResult(create, CouponSelectActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rv_coupon);
        waitFor(() -> rows(list) >= 1);
        clickRow(list, 0, 0);
        // Even after the tap, the row shows why the coupon cannot be used and its select icon
        // stays hidden.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("不可用原因", ((TextView) row.findViewById(R.id.tv_coupon_rule)).getText().toString());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.iv_coupon_select).getVisibility());
        // The price and the coupon's used flag are unchanged by the failed pick.
        assertEquals("20.00", price(create, R.id.tv_price));
        assertEquals(0, c.get("used"));
    }

    @Test
    public void anEmptyCustomTipMeansNoTip() {
        login(server, ME, 1);
        CreateHelpSendOrderActivity create = helpSend(1, receive());
        click(root(create), R.id.fl_fee);
        View dialog = layer(R.id.edt_fee);
        // The custom tip box is focused but left empty; confirming it must count as no tip, not
        // fail.
        Steps.tap(dialog.findViewById(R.id.edt_fee)); // the box is chosen and left empty
        click(dialog, R.id.tv_confirm);
        Screens.waitForAnswers();
        assertEquals("20.00", price(create, R.id.tv_price));
        Screens.clickAgain(root(create), R.id.tv_create_order);
        follow(OrderPayActivity.class);
        // An empty tip reaches the order as 0.00.
        assertEquals("0.00", onlyOrder(server).get("fee"));
    }

    /** The user scans a QR code (its text given) from the help-send form. */
    private static void scan(CreateHelpSendOrderActivity create, String content) {
        // The scan button opens a dialog first, and only its confirm button starts the scanner.
        Screens.clickAgain(root(create), R.id.fl_scan);
        clickInDialog(R.id.tv_confirm);
        // The scanner is started for a result; feeding that result back under the "codedContent"
        // key stands in for a real scan.
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(create).getNextStartedActivityForResult();
        assertEquals("com.yzq.zxinglibrary.android.CaptureActivity", scan.intent.getComponent().getClassName());
        shadowOf(create).receiveResult(scan.intent, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("codedContent", content));
        Screens.waitForAnswers();
    }

    @Test
    public void anOrdinaryQrCodeIsNotTakenForARidersCode() {
        login(server, ME, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Scanning is switched on only for the area whose admin_id is "13", the area these
        // addresses fall in.
        for (Map<String, Object> a : server.state().areas)
            if ("13".equals(a.get("admin_id"))) ((Map<String, Object>) a.get("extend")).put("scan_order_switch", 1);
        CreateHelpSendOrderActivity create = helpSend(1, receive());
        scan(create, "https://www.example.com/"); // an ordinary QR code is not a rider's
        // A code that does not parse as a rider's is ignored, and the create screen stays open.
        assertFalse(create.isFinishing());
        String rider = "{\"type\":\"caocaosong\",\"name\":\"李师傅\",\"mobile\":\"13800000000\",\"time\":\"%d\"}";
        // The rider code's time is an hour ago, in seconds, and it is still accepted.
        scan(create, String.format(rider, System.currentTimeMillis() / 1000 - 3600L));
        assertEquals("李师傅", text(create, R.id.tv_scan));
        Screens.clickAgain(root(create), R.id.tv_create_order);
        follow(OrderPayActivity.class);
        // The mobile number from the scanned code is sent with the order.
        assertEquals("13800000000", onlyOrder(server).get("dispatch_mobile"));
    }

    @Test
    public void orderWithoutAReceiverIsNotCreated() {
        login(server, ME, 1);
        // With no receiver the form shows no price, and creating must send nothing.
        CreateHelpSendOrderActivity create = helpSend(1, null);
        click(root(create), R.id.tv_create_order);
        Screens.waitForAnswers();
        assertTrue(server.state().orders.isEmpty());
        // The price stays empty because no trip can be priced without a receiver.
        assertEquals("", price(create, R.id.tv_price));
    }
}
