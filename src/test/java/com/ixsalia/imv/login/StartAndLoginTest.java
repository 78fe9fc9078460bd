/*
 * Robolectric tests for the way into the app, run against a stub server started for each test.
 * They cover the consent dialog and the guide pages, log-in by SMS code or by password,
 * registration and password reset, a returning user's session check and start ad, and the
 * agreement page. The tests drive screens with the Screens helpers and read SMS codes, users and
 * sessions straight from the server state. Preference flags in the "first_use" store decide which
 * screen GuideActivity opens, so tests that skip the first start set them through seenGuide.
 */
package com.ixsalia.imv.login;

import static com.ixsalia.imv.Screens.click;
import static com.ixsalia.imv.Screens.follow;
import static com.ixsalia.imv.Screens.lastToast;
import static com.ixsalia.imv.Screens.launch;
import static com.ixsalia.imv.Screens.root;
import static com.ixsalia.imv.Screens.started;
import static com.ixsalia.imv.Screens.type;
import static com.ixsalia.imv.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.imv.GuideActivity;
import com.ixsalia.imv.R;
import com.ixsalia.imv.Screens;
import com.ixsalia.imv.SplashActivity;
import com.ixsalia.imv.main.HomeActivity;
import com.ixsalia.imv.socket.SocketService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.server.State;
import stub.server.StubServer;

/** First start, log-in by SMS code or password, register, reset, returning user, web page. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        Screens.stopServer(server);
    }

    /**
     * Marks the consent and the guide as already seen, so GuideActivity goes straight on to the
     * next screen.
     */
    private static void seenGuide() {
        SPUtils.getInstance("first_use").put("is_show_private", 1);
        SPUtils.getInstance("first_use").put("first_user_guide", 1);
    }

    @Test
    public void firstStartAsksConsentThenShowsGuideThenLogin() {
        // A fresh install shows the consent dialog at once, and the guide only after it is
        // accepted.
        GuideActivity guide = launch(GuideActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        click(consent.getWindow().getDecorView(), R.id.tv_positive);
        // Accepting consent stores 1 under is_show_private.
        assertEquals(1, SPUtils.getInstance("first_use").getInt("is_show_private"));

        ViewPager2 pager = guide.findViewById(R.id.viewpager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(4, pager.getAdapter().getItemCount());
        // Jumps to the fourth and last page without animation; the enter button only shows there.
        pager.setCurrentItem(3, false);
        waitFor(() -> visibleEnter(guide) != null);
        visibleEnter(guide).performClick();
        started(LoginActivity.class);
        // Entering from the guide stores the guide flag, so later starts skip it.
        assertEquals(1, SPUtils.getInstance("first_use").getInt("first_user_guide"));
    }

    /**
     * ViewPager2 may hold several pages that each have a tv_enter. Only the one that is shown
     * counts, and getTouchables lists only views that can be touched.
     */
    private static View visibleEnter(GuideActivity guide) {
        for (View v : root(guide).getTouchables()) {
            if (v.getId() == R.id.tv_enter && v.isShown()) return v;
        }
        return null;
    }

    @Test
    public void decliningConsentClosesTheAppAndAsksAgainNextTime() {
        GuideActivity guide = launch(GuideActivity.class);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_negative);
        assertTrue(guide.isFinishing());
        // A missing key reads as the default -1, which proves nothing was saved.
        assertEquals(-1, SPUtils.getInstance("first_use").getInt("is_show_private", -1));
    }

    @Test
    public void logsInWithPhoneAndSmsCode() {
        State.User user = server.state().addUser("13912345678", "abc123");
        seenGuide();
        launch(GuideActivity.class);
        LoginActivity login = follow(LoginActivity.class);
        // The device token has to be present before login, since the session the server binds is
        // looked up by it.
        waitFor(() -> !SPUtils.getInstance().getString("token").isEmpty());
        type(login, R.id.edt_mobile, "13912345678");
        click(root(login), R.id.tv_get_code);
        waitFor(() -> server.state().smsCodes.containsKey("13912345678"));
        type(login, R.id.edt_code, server.state().smsCodes.get("13912345678"));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(root(login), R.id.btn_login);

        started(HomeActivity.class);
        assertEquals(user.user_id, SPUtils.getInstance().getInt("user_id"));
        assertEquals("13912345678", SPUtils.getInstance().getString("mobile"));
        assertEquals(Integer.valueOf(user.user_id), server.state().sessions.get(SPUtils.getInstance().getString("token")).userId);
    }

    @Test
    public void wrongOrEmptySmsCodeIsRefused() {
        server.state().addUser("13912345678", "abc123");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.edt_mobile, "13912345678");
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(root(login), R.id.btn_login);
        assertEquals("请输入验证码", lastToast());

        click(root(login), R.id.tv_get_code);
        waitFor(() -> server.state().smsCodes.containsKey("13912345678"));
        // Chooses a code certain to differ from the one the server sent: "1111" if the real code
        // is "0000", otherwise "0000".
        String wrong = server.state().smsCodes.get("13912345678").equals("0000") ? "1111" : "0000";
        type(login, R.id.edt_code, wrong);
        Screens.clickAgain(root(login), R.id.btn_login);
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertEquals(-1, SPUtils.getInstance().getInt("user_id", -1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void logsInWithPasswordAndRefusesAWrongOne() {
        State.User user = server.state().addUser("13912345678", "abc123");
        LoginActivity login = launch(LoginActivity.class);
        waitFor(() -> !SPUtils.getInstance().getString("token").isEmpty());
        // tv_login_pwd switches the screen from SMS code to password mode.
        click(root(login), R.id.tv_login_pwd);
        type(login, R.id.edt_mobile, "13912345678");
        type(login, R.id.edt_pwd, "abc124");
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(root(login), R.id.btn_login);
        waitFor(() -> "密码错误".equals(lastToast()));
        assertEquals(-1, SPUtils.getInstance().getInt("user_id", -1));

        type(login, R.id.edt_pwd, "abc123");
        Screens.clickAgain(root(login), R.id.btn_login);
        started(HomeActivity.class);
        assertEquals(user.user_id, SPUtils.getInstance().getInt("user_id"));
    }

    @Test
    public void registersAnAccountAndResetsItsPassword() {
        LoginActivity login = launch(LoginActivity.class);
        click(root(login), R.id.tv_register);
        RegisterActivity register = follow(RegisterActivity.class);
        type(register, R.id.edt_mobile, "13700001111");
        click(root(register), R.id.tv_get_code);
        waitFor(() -> server.state().smsCodes.containsKey("13700001111"));
        type(register, R.id.edt_code, server.state().smsCodes.get("13700001111"));
        type(register, R.id.edt_pwd_new, "abc123");
        type(register, R.id.edt_pwd_new_again, "abc123");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        click(root(register), R.id.btn_login);
        waitFor(register::isFinishing);
        assertEquals("abc123", server.state().userByMobile("13700001111").password);

        click(root(login), R.id.tv_forget_pwd);
        RegisterActivity reset = follow(RegisterActivity.class);
        type(reset, R.id.edt_mobile, "13700001111");
        // Clearing the codes means the wait below only ends once the reset request has produced a
        // new code, not on the registration code still stored.
        server.state().smsCodes.clear();
        click(root(reset), R.id.tv_get_code);
        waitFor(() -> server.state().smsCodes.containsKey("13700001111"));
        type(reset, R.id.edt_code, server.state().smsCodes.get("13700001111"));
        type(reset, R.id.edt_pwd_new, "xyz789");
        type(reset, R.id.edt_pwd_new_again, "xyz789");
        click(root(reset), R.id.btn_login);
        waitFor(reset::isFinishing);
        assertEquals("xyz789", server.state().userByMobile("13700001111").password);
    }

    @Test
    public void returningUserGoesThroughSessionCheckAndStartAdToHome() {
        State.User user = server.state().addUser("13912345678", "abc123");
        State.Session session = server.state().newSession();
        session.userId = user.user_id;
        seenGuide();
        SPUtils.getInstance().put("user_id", user.user_id);
        SPUtils.getInstance().put("mobile", user.mobile);
        // The session's appkey and appcert are saved under the token and app_cert keys the app
        // sends with its requests.
        SPUtils.getInstance().put("token", session.appkey);
        SPUtils.getInstance().put("app_cert", session.appcert);
        SPUtils.getInstance().put("admin_id", "12");
        server.state().addAd("12", 1, 2, "http://127.0.0.1/ad.html", "");

        launch(GuideActivity.class);
        SplashActivity splash = follow(SplashActivity.class);
        // The first service started must be SocketService.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SocketService.class.getName(), service.getComponent().getClassName());
        waitFor(() -> splash.findViewById(R.id.iv_advertising).getVisibility() == View.VISIBLE);
        // Pressing the countdown skips the rest of the ad.
        click(root(splash), R.id.ll_countdown);
        started(HomeActivity.class);
    }

    @Test
    public void returningUserGoesToLoginWhenTheSessionCheckCannotReachTheServer() {
        seenGuide();
        SPUtils.getInstance().put("user_id", 7);
        SPUtils.getInstance().put("mobile", "13912345678");
        server.stop();
        launch(GuideActivity.class);
        started(LoginActivity.class);
    }

    @Test
    public void opensTheAgreementPage() {
        LoginActivity login = launch(LoginActivity.class);
        click(root(login), R.id.tv_agreement);
        WebActivity web = follow(WebActivity.class);
        // The page's WebView is the first child of ll_web.
        WebView page = (WebView) ((LinearLayout) web.findViewById(R.id.ll_web)).getChildAt(0);
        assertEquals("http://h5.delivery.example/html/UserProtocol.html", shadowOf(page).getLastLoadedUrl());
    }
}
