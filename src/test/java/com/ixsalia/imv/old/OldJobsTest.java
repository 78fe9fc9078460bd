package com.ixsalia.imv.old;

import static com.ixsalia.imv.Screens.click;
import static com.ixsalia.imv.Screens.follow;
import static com.ixsalia.imv.Screens.launch;
import static com.ixsalia.imv.Screens.started;
import static com.ixsalia.imv.Screens.type;
import static com.ixsalia.imv.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixsalia.imv.MainActivity;
import com.ixsalia.imv.R;
import com.ixsalia.imv.Screens;
import com.ixsalia.imv.moudle.login.GuideActivity;
import com.ixsalia.imv.moudle.login.LoginActivity;
import com.ixsalia.imv.moudle.login.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import stub.server.Json;
import stub.server.State;
import stub.server.StubServer;

/** Part H and I4-I6: the older version from its start (moudle/login/GuideActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OldJobsTest {
    private static final String PHONE = "13912345678";
    private StubServer server;

    @Before
    public void setUp() {
        server = Screens.startServer();
        server.state().log = true; // DEBUG
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static View root(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    private Map<String, Object> coupon(State.User u, String title, String end) {
        Map<String, Object> c = Json.map("user_id", u.user_id, "coupon_detail_id", String.valueOf(server.state().nextId()), "coupon_type", 1,
                "title", title, "money", "5", "full_money", "20", "discount", "0", "height_money", "0", "start_date", "2020-01-01",
                "end_date", end, "used", 0);
        server.state().coupons.add(c);
        return c;
    }

    /** The guide pages, Welcome (no session yet), then login by SMS code; returns the home screen. */
    private MainActivity startAndLogIn() {
        GuideActivity guide = launch(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        int[] next = {R.id.next1, R.id.next2, R.id.next3};
        for (int i = 0; i < 3; i++) {
            click(root(guide), next[i]);
            int page = i + 1;
            waitFor(() -> pager.getCurrentItem() == page);
        }
        click(root(guide), R.id.startBtn);
        assertEquals("否", prefs("userInfos").getString("isFirstLogin", ""));
        follow(WelcomeActivity.class);
        LoginActivity login = follow(LoginActivity.class);
        waitFor(() -> "是".equals(prefs("userInfo").getString("hasToken", "")));
        type(login, R.id.phone_et, PHONE);
        click(root(login), R.id.get_code_button);
        waitFor(() -> server.state().smsCodes.containsKey(PHONE));
        type(login, R.id.code_et, server.state().smsCodes.get(PHONE));
        click(root(login), R.id.login_button);
        return follow(MainActivity.class);
    }

    @Test
    public void h1_guideWelcomeLoginThenHomeWithMapTabsAndDrawer() {
        State.User user = server.state().addUser(PHONE, "abc123");
        user.money = 25.5;
        coupon(user, "满20减5", "2099-12-31");
        coupon(user, "新人券", "2099-12-31");
        coupon(user, "过期券", "2020-06-30");

        MainActivity main = startAndLogIn();
        String token = prefs("userInfo").getString("token", "");
        assertEquals(Integer.valueOf(user.user_id), server.state().sessions.get(token).userId);
        assertEquals(String.valueOf(user.user_id), prefs("userInfo").getString("user_id", ""));

        TextView riders = main.findViewById(R.id.person_number);
        try { waitFor(() -> riders.getText().toString().startsWith("附近有3位")); } finally { System.out.println("DEBUG riders=" + riders.getText()); } // DEBUG
        ViewPager tabs = main.findViewById(R.id.view_pager);
        assertEquals(4, tabs.getAdapter().getCount());
        assertEquals("帮取", tabs.getAdapter().getPageTitle(1));

        click(root(main), R.id.left_image);
        DrawerLayout drawer = main.findViewById(R.id.mydrawerlayout);
        waitFor(() -> ((TextView) main.findViewById(R.id.you_hui_quan_tv)).getText().toString().equals("2张"));
        assertEquals("25.50", ((TextView) main.findViewById(R.id.yu_e_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // the frame that ends the slide (Robolectric draws none)
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }
}
