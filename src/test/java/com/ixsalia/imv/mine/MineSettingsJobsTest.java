/*
 * Drives the app's settings, password, mobile-change, account-deletion, notice, share and ywy
 * screens under Robolectric against a stub server. Each test seeds the server's State, logs in
 * through Screens.login, launches or follows into activities with the Screens helpers, and polls
 * with waitFor or waitTimed until the UI or a toast catches up with the asynchronous requests.
 * Outcomes are checked in three places: the visible text, the server State changed by the
 * requests, and the SPUtils preferences the app writes. The tests share only the server field,
 * which setUp replaces and tearDown stops.
 */
package com.ixsalia.imv.mine;

import static com.ixsalia.imv.Screens.ME;
import static com.ixsalia.imv.Screens.click;
import static com.ixsalia.imv.Screens.clickInDialog;
import static com.ixsalia.imv.Screens.clickRow;
import static com.ixsalia.imv.Screens.follow;
import static com.ixsalia.imv.Screens.followForResult;
import static com.ixsalia.imv.Screens.lastToast;
import static com.ixsalia.imv.Screens.launch;
import static com.ixsalia.imv.Screens.layer;
import static com.ixsalia.imv.Screens.login;
import static com.ixsalia.imv.Screens.root;
import static com.ixsalia.imv.Screens.rowText;
import static com.ixsalia.imv.Screens.rows;
import static com.ixsalia.imv.Screens.started;
import static com.ixsalia.imv.Screens.text;
import static com.ixsalia.imv.Screens.type;
import static com.ixsalia.imv.Screens.waitFor;
import static com.ixsalia.imv.Screens.waitTimed;
import static com.ixsalia.imv.mine.MineJobsTest.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsalia.imv.R;
import com.ixsalia.imv.Screens;
import com.ixsalia.imv.login.LoginActivity;
import com.ixsalia.imv.mine.bean.NoticeBean;
import com.ixsalia.imv.mine.fragment.NoticeFragment;
import com.ixsalia.imv.mine.yewuyuan.YewuyuanActivity;
import com.ixsalia.imv.mine.yewuyuan.YwyOrderListActivity;
import com.ixsalia.imv.mine.yewuyuan.YwyWithdrawAccountActivity;
import com.ixsalia.imv.mine.yewuyuan.YwyWithdrawActivity;
import com.ixsalia.imv.mine.yewuyuan.YwyWithdrawHistoryActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Set;

import stub.server.Json;
import stub.server.State;
import stub.server.StubServer;

/** Settings, password, phone, account deletion, messages, sharing and the salesperson. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsJobsTest {
    /**
     * Rebuilt before every test, so State seeded or changed in one test does not carry into the
     * next.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        // Stopping here pairs with startServer in setUp, so each test runs against its own server.
        Screens.stopServer(server);
    }

    /**
     * Reaches settings through the ll_setting entry on MineActivity, which starts SettingActivity
     * for a result. The tests then call SettingActivity's handler methods directly instead of
     * clicking each row.
     */
    private SettingActivity openSettings() {
        MineActivity mine = launch(MineActivity.class);
        click(root(mine), R.id.ll_setting);
        return followForResult(mine, SettingActivity.class);
    }

    @Test
    public void settingsSwitchRoleAskForPeakHelpCheckVersionAndLogOut() {
        // The returned user is the record the stub server changes, so its role, password and
        // mobile can be read after a UI action to see what the request did.
        State.User u = login(server, ME, 1);
        SettingActivity setting = openSettings();
        assertEquals("普通用户", text(setting, R.id.tv_identify_current));
        setting.switchIdentity();
        clickInDialog(R.id.tv_confirm);
        waitFor(() -> "商户".equals(text(setting, R.id.tv_identify_current)));
        // Both the server record and the locally stored role must become 2; checking only the
        // label would miss a switch that never reached the server or the preferences.
        assertEquals(2, u.role);
        assertEquals(2, SPUtils.getInstance().getInt("role"));

        setting.baodan();
        clickInDialog(R.id.tv_confirm);
        waitFor(() -> "申请成功".equals(lastToast()));
        // Exactly one entry is expected, so a second submit from the dialog would fail here.
        assertEquals(1, server.state().baodan.size());

        setting.checkVersion();
        waitFor(() -> "当前已是最新版本".equals(lastToast()));

        // Read before logging out, so the server's sessions map can then be looked up by this
        // token to show the session lost its user.
        String token = SPUtils.getInstance().getString("token");
        setting.loginOut();
        clickInDialog(R.id.tv_confirm);
        started(LoginActivity.class);
        assertNull(server.state().sessions.get(token).userId);
        // The default of -1 comes back only when the user_id key is gone from the preferences.
        assertEquals(-1, SPUtils.getInstance().getInt("user_id", -1));
    }

    @Test
    public void passwordIsChangedWithTheOldOneAndAWrongOldOneIsRefused() {
        State.User u = login(server, ME, 1);
        SettingActivity setting = openSettings();
        setting.updatePwd();
        UpdatePwdActivity pwd = follow(UpdatePwdActivity.class);
        // The first attempt uses an old password that differs from the seeded abc123, so the
        // server must refuse it and leave the password unchanged.
        type(pwd, R.id.edt_pwd_old, "abc999");
        type(pwd, R.id.edt_pwd_new, "xyz789");
        type(pwd, R.id.edt_pwd_new_again, "xyz789");
        click(root(pwd), R.id.tv_confirm);
        waitFor(() -> "原密码错误".equals(lastToast()));
        assertEquals("abc123", u.password);

        type(pwd, R.id.edt_pwd_old, "abc123");
        // Only the old-password field is retyped; the two new-password fields still hold xyz789
        // from the first attempt and are sent again.
        Screens.clickAgain(root(pwd), R.id.tv_confirm);
        waitFor(pwd::isFinishing);
        assertEquals("密码修改成功", lastToast());
        assertEquals("xyz789", u.password);
    }

    @Test
    public void forgottenPasswordIsResetBySmsAndAWrongCodeIsRefused() {
        State.User u = login(server, ME, 1);
        UpdatePwdActivity pwd = launch(UpdatePwdActivity.class);
        // No send button is pressed after this: reaching PwdAuthenticationActivity is expected to
        // request the SMS code by itself, which the next wait confirms.
        click(root(pwd), R.id.tv_no_psw);
        PwdAuthenticationActivity auth = follow(PwdAuthenticationActivity.class);
        waitFor(() -> "验证码已发送".equals(lastToast()));
        String code = server.state().smsCodes.get(u.mobile);
        // Picks a four-digit value that cannot match the issued code: 1111 if the real code is
        // 0000, otherwise 0000.
        String wrong = code.equals("0000") ? "1111" : "0000";
        type(auth, R.id.edit_text_view, wrong);
        waitFor(() -> "验证码错误".equals(lastToast()));
        // A refused code must not record any verification in State.
        assertTrue(server.state().pwdVerified.isEmpty());

        // Typing the right code alone moves on to the reset screen; no confirm button is clicked.
        type(auth, R.id.edit_text_view, code);
        PwdAuthenticationTwoActivity reset = follow(PwdAuthenticationTwoActivity.class);
        type(reset, R.id.edt_pwd_new, "new456");
        type(reset, R.id.edt_pwd_new_again, "new456");
        click(root(reset), R.id.tv_confirm);
        waitFor(reset::isFinishing);
        assertEquals("密码修改成功", lastToast());
        assertEquals("new456", u.password);
        // A successful reset ends on SettingActivity.
        started(SettingActivity.class);
    }

    @Test
    public void phoneNumberIsChanged() {
        State.User u = login(server, ME, 1);
        SettingActivity setting = openSettings();
        setting.updateMobile();
        UpdateMobileActivity check = follow(UpdateMobileActivity.class);
        click(root(check), R.id.tv_get_code);
        waitFor(() -> "验证码已发送".equals(lastToast()));
        // Codes are read back from the stub's smsCodes map, keyed by mobile, so the test needs no
        // fixed code.
        type(check, R.id.edt_code, server.state().smsCodes.get(ME));
        click(root(check), R.id.tv_confirm);

        UpdateMobileSecondActivity change = follow(UpdateMobileSecondActivity.class);
        type(change, R.id.edt_mobile, "13900000002");
        // The first screen already showed the same sent-code toast, so clearing recorded toasts
        // keeps the next wait from being satisfied by that earlier one.
        ShadowToast.reset();
        click(root(change), R.id.tv_get_code);
        waitFor(() -> "验证码已发送".equals(lastToast()));
        type(change, R.id.edt_code, server.state().smsCodes.get("13900000002"));
        click(root(change), R.id.tv_confirm);
        waitFor(change::isFinishing);
        assertEquals("手机号修改成功", lastToast());
        assertEquals("13900000002", u.mobile);
        // The new mobile must be saved both on the server and in the preferences.
        assertEquals("13900000002", SPUtils.getInstance().getString("mobile"));
    }

    @Test
    public void accountIsDeletedAfterTheSmsCodeAndAWrongCodeIsRefused() {
        State.User u = login(server, ME, 1);
        SettingActivity setting = openSettings();
        setting.logOut();
        LogOutActivity first = follow(LogOutActivity.class);
        click(root(first), R.id.tv_log_out);
        LogOutSecondActivity second = follow(LogOutSecondActivity.class);
        // The second deletion screen shows the logged-in mobile, ME.
        assertEquals(ME, text(second, R.id.tv_mobile));
        click(root(second), R.id.tv_get_code);
        waitFor(() -> "验证码已发送".equals(lastToast()));
        String code = server.state().smsCodes.get(ME);

        // Same approach as the password reset but with six digits: 111111 if the real code is
        // 000000, otherwise 000000.
        type(second, R.id.edt_code, code.equals("000000") ? "111111" : "000000");
        click(root(second), R.id.tv_confirm);
        waitFor(() -> "验证码错误".equals(lastToast()));
        // A refused code must leave the account in place.
        assertNotNull(server.state().userByMobile(ME));

        type(second, R.id.edt_code, code);
        click(root(second), R.id.tv_confirm);
        started(LoginActivity.class);
        assertEquals("账号已注销", lastToast());
        assertNull(server.state().user(u.user_id));
        // The stored mobile is expected to be cleared along with the account.
        assertEquals("", SPUtils.getInstance().getString("mobile"));
    }

    @Test
    public void noticesListAndOneOpens() {
        State.User u = login(server, ME, 1);
        // With admin_id set to 12, the list is expected to show the notices whose admin_id is
        // empty or 12, and to leave out the one for 99.
        SPUtils.getInstance().put("admin_id", "12");
        server.state().messages.add(Json.map("notice_id", 7001, "admin_id", "", "type", 1, "title", "春节配送安排",
                "thumb", "", "content", "<p>除夕照常配送</p>", "create_time", "2026-01-20 10:00:00"));
        server.state().messages.add(Json.map("notice_id", 7002, "admin_id", "12", "type", 1, "title", "济南新区开通",
                "thumb", "", "content", "<p>欢迎下单</p>", "create_time", "2026-02-01 10:00:00"));
        // Of these three seeded notices the list should show two, with 7002 first, while 7003 is
        // left out.
        server.state().messages.add(Json.map("notice_id", 7003, "admin_id", "99", "type", 1, "title", "别城公告",
                "thumb", "", "content", "", "create_time", "2026-02-02 10:00:00"));
        MineActivity mine = launch(MineActivity.class);
        click(root(mine), R.id.ll_notice);
        MessageCenterActivity center = follow(MessageCenterActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        // MessageCenterActivity adds NoticeFragment, whose view may not exist yet, so the loop
        // rescans the fragment manager until it finds rv_notice and that list holds two rows.
        waitTimed(() -> {
            for (Fragment f : center.getSupportFragmentManager().getFragments())
                if (f instanceof NoticeFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.rv_notice);
            return list[0] != null && rows(list[0]) == 2;
        });
        List<?> rows = ((BaseQuickAdapter<?, ?>) list[0].getAdapter()).getData();
        assertEquals("济南新区开通", ((NoticeBean.DataBean) rows.get(0)).getTitle());
        // A freshly seeded notice is unread, so read is 0 before it is opened.
        assertEquals(0, ((NoticeBean.DataBean) rows.get(0)).getRead());

        clickRow(list[0], 0, 0);
        NoticeDetailActivity detail = follow(NoticeDetailActivity.class);
        waitFor(() -> "济南新区开通".equals(text(detail, R.id.tv_title)));
        assertEquals("2026-02-01 10:00:00", text(detail, R.id.tv_time));

        pause();
        // ll_clear is looked up from the list's root view, which covers the whole window rather
        // than the fragment's own view.
        click(list[0].getRootView(), R.id.ll_clear);
        // Clearing must mark both shown notices, 7001 and 7002, as read for this user, but not the
        // filtered-out 7003. getOrDefault avoids a null before the first write.
        waitFor(() -> server.state().noticeRead.getOrDefault(u.user_id, Set.of()).containsAll(Set.of(7001, 7002)));
        assertTrue(!server.state().noticeRead.get(u.user_id).contains(7003));
    }

    @Test
    public void sharePageShowsTheServersQrAndRewards() {
        State.User u = login(server, ME, 1);
        // One invitation and two rewards are seeded here; the totals checked below are worked out
        // from them.
        server.state().invitations.add(Json.map("user_id", u.user_id, "identity", 1, "register_mobile", "13700000001",
                "tigger_name", "2026-03-01", "create_time", "2026-03-01 10:00:00"));
        server.state().rewards.add(Json.map("user_id", u.user_id, "identity", 1, "coupon_id", "31", "price", "5.00",
                "create_time", "2026-03-01 10:00:00"));
        server.state().rewards.add(Json.map("user_id", u.user_id, "identity", 2, "coupon_id", "", "price", "8.50",
                "create_time", "2026-03-02 10:00:00"));
        ShareActivity share = launch(ShareActivity.class);
        // The click is retried inside the wait until the latest dialog contains iv_qr_code.
        waitFor(() -> {
            share.clickToShareFace(); // does nothing until the share data is in
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr_code) != null;
        });
        ImageView qr = (ImageView) layer(R.id.iv_qr_code).findViewById(R.id.iv_qr_code);
        // The QR image is set after the dialog opens, so its drawable is polled separately.
        waitFor(() -> qr.getDrawable() != null);

        share.clickToRewardDetail();
        MineAwardActivity award = follow(MineAwardActivity.class);
        // tv_invite must equal the sum of the seeded reward prices, 5.00 + 8.50 = 13.50, and
        // tv_success must count the single invitation.
        waitFor(() -> "13.50".equals(text(award, R.id.tv_invite)));
        assertEquals("1", text(award, R.id.tv_success));
        // Both rewards are listed, one with identity 1 and one with identity 2.
        assertEquals(2, rows(award.findViewById(R.id.rv_invite)));

        share.clickToSuccessPersonList();
        MineInviteActivity invite = follow(MineInviteActivity.class);
        RecyclerView people = invite.findViewById(R.id.rv_invite);
        waitFor(() -> rows(people) == 1);
        // The registered mobile 13700000001 must be shown masked, keeping its first three and last
        // four digits.
        assertEquals("137****0001", rowText(people, 0, R.id.tv_mobile));
    }

    @Test
    public void rewardDetailsLoadTheNextPageBelowTheFirst() {
        State.User u = login(server, ME, 1);
        // Twelve rewards of 1.00 are more than the first load shows, which the next wait expects
        // to stop at ten rows.
        for (int i = 0; i < 12; i++)
            server.state().rewards.add(Json.map("user_id", u.user_id, "identity", 1, "coupon_id", "", "price", "1.00",
                    "create_time", String.format("2026-03-%02d 10:00:00", i + 1)));
        MineAwardActivity award = launch(MineAwardActivity.class);
        RecyclerView list = award.findViewById(R.id.rv_invite);
        waitFor(() -> rows(list) == 10);
        pause();
        ((SmartRefreshLayout) award.findViewById(R.id.refresh)).autoLoadMore();
        waitTimed(() -> rows(list) == 12);
    }

    @Test
    public void salespersonSeesItsOrdersAndWithdraws() {
        State.User u = login(server, ME, 1);
        // The date part of the stub server's clock, so orders stamped with it fall on the server's
        // today, while D3 with its fixed old timestamp does not.
        String today = server.state().now().substring(0, 10);
        // The reward of 10 works as a percentage in the figures expected below.
        server.state().ywyManagers.add(Json.map("business_manager_id", 501, "user_id", u.user_id, "business_name", "城东业务部",
                "reward", 10, "qrcode_url", ""));
        server.state().ywyOrders.add(Json.map("business_manager_id", 501, "user_name", "赵一", "avatar", "", "order_amount", 100,
                "order_number", "D1", "create_time", today + " 08:00:00"));
        server.state().ywyOrders.add(Json.map("business_manager_id", 501, "user_name", "钱二", "avatar", "", "order_amount", 50,
                "order_number", "D2", "create_time", today + " 09:00:00"));
        server.state().ywyOrders.add(Json.map("business_manager_id", 501, "user_name", "孙三", "avatar", "", "order_amount", 200,
                "order_number", "D3", "create_time", "2001-01-01 09:00:00"));
        server.state().ywyRecommends.add(Json.map("business_manager_id", 501, "user_name", "李四", "mobile", "13600000001",
                "avatar", "", "create_time", today + " 07:00:00"));

        MineActivity mine = launch(MineActivity.class);
        waitFor(() -> mine.findViewById(R.id.ll_ywy2).getVisibility() == View.VISIBLE);
        click(root(mine), R.id.ll_ywy2);
        YewuyuanActivity home = follow(YewuyuanActivity.class);
        // The expected figures are ten percent of order amounts: D1 (100) and D2 (50) from today
        // give 15.00 on a turnover of 150.00, and adding the older D3 (200) gives 35.00 in total.
        // tv_person_today is 1 because one recommend is seeded for today.
        waitFor(() -> "35.00".equals(text(home, R.id.tv_money_all)));
        assertEquals("城东业务部", text(home, R.id.tv_name));
        assertEquals("15.00", text(home, R.id.tv_money_all_today));
        assertEquals("150.00", text(home, R.id.tv_amount_today));
        assertEquals("1", text(home, R.id.tv_person_today));

        click(root(home), R.id.tv_balance_order);
        YwyOrderListActivity orders = follow(YwyOrderListActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv);
        // Only two rows are expected in the order list, although three orders are seeded for this
        // manager.
        waitTimed(() -> rows(list) == 2);

        // The withdraw entry is clicked on the ywy home screen, not on the order list.
        click(root(home), R.id.tv_money_withdraw);
        YwyWithdrawActivity withdraw = follow(YwyWithdrawActivity.class);
        waitFor(() -> "¥35.00".equals(text(withdraw, R.id.tv_money_withdraw)));
        click(root(withdraw), R.id.tv_withdraw);
        // Picking ll_ali in the dialog opens the account form.
        clickInDialog(R.id.ll_ali);
        YwyWithdrawAccountActivity account = follow(YwyWithdrawAccountActivity.class);
        type(account, R.id.edt_account, "wang@example.com");
        type(account, R.id.edt_amount, "20");
        click(root(account), R.id.tv_withdraw);
        waitFor(account::isFinishing);
        // The amount typed as 20 must be stored by the server as the two-decimal string 20.00.
        assertEquals("20.00", server.state().ywyWithdrawals.get(0).get("money"));
        // The available balance must fall from 35.00 to 15.00, and the cumulative total must show
        // the 20.00 withdrawn.
        waitFor(() -> "¥15.00".equals(text(withdraw, R.id.tv_money_withdraw)));
        assertEquals("累计提现：¥20.00", text(withdraw, R.id.tv_withdraw_all));

        click(root(withdraw), R.id.tv_withdraw_history);
        YwyWithdrawHistoryActivity history = follow(YwyWithdrawHistoryActivity.class);
        RecyclerView entries = history.findViewById(R.id.rv);
        // The history must hold one entry, for the single withdrawal made above.
        waitFor(() -> rows(entries) == 1);
    }
}
