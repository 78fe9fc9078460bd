/*
 * Robolectric tests for the profile hub and the screens reached from it, run against a stub server
 * started for each test. They cover the profile, the wallet with recharge, withdrawal and bills,
 * coupons, the big customer application, the blacklist, customer service, the shop guide and
 * feedback with photos. Each test logs in through Screens.login, seeds rows in the server state
 * and opens the screens through their click methods or views. Screens that return results are
 * started with followForResult and answered with giveResult. The checks cover what is shown and
 * the values the server stored.
 */
package com.ixsalia.imv.mine;

import static com.ixsalia.imv.Screens.ME;
import static com.ixsalia.imv.Screens.click;
import static com.ixsalia.imv.Screens.clickInDialog;
import static com.ixsalia.imv.Screens.clickRow;
import static com.ixsalia.imv.Screens.follow;
import static com.ixsalia.imv.Screens.followForResult;
import static com.ixsalia.imv.Screens.giveResult;
import static com.ixsalia.imv.Screens.laidOut;
import static com.ixsalia.imv.Screens.lastToast;
import static com.ixsalia.imv.Screens.launch;
import static com.ixsalia.imv.Screens.layer;
import static com.ixsalia.imv.Screens.login;
import static com.ixsalia.imv.Screens.root;
import static com.ixsalia.imv.Screens.rowText;
import static com.ixsalia.imv.Screens.rows;
import static com.ixsalia.imv.Screens.text;
import static com.ixsalia.imv.Screens.type;
import static com.ixsalia.imv.Screens.waitFor;
import static com.ixsalia.imv.Screens.waitTimed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import com.ixsalia.imv.address.SearchAddressActivity;
import com.ixsalia.imv.address.bean.MapAddressBean;
import com.ixsalia.imv.coupon.MineCouponActivity;
import com.ixsalia.imv.coupon.MineCouponBean;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.imv.R;
import com.ixsalia.imv.Screens;
import com.ixsalia.imv.mine.bean.BillingBean;
import com.ixsalia.imv.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stub.server.Json;
import stub.server.State;
import stub.server.StubServer;

/** The profile hub, profile, wallet, recharge, withdraw and bills. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        Screens.stopServer(server);
    }

    /** A user's pause: the running animations end. */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Adds one coupon row for the user with a fresh detail id and returns the row, so a test can
     * change its title afterwards. start and end are dates as text, and used is 1 for a coupon
     * already spent.
     */
    private Map<String, Object> coupon(State.User u, String start, String end, int used) {
        Map<String, Object> c = Json.map("user_id", u.user_id, "coupon_detail_id", server.state().nextId(), "coupon_type", 1,
                "title", "满20减5", "money", "5", "full_money", "20", "start_date", start, "end_date", end, "used", used);
        server.state().coupons.add(c);
        return c;
    }

    @Test
    public void hubShowsTheNameBalanceAndCouponCountTheServerHolds() {
        State.User u = login(server, ME, 1);
        u.money = 88.5;
        server.state().profiles.put(u.user_id, Json.map("user_name", "小王", "sex", 1, "avatar", ""));
        coupon(u, "2000-01-01", "2999-12-31", 0);
        coupon(u, "2000-01-01", "2001-01-01", 0);
        coupon(u, "2000-01-01", "2999-12-31", 1);

        MineActivity mine = launch(MineActivity.class);
        waitFor(() -> "小王".equals(text(mine, R.id.tv_username)));
        assertEquals("88.50", text(mine, R.id.tv_balance));
        assertEquals("1", text(mine, R.id.tv_coupon));
        assertEquals("普通用户", text(mine, R.id.tv_user_type));
    }

    @Test
    public void newNicknameSexAndABoundWechatAreSaved() {
        State.User u = login(server, ME, 1);
        MineActivity mine = launch(MineActivity.class);
        mine.clickToUserCenter();
        UserCenterActivity center = follow(UserCenterActivity.class);
        // "用户0001" is the nickname the profile is expected to hold before any change.
        waitFor(() -> "用户0001".equals(text(center, R.id.tv_nickname)));

        center.clickUpdateNickname();
        UpdateNicknameActivity nick = followForResult(center, UpdateNicknameActivity.class);
        assertEquals("用户0001", text(nick, R.id.edt_nickname));
        type(nick, R.id.edt_nickname, "跑腿小王");
        click(root(nick), R.id.tv_save);
        waitFor(nick::isFinishing);
        // Hands the nickname screen's result back to the user center, which then shows the new
        // name.
        giveResult(center, nick);
        assertEquals("跑腿小王", text(center, R.id.tv_nickname));
        assertEquals("跑腿小王", server.state().profiles.get(u.user_id).get("user_name"));

        center.clickUpdateSex();
        clickInDialog(R.id.tv_woman);
        waitFor(() -> "女".equals(text(center, R.id.tv_sex)));
        // Choosing the woman option stores sex 2 at the server.
        assertEquals(2, server.state().profiles.get(u.user_id).get("sex"));

        waitFor(() -> text(center, R.id.tv_wx_bind).isEmpty()); // not bound
        // tagged_6 starts the wechat binding.
        click(root(center), R.id.tagged_6);
        SendAuth.Resp signedIn = new SendAuth.Resp();
        signedIn.errCode = BaseResp.ErrCode.ERR_OK;
        signedIn.code = "071xQk2w3bT8Hd";
        signedIn.state = "ccs_666";
        // Delivers the successful sign-in answer to WXEntryActivity as the wechat SDK would. The
        // app is expected to send the code to the server.
        Screens.wechatAnswers(signedIn, WXEntryActivity.class);
        waitFor(() -> !text(center, R.id.tv_wx_bind).isEmpty());
        Map<String, Object> cash = server.state().cashInfo.get(u.user_id);
        assertEquals(1, cash.get("wx_bind"));
        assertEquals(cash.get("wx_nickname"), text(center, R.id.tv_wx_bind));
    }

    @Test
    public void rechargeByAlipayEndsUnpaidAndTheBalanceStays() {
        State.User u = login(server, ME, 1);
        u.money = 20;
        MineActivity mine = launch(MineActivity.class);
        mine.clickToRecharge();
        BalanceActivity balance = follow(BalanceActivity.class);
        waitFor(() -> "20.00".equals(text(balance, R.id.tv_balance)));

        click(root(balance), R.id.tv_recharge);
        RechargeActivity recharge = followForResult(balance, RechargeActivity.class);
        RecyclerView amounts = recharge.findViewById(R.id.rv_recharge);
        waitFor(() -> rows(amounts) == 4 && "20.00元".equals(text(recharge, R.id.tv_balance)));
        // Taps the second amount row, which is expected to be 100.00 given the pay title checked
        // next.
        clickRow(amounts, 1, 0);

        click(root(recharge), R.id.tv_recharge);
        assertEquals("待支付金额 ¥100.00", text(layer(R.id.tv_pay), R.id.tv_title));
        clickInDialog(R.id.tv_pay);
        waitFor(() -> server.state().recharges.size() == 1);
        Map<String, Object> order = server.state().recharges.get(0);
        assertEquals("100.00", order.get("money"));
        assertEquals("ali", order.get("pay_way"));
        // The recharge stays at status 0 because it is never paid.
        assertEquals(0, order.get("status"));
        // The Alipay SDK answers offline without paying: no success, and the wallet does not move.
        Screens.waitForAnswers();
        assertNotEquals(recharge.getString(R.string.pay_success), lastToast());
        assertEquals(20.0, u.money, 0.001);
        assertEquals("20.00元", text(recharge, R.id.tv_balance));
    }
    @Test
    public void firstRechargeListsTheOffersOfTheAgentTheLocationFinds() {
        login(server, ME, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        server.state().rechargeOffers.add(Json.map("admin_id", "13", "id", 9, "price", "30.00", "is_default", 1));
        RechargeActivity recharge = launch(RechargeActivity.class);
        RecyclerView amounts = recharge.findViewById(R.id.rv_recharge);
        waitFor(() -> rows(amounts) == 2 && "30.00元".equals(rowText(amounts, 0, R.id.tv_money)));
        assertEquals("济南市历下区", text(recharge, R.id.tv_city));
    }

    @Test
    public void firstRechargeAsksForLocationAndFindsTheAgentOnceTheUserAllowsEveryPrompt() {
        login(server, ME, 1);
        server.state().rechargeOffers.add(Json.map("admin_id", "13", "id", 9, "price", "30.00", "is_default", 1));
        RechargeActivity recharge = launch(RechargeActivity.class);
        clickInDialog(R.id.tv_confirm);
        clickInDialog(android.R.id.button1); // 权限说明: 确定
        // Android 11 answers each system prompt: background asked beside fine or coarse is denied outright.
        ShadowApplication system = shadowOf(RuntimeEnvironment.getApplication());
        // Drains every activity started so far. Each permission prompt is a UtilsTransActivity and
        // is answered in turn; other screens are skipped.
        for (Intent next; (next = system.getNextStartedActivity()) != null; ) {
            if (!new ComponentName(recharge, UtilsTransActivity.class).equals(next.getComponent())) continue;
            UtilsTransActivity prompt = Robolectric.buildActivity(UtilsTransActivity.class, next).setup().get();
            ShadowActivity.PermissionsRequest asked = shadowOf(prompt).getLastRequestedPermission();
            List<String> names = List.of(asked.requestedPermissions);
            boolean refused = names.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    && (names.contains(Manifest.permission.ACCESS_FINE_LOCATION) || names.contains(Manifest.permission.ACCESS_COARSE_LOCATION));
            // A granted request is also recorded with the shadow application, so the app's later
            // checks see the permission as held.
            if (!refused) system.grantPermissions(asked.requestedPermissions);
            int[] answers = new int[names.size()];
            Arrays.fill(answers, refused ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED);
            // The answers go to the prompt activity, which passes them back to the app's
            // permission request.
            prompt.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        }
        RecyclerView amounts = recharge.findViewById(R.id.rv_recharge);
        waitFor(() -> rows(amounts) == 2 && "30.00元".equals(rowText(amounts, 0, R.id.tv_money)));
        assertEquals("济南市历下区", text(recharge, R.id.tv_city));
    }

    @Test
    public void withdrawalTakesTheAmountOffAndOnePastTheBalanceIsRefused() {
        State.User u = login(server, ME, 1);
        u.money = 88.5;
        // Only wechat is bound, so wechat is the account the withdrawal screen offers.
        server.state().cashInfo.put(u.user_id, Json.map("alipay_bind", 0, "alipay_nickname", "", "wx_bind", 1, "wx_nickname", "小王微信"));
        MineActivity mine = launch(MineActivity.class);
        mine.clickToRecharge();
        BalanceActivity balance = follow(BalanceActivity.class);
        click(root(balance), R.id.tv_withdraw);
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        waitFor(() -> "88.50".equals(text(withdraw, R.id.tv_money)));
        assertEquals("小王微信", text(withdraw, R.id.tv_withdraw_style));

        type(withdraw, R.id.edt_money, "30.5");
        withdraw.withdraw();
        clickInDialog(R.id.tv_confirm);
        waitFor(() -> "58.00".equals(text(withdraw, R.id.tv_money)));
        assertEquals(58.0, u.money, 0.001);
        assertEquals("30.50", server.state().withdrawals.get(0).get("cash_amount"));
        assertEquals(2, server.state().withdrawals.get(0).get("cash_account_type"));
        // The amount field is emptied after a withdrawal succeeds.
        assertEquals("", text(withdraw, R.id.edt_money));

        type(withdraw, R.id.edt_money, "58.01");
        withdraw.withdraw();
        clickInDialog(R.id.tv_confirm);
        // 58.01 is one cent more than the 58.00 left, and the server refuses it.
        waitFor(() -> "提现金额不能大于余额".equals(lastToast()));
        assertEquals(58.0, u.money, 0.001);
        assertEquals(1, server.state().withdrawals.size());
        assertEquals("58.00", text(withdraw, R.id.tv_money));
    }

    @Test
    public void alipayChosenBesideALinkedWechatStaysShownAndPaidTo() {
        State.User u = login(server, ME, 1);
        u.money = 50;
        server.state().cashInfo.put(u.user_id, Json.map("alipay_bind", 1, "alipay_nickname", "小王支付宝", "wx_bind", 1, "wx_nickname", "小王微信"));
        WithdrawActivity withdraw = launch(WithdrawActivity.class);
        waitFor(() -> "小王微信".equals(text(withdraw, R.id.tv_withdraw_style)));
        type(withdraw, R.id.edt_money, ".");
        withdraw.withdraw();
        assertEquals("请输入正确的提现金额", lastToast());

        withdraw.switchWithdrawStyle();
        clickInDialog(R.id.ll_ali);
        type(withdraw, R.id.edt_money, "10");
        withdraw.withdraw();
        clickInDialog(R.id.tv_confirm);
        waitFor(() -> "40.00".equals(text(withdraw, R.id.tv_money)));
        assertEquals(1, server.state().withdrawals.get(0).get("cash_account_type"));
        assertEquals("小王支付宝", text(withdraw, R.id.tv_withdraw_style));
    }

    @Test
    public void billsOfAMonthListWhatTheServerRecorded() {
        State.User u = login(server, ME, 1);
        Calendar now = Calendar.getInstance();
        String month = new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(now.getTime());
        now.add(Calendar.MONTH, -1);
        String before = new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(now.getTime());
        server.state().addBill(u.user_id, 2, 12, "订单支付", 0, "P001").put("change_time", before + "-10 09:00:00");
        server.state().addBill(u.user_id, 1, 5, "活动奖励", 4, null).put("change_time", month + "-01 08:00:00");
        server.state().addBill(u.user_id, 2, 20, "余额提现", 6, null).put("change_time", month + "-01 09:00:00");

        MineActivity mine = launch(MineActivity.class);
        mine.clickToRecharge();
        BalanceActivity balance = follow(BalanceActivity.class);
        balance.checkBalanceDetail();
        BalanceDetailActivity2 bills = follow(BalanceDetailActivity2.class);
        RecyclerView list = bills.findViewById(R.id.rv_billing);
        // waitTimed is used because the list fills only after a timed load.
        waitTimed(() -> titles(list).equals(List.of("余额提现", "活动奖励", "订单支付")));

        pause();
        // tv_time6 selects the current month, which the header then shows.
        click(root(bills), R.id.tv_time6);
        assertEquals(month, text(bills, R.id.tv_time));
        waitTimed(() -> titles(list).equals(List.of("余额提现", "活动奖励")));
        pause();
        click(root(bills), R.id.tv_out_all);
        waitTimed(() -> titles(list).equals(List.of("余额提现")));
        // The outgoing bill of 20 is shown with a minus sign and two decimals.
        assertEquals("-20.00", rowText(list, 0, R.id.tv_money));

        // The month statement of the profile hub sums the month: 20 out, 5 in.
        mine.clickToIncomeDetail();
        BillingDetailsActivity statement = follow(BillingDetailsActivity.class);
        waitTimed(() -> text(statement, R.id.tv_total).equals("支出¥20.00  收入¥5.00"));
    }

    /**
     * Reads each row's purse_type_text, the title the bill rows show. The cast fails if the
     * adapter holds rows of another type.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
            out.add(((BillingBean.DataBean.DataBean2) row).getPurse_type_text());
        return out;
    }
    @Test
    public void bigCustomerApplicationReachesTheServerAndShowsPending() {
        State.User u = login(server, ME, 1);
        MineActivity mine = launch(MineActivity.class);
        mine.clickToBigCustomer();
        BigCustomerActivity apply = follow(BigCustomerActivity.class);
        type(apply, R.id.edt_shop_name, "老王水果店");
        type(apply, R.id.edt_shop_range, "水果生鲜");
        click(root(apply), R.id.tv_shop_location);
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        assertEquals(SearchAddressActivity.class.getName(), pick.getComponent().getClassName());
        // The address search screen is never run; its result is handed straight back to the form.
        shadowOf(apply).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().putExtra("result", new MapAddressBean(36.65, 117.12, "泉城广场", "历下区泉城广场")));
        assertEquals("历下区泉城广场", text(apply, R.id.tv_shop_location));

        click(root(apply), R.id.tv_confirm);
        waitFor(() -> apply.findViewById(R.id.tv_confirm).getVisibility() == View.GONE);
        assertEquals("申请中", text(apply, R.id.tv_status));
        assertEquals("提交成功，请等待审核", lastToast());
        Map<String, Object> a = server.state().bigCustomers.get(u.user_id);
        assertEquals("老王水果店", a.get("shop_name"));
        // The latitude 36.65 is stored at the server as the text "36.65".
        assertEquals("36.65", a.get("shop_latit"));
        assertEquals(0, a.get("status"));
    }

    @Test
    public void blacklistListsAndRemovesARider() {
        State.User u = login(server, ME, 1);
        server.state().blacklist.add(Json.map("user_id", u.user_id, "dispatch_id", "9001", "dispatch_name", "李师傅", "mobile", "13800000000"));
        server.state().blacklist.add(Json.map("user_id", u.user_id, "dispatch_id", "9002", "dispatch_name", "张师傅", "mobile", "13800000002"));
        MineActivity mine = launch(MineActivity.class);
        click(root(mine), R.id.ll_blacklist);
        BlacklistActivity black = follow(BlacklistActivity.class);
        RecyclerView list = black.findViewById(R.id.rv_blacklist);
        waitFor(() -> rows(list) == 2);
        // laidOut makes sure the list has laid out its rows, so the view holder for position 0
        // exists.
        View first = laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("李师傅", text(first, R.id.tv_dispatcher_name));

        first.findViewById(R.id.tv_remove).performClick();
        clickInDialog(R.id.tv_confirm);
        waitFor(() -> rows(list) == 1);
        assertEquals("移除成功", lastToast());
        assertEquals(1, server.state().blacklist.size());
        assertEquals("9002", server.state().blacklist.get(0).get("dispatch_id"));
    }

    @Test
    public void customerServiceShowsTheAgentsNumberAndAboutUsTheVersion() {
        login(server, ME, 1);
        SPUtils.getInstance().put("admin_id", "12");
        server.state().servicePhones.put("12", "0531-88888888");
        MineActivity mine = launch(MineActivity.class);
        click(root(mine), R.id.ll_customer_service);
        CustomerServiceActivity service = follow(CustomerServiceActivity.class);
        waitFor(() -> "0531-88888888".equals(text(service, R.id.tv_phone)));

        SettingActivity setting = launch(SettingActivity.class);
        setting.aboutUs();
        AboutUsActivity about = follow(AboutUsActivity.class);
        assertTrue(text(about, R.id.tv_version_current).contains("1.0.0"));
    }

    @Test
    public void shopGuideIsSavedAndShownAgain() {
        State.User u = login(server, ME, 2);
        MineActivity mine = launch(MineActivity.class);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_daodian).getVisibility());
        click(root(mine), R.id.ll_daodian);
        DaoDianZyActivity guide = follow(DaoDianZyActivity.class);
        type(guide, R.id.edt_message, "从北门进，直走50米左转");
        click(root(guide), R.id.tv_confirm);
        waitFor(guide::isFinishing);
        assertEquals("保存成功", lastToast());
        // The guide is stored as a list of entries, and the text is read from the first one.
        assertEquals("从北门进，直走50米左转", ((Map<?, ?>) server.state().shopGuides.get(u.user_id).get(0)).get("text"));

        DaoDianZyActivity again = launch(DaoDianZyActivity.class);
        waitFor(() -> "从北门进，直走50米左转".equals(text(again, R.id.edt_message)));
    }

    @Test
    public void feedbackWithAPhotoReachesTheServerAndThePhotoOpensLarge() throws Exception {
        State.User u = login(server, ME, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineActivity mine = launch(MineActivity.class);
        click(root(mine), R.id.ll_feedback);
        FeedbackActivity feedback = follow(FeedbackActivity.class);
        click(root(feedback), R.id.tv_2);
        type(feedback, R.id.edt_feedback, "骑手送达很快，希望增加夜间配送");

        feedback.addPic();
        clickInDialog(R.id.tv_album);
        // The gallery hands back one picture, as PictureSelector does when the user picks it.
        File photo = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        // Writes eight bytes, which is the length checked on the uploaded file below.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        // Calls the picker's static result listener directly, as the picker does after a choice.
        // It is only set once the album option has been tapped.
        PictureSelectionConfig.listener.onResult(List.of(media));
        LinearLayout pics = feedback.findViewById(R.id.ll_pic);
        // The picture row holds two children once the photo is added.
        waitFor(() -> pics.getChildCount() == 2);

        feedback.commit();
        waitFor(() -> server.state().feedback.size() == 1);
        Map<String, Object> sent = server.state().feedback.get(0);
        assertEquals("骑手送达很快，希望增加夜间配送", sent.get("feedback_content"));
        // The feedback type sent is the text of the tv_2 option chosen at the start.
        assertEquals(text(feedback, R.id.tv_2), sent.get("feedback_type"));
        String url = (String) sent.get("feedback_images");
        // The stored URL must point to a file of the same eight bytes.
        assertTrue(url.startsWith("file:") && new File(URI.create(url)).length() == 8);
        waitFor(() -> "提交成功，感谢您的反馈".equals(lastToast()));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void photoOpensLargeAndCanBeDeleted() throws Exception {
        State.User u = login(server, ME, 2);
        File photo = File.createTempFile("guide", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        String url = photo.toURI().toString();
        server.state().shopGuides.put(u.user_id, new ArrayList<>(List.of(Json.map("text", "北门", "image", List.of(url)))));
        DaoDianZyActivity guide = launch(DaoDianZyActivity.class);
        LinearLayout pics = guide.findViewById(R.id.ll_pic);
        // Two children: the stored photo at index 0 and one more view.
        waitFor(() -> pics.getChildCount() == 2);
        pics.getChildAt(0).performClick();
        BigImageActivity big = followForResult(guide, BigImageActivity.class);
        assertEquals(url, big.getIntent().getStringExtra("url"));
        assertEquals(View.VISIBLE, big.findViewById(R.id.fl_del).getVisibility());

        click(root(big), R.id.iv_del);
        clickInDialog(R.id.tv_confirm);
        assertTrue(big.isFinishing());
        // The big image screen's result tells the guide screen to drop the photo, leaving one
        // child.
        giveResult(guide, big);
        assertEquals(1, pics.getChildCount());
        click(root(guide), R.id.tv_confirm);
        waitFor(guide::isFinishing);
        assertEquals(List.of(), ((Map<?, ?>) server.state().shopGuides.get(u.user_id).get(0)).get("image"));
    }

    @Test
    public void couponsListByState() {
        State.User u = login(server, ME, 1);
        coupon(u, "2000-01-01", "2999-12-31", 0).put("title", "可用券");
        coupon(u, "2998-01-01", "2999-12-31", 0).put("title", "未开始券");
        coupon(u, "2000-01-01", "2999-12-31", 1).put("title", "已用券");
        coupon(u, "2000-01-01", "2001-01-01", 0).put("title", "过期券");
        MineActivity mine = launch(MineActivity.class);
        mine.clickToMineCoupon();
        MineCouponActivity coupons = follow(MineCouponActivity.class);
        // A TreeMap is rebuilt on every poll, so the map only ever holds the pages that show rows
        // at that moment.
        Map<Integer, String> byType = new java.util.TreeMap<>();
        waitFor(() -> {
            byType.clear();
            for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
                RecyclerView rv = f.getView() == null ? null : f.getView().findViewById(R.id.rv_coupon);
                if (rv != null && rows(rv) > 0)
                    byType.put(f.requireArguments().getInt("type"), ((MineCouponBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0)).getTitle());
            }
            // The wait ends only once all four pages have a first row.
            return byType.size() == 4;
        });
        assertEquals(Map.of(1, "可用券", 2, "已用券", 3, "过期券", 4, "未开始券"), byType);
    }

    @Test
    public void couponsShowAgainAfterTheScreenTurns() {
        State.User u = login(server, ME, 1);
        coupon(u, "2000-01-01", "2999-12-31", 0).put("title", "可用券");
        MineActivity mine = launch(MineActivity.class);
        mine.clickToMineCoupon();
        org.robolectric.android.controller.ActivityController<MineCouponActivity> screen =
                org.robolectric.Robolectric.buildActivity(MineCouponActivity.class, Screens.started(MineCouponActivity.class)).setup();
        screen.recreate(); // the fragment manager restores the coupon pages itself
        waitFor(() -> {
            for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
                RecyclerView rv = f.getView() == null ? null : f.getView().findViewById(R.id.rv_coupon);
                if (rv != null && f.requireArguments().getInt("type") == 1 && rows(rv) > 0)
                    return "可用券".equals(((MineCouponBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(0)).getTitle());
            }
            return false;
        });
        // Destroys the built screen, so it does not stay alive into the next test.
        screen.pause().stop().destroy();
    }
}
