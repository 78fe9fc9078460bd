package com.ixsalia.imv.mine;

import static com.ixsalia.imv.Screens.click;
import static com.ixsalia.imv.Screens.follow;
import static com.ixsalia.imv.Screens.lastToast;
import static com.ixsalia.imv.Screens.launch;
import static com.ixsalia.imv.Screens.type;
import static com.ixsalia.imv.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.imv.R;
import com.ixsalia.imv.Screens;
import com.ixsalia.imv.mine.bean.BillingBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stub.server.Json;
import stub.server.State;
import stub.server.StubServer;

/** Part F: the profile hub, profile, wallet, recharge, withdraw and bills. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static State.User login(StubServer server, int role) {
        Screens.login(server, "13900000001", role);
        return server.state().userByMobile("13900000001");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The newest showing dialog (an AnyLayer layer or an alert) holding the view id. */
    static View layer(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.getWindow().getDecorView().findViewById(id) != null) return d.getWindow().getDecorView();
        }
        throw new AssertionError("no dialog with the view");
    }

    /** Runs a for-result screen the activity started, then hands its result back. */
    static <T extends Activity> T followForResult(Activity caller, Class<T> cls) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(cls.getName(), request.getComponent().getClassName());
        return Robolectric.buildActivity(cls, request).setup().get();
    }

    static void giveResult(Activity caller, Activity done) {
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    private Map<String, Object> coupon(State.User u, String start, String end, int used) {
        Map<String, Object> c = Json.map("user_id", u.user_id, "coupon_detail_id", server.state().nextId(), "coupon_type", 1,
                "title", "满20减5", "money", "5", "full_money", "20", "start_date", start, "end_date", end, "used", used);
        server.state().coupons.add(c);
        return c;
    }

    @Test
    public void hubShowsTheNameBalanceAndCouponCountTheServerHolds() {
        State.User u = login(server, 1);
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
    public void newNicknameAndSexAreSaved() {
        State.User u = login(server, 1);
        MineActivity mine = launch(MineActivity.class);
        mine.clickToUserCenter();
        UserCenterActivity center = follow(UserCenterActivity.class);
        waitFor(() -> "用户0001".equals(text(center, R.id.tv_nickname)));

        center.clickUpdateNickname();
        UpdateNicknameActivity nick = followForResult(center, UpdateNicknameActivity.class);
        assertEquals("用户0001", text(nick, R.id.edt_nickname));
        type(nick, R.id.edt_nickname, "跑腿小王");
        click(nick.getWindow().getDecorView(), R.id.tv_save);
        waitFor(nick::isFinishing);
        giveResult(center, nick);
        assertEquals("跑腿小王", text(center, R.id.tv_nickname));
        assertEquals("跑腿小王", server.state().profiles.get(u.user_id).get("user_name"));

        center.clickUpdateSex();
        layer(R.id.tv_woman).findViewById(R.id.tv_woman).performClick();
        waitFor(() -> "女".equals(text(center, R.id.tv_sex)));
        assertEquals(2, server.state().profiles.get(u.user_id).get("sex"));
    }

    @Test
    public void rechargeByAlipayEndsUnpaidAndTheBalanceStays() {
        State.User u = login(server, 1);
        u.money = 20;
        MineActivity mine = launch(MineActivity.class);
        mine.clickToRecharge();
        BalanceActivity balance = follow(BalanceActivity.class);
        waitFor(() -> "20.00".equals(text(balance, R.id.tv_balance)));

        click(balance.getWindow().getDecorView(), R.id.tv_recharge);
        RechargeActivity recharge = followForResult(balance, RechargeActivity.class);
        RecyclerView amounts = recharge.findViewById(R.id.rv_recharge);
        waitFor(() -> amounts.getAdapter().getItemCount() == 4 && "20.00元".equals(text(recharge, R.id.tv_balance)));
        amounts.measure(0, 0);
        amounts.layout(0, 0, 1080, 1920);
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick();

        click(recharge.getWindow().getDecorView(), R.id.tv_recharge);
        assertEquals("待支付金额 ¥100.00", ((TextView) layer(R.id.tv_pay).findViewById(R.id.tv_title)).getText().toString());
        layer(R.id.tv_pay).findViewById(R.id.tv_pay).performClick();
        waitFor(() -> server.state().recharges.size() == 1);
        Map<String, Object> order = server.state().recharges.get(0);
        assertEquals("100.00", order.get("money"));
        assertEquals("ali", order.get("pay_way"));
        assertEquals(0, order.get("status"));
        // The Alipay SDK answers offline without paying: no success, and the wallet does not move.
        waitFor(() -> !recharge.isFinishing());
        assertNotEquals(recharge.getString(R.string.pay_success), lastToast());
        assertEquals(20.0, u.money, 0.001);
        assertEquals("20.00元", text(recharge, R.id.tv_balance));
    }
    @Test
    public void withdrawalTakesTheAmountOffAndOnePastTheBalanceIsRefused() {
        State.User u = login(server, 1);
        u.money = 88.5;
        server.state().cashInfo.put(u.user_id, Json.map("alipay_bind", 0, "alipay_nickname", "", "wx_bind", 1, "wx_nickname", "小王微信"));
        MineActivity mine = launch(MineActivity.class);
        mine.clickToRecharge();
        BalanceActivity balance = follow(BalanceActivity.class);
        click(balance.getWindow().getDecorView(), R.id.tv_withdraw);
        WithdrawActivity withdraw = follow(WithdrawActivity.class);
        waitFor(() -> "88.50".equals(text(withdraw, R.id.tv_money)));
        assertEquals("小王微信", text(withdraw, R.id.tv_withdraw_style));

        type(withdraw, R.id.edt_money, "30.5");
        withdraw.withdraw();
        layer(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "58.00".equals(text(withdraw, R.id.tv_money)));
        assertEquals(58.0, u.money, 0.001);
        assertEquals("30.50", server.state().withdrawals.get(0).get("cash_amount"));
        assertEquals(2, server.state().withdrawals.get(0).get("cash_account_type"));
        assertEquals("", text(withdraw, R.id.edt_money));

        type(withdraw, R.id.edt_money, "58.01");
        withdraw.withdraw();
        layer(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        try { waitFor(() -> "提现金额不能大于余额".equals(lastToast())); } catch (AssertionError e) { throw new AssertionError("DEBUG " + lastToast() + " " + server.state().withdrawals + u.money); }
        assertEquals(58.0, u.money, 0.001);
        assertEquals(1, server.state().withdrawals.size());
        assertEquals("58.00", text(withdraw, R.id.tv_money));
    }

    @Test
    public void billsOfAMonthListWhatTheServerRecorded() {
        State.User u = login(server, 1);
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
        try { waitFor(() -> titles(list).equals(List.of("余额提现", "活动奖励", "订单支付"))); } catch (AssertionError e) { throw new AssertionError("DEBUG " + titles(list) + text(bills, R.id.tv_time)); }

        click(bills.getWindow().getDecorView(), R.id.tv_time6);
        assertEquals(month, text(bills, R.id.tv_time));
        waitFor(() -> titles(list).equals(List.of("余额提现", "活动奖励")));
        click(bills.getWindow().getDecorView(), R.id.tv_out_all);
        waitFor(() -> titles(list).equals(List.of("余额提现")));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("-20.00", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money)).getText().toString());

        // The month statement of the profile hub sums the month: 20 out, 5 in.
        mine.clickToIncomeDetail();
        BillingDetailsActivity statement = follow(BillingDetailsActivity.class);
        waitFor(() -> text(statement, R.id.tv_total).equals("支出¥20.00  收入¥5.00"));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
            out.add(((BillingBean.DataBean.DataBean2) row).getPurse_type_text());
        return out;
    }
}
