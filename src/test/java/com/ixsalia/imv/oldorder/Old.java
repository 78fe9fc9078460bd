package com.ixsalia.imv.oldorder;

import static com.ixsalia.imv.Screens.ME;
import static com.ixsalia.imv.Screens.click;
import static com.ixsalia.imv.Screens.clickRow;
import static com.ixsalia.imv.Screens.follow;
import static com.ixsalia.imv.Screens.followForResult;
import static com.ixsalia.imv.Screens.giveResult;
import static com.ixsalia.imv.Screens.layer;
import static com.ixsalia.imv.Screens.root;
import static com.ixsalia.imv.Screens.text;
import static com.ixsalia.imv.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixsalia.imv.MainActivity;
import com.ixsalia.imv.R;
import com.ixsalia.imv.Screens;
import com.ixsalia.imv.moudle.address.CommonAddressActivity;
import com.ixsalia.imv.moudle.address.WriteAddressActivity;
import com.ixsalia.imv.moudle.mainpage.BangMaiFragment;
import com.ixsalia.imv.moudle.mainpage.HelpMeBuyActivity;
import com.ixsalia.imv.moudle.myorder.PaySuccessActivity;
import com.ixsalia.imv.moudle.myorder.SurePayActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import stub.server.Json;
import stub.server.Orders;
import stub.server.State;
import stub.server.StubServer;

/** The moves the older-version order tests make on the screens, and what they seed. */
final class Old {
    private Old() {
    }

    /**
     * A user with a wallet, then the older start as a user goes through it (Screens.oldLogin):
     * GuideActivity (its pages seen before), WelcomeActivity, LoginActivity, MainActivity with the
     * location granted.
     */
    static MainActivity start(StubServer server, double money) {
        server.state().addUser(ME, "abc123").money = money;
        Screens.prefs("userInfos").edit().putString("isFirstLogin", "否").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Screens.oldLogin(server, ME);
        waitFor(() -> text(main, R.id.yu_e_tv).equals(State.yuan(money)));
        return main;
    }

    /** A saved address of the user (the older address rows; see Legacy). */
    static Map<String, Object> address(StubServer server, String name, String more, String person, String tel, double lat, double lng) {
        Map<String, Object> a = Json.map("user_id", server.state().userByMobile(ME).user_id, "address_id", String.valueOf(server.state().nextId()),
                "address_name", name, "moreaddress", more, "detail_address", "", "user_name", person, "tel", tel,
                "latitude", String.valueOf(lat), "longitude", String.valueOf(lng), "poi_uid", -1);
        server.state().addresses.add(a);
        return a;
    }

    /** An order the user made earlier, in the given state (the live Orders keys), to the given phone. */
    static Map<String, Object> order(StubServer server, int type, int status, String reciMobile) {
        Map<String, Object> o = Orders.newOrder(server.state(), server.state().userByMobile(ME), type);
        o.putAll(Json.map("status", status, "admin_id", "13", "business_id", "102", "res_type", "文件",
                "send_address", "泉城路1号", "send_latit", "36.651", "send_longit", "117.120", "send_mobile", ME, "send_name", "张三",
                "reci_address", "大明湖路8号", "reci_latit", "36.700", "reci_longit", "117.050", "reci_mobile", reciMobile,
                "collect_name", "李四", "real_amount", "20.00", "order_distance", "8.29", "total_mileage", "8.29"));
        if (status > 0) o.putAll(Json.map("pay_status", "1", "pay_method", "3", "paid_wallet", 20.0, "payment_time", server.state().now()));
        if (status > 1 && status != 9) o.putAll(server.state().rider);
        return o;
    }

    /** A money-off coupon of the user, valid from yesterday for a month. */
    static Map<String, Object> coupon(StubServer server, String money, String fullMoney) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Map<String, Object> c = Json.map("user_id", server.state().userByMobile(ME).user_id, "coupon_detail_id", String.valueOf(server.state().nextId()),
                "coupon_type", 1, "title", "满减券", "money", money, "full_money", fullMoney, "discount", "0", "height_money", "0",
                "start_date", day.format(new Date(System.currentTimeMillis() - 86_400_000L)),
                "end_date", day.format(new Date(System.currentTimeMillis() + 30 * 86_400_000L)), "used", 0);
        server.state().coupons.add(c);
        return c;
    }

    /** The platform (Eleme) hands the user's bound shop an order to a customer (stub.platform_order); returns its id. */
    static String platformOrder(StubServer server, String consignee, String phone, double lat, double lng) {
        return stub(server, "stub.platform_order", "mobile", ME, "consignee", consignee, "phone", phone, "address", "历下区明湖路8号",
                "delivery_geo", lat + "," + lng, "shop_name", "泉城便利店", "shop_address", "历下区泉城路12号", "shop_geo", "36.6555,117.1250",
                "total_price", "35.00", "remark", "少放辣").replaceAll(".*\"order_id\":\"(E\\d+)\".*", "$1");
    }

    /** A stub-only call, made as the platform (or rider) would, outside the app; returns the answer. */
    static String stub(StubServer server, String method, String... fields) {
        String body = Screens.post(server, method, fields);
        assertTrue(body, body.startsWith("{\"code\":200"));
        return body;
    }

    /** The view of one of the home screen's tabs (BangSong, BangQu, BangMai, HuoYun). */
    static View tab(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /** Fills one side from the current location in WriteAddressActivity (the user types who is there). */
    static void here(Activity caller, View screen, int row) {
        click(screen, row);
        WriteAddressActivity form = followForResult(caller, WriteAddressActivity.class);
        Screens.type(form, R.id.person, "张三");
        Screens.type(form, R.id.phone, ME);
        click(root(form), R.id.save);
        giveResult(caller, form);
    }

    /** Fills one side with the first common (saved) address. */
    static void common(Activity caller, View screen, int row) {
        common(caller, screen, row, 0);
    }

    /** Fills one side with a common (saved) address, by its place in the list. */
    static void common(Activity caller, View screen, int row, int index) {
        click(screen, row);
        CommonAddressActivity common = followForResult(caller, CommonAddressActivity.class);
        RecyclerView list = common.findViewById(R.id.rc_address);
        clickRow(list, index, 0);
        giveResult(caller, common);
    }

    /** Waits for the price, orders and goes to the payment screen, which shows that price. */
    static SurePayActivity order(Activity form, int checkbox) {
        waitFor(() -> text(form, R.id.shi_ji_pay).startsWith("¥"));
        String price = text(form, R.id.shi_ji_pay);
        if (checkbox != 0) ((CheckBox) form.findViewById(checkbox)).setChecked(true);
        click(root(form), R.id.to_pay_tv);
        SurePayActivity pay = follow(SurePayActivity.class);
        assertEquals(price, text(pay, R.id.order_pay_tv));
        return pay;
    }

    /** Orders, pays from the wallet; returns how the success screen says it was paid. */
    static String orderAndPay(Activity form, int checkbox) {
        SurePayActivity pay = order(form, checkbox);
        String price = text(pay, R.id.order_pay_tv);
        assertTrue(((CheckBox) pay.findViewById(R.id.money_cb)).isChecked());
        click(root(pay), R.id.save);
        PaySuccessActivity done = follow(PaySuccessActivity.class);
        assertEquals(price, text(done, R.id.order_pay_tv));
        return text(done, R.id.tv_2);
    }

    /** Clicks the tab with the title (MagicIndicator over a ViewPager) and returns the list of its page. */
    static RecyclerView openTab(FragmentActivity screen, String title, int index) {
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.magic_indicator)).getChildAt(0)).getChildAt(0);
        ViewGroup titles = (ViewGroup) bar.getChildAt(1);
        for (int i = 0; i < titles.getChildCount(); i++)
            if (((TextView) titles.getChildAt(i)).getText().toString().equals(title)) titles.getChildAt(i).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(index, pager.getCurrentItem());
        Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        return page.getView().findViewById(R.id.recycleView);
    }

    /** Help-buy from home, bought nearby (the type the picker offers first) for the first common address, once priced. */
    static HelpMeBuyActivity helpBuyNearby(MainActivity main) {
        click(tab(main, BangMaiFragment.class), R.id.save);
        HelpMeBuyActivity buy = follow(HelpMeBuyActivity.class);
        click(layer(R.id.sure_tv), R.id.sure_tv);
        click(root(buy), R.id.nearby);
        common(buy, root(buy), R.id.rece_address_comment);
        waitFor(() -> text(buy, R.id.shi_ji_pay).startsWith("¥"));
        return buy;
    }

    /** Whether the app's loading spinner is on screen. */
    static boolean loading() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }
}
