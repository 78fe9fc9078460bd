/*
 * Tests the merchant's jobs against the stub server: the merchant home and its menu counts,
 * merchant, cash-on-delivery, package and photo orders, filling a receiver from ticket text,
 * platform binding, review requests and rider QR codes. setUp turns on the order switches of area
 * "13" and seeds a merchant with two saved addresses, one for each side of an order. Most tests
 * start from merchantHome(), which logs in and opens home twice, then drive the screens through
 * the Screens helpers and pickCommon/forResult. The prices asserted come from the distances
 * between the seeded coordinates, so changing those coordinates changes every price the tests
 * expect.
 */
package com.ixsalia.imv.business;

import static com.ixsalia.imv.Screens.click;
import static com.ixsalia.imv.Screens.clickInDialog;
import static com.ixsalia.imv.Screens.clickRow;
import static com.ixsalia.imv.Screens.follow;
import static com.ixsalia.imv.Screens.followForResult;
import static com.ixsalia.imv.Screens.giveResult;
import static com.ixsalia.imv.Screens.lastToast;
import static com.ixsalia.imv.Screens.layer;
import static com.ixsalia.imv.Screens.onlyOrder;
import static com.ixsalia.imv.Screens.open;
import static com.ixsalia.imv.Screens.pickPhoto;
import static com.ixsalia.imv.Screens.post;
import static com.ixsalia.imv.Screens.root;
import static com.ixsalia.imv.Screens.started;
import static com.ixsalia.imv.Screens.text;
import static com.ixsalia.imv.Screens.waitFor;
import static com.ixsalia.imv.Screens.waitForAnswers;
import static com.ixsalia.imv.Screens.waitPastDoubleTapGuard;
import static com.ixsalia.imv.Screens.waitTimed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.ixsalia.imv.R;
import com.ixsalia.imv.Screens;
import com.ixsalia.imv.address.CommentAddressActivity;
import com.ixsalia.imv.address.EditAddressActivity;
import com.ixsalia.imv.business.adapter.HighOpinionAdapter;
import com.ixsalia.imv.business.adapter.PicOrderAdapter;
import com.ixsalia.imv.address.adapter.CommentAddressAdapter;
import com.ixsalia.imv.mine.AddressMapInsureActivity;
import com.ixsalia.imv.login.WebActivity;
import com.ixsalia.imv.main.HomeActivity;
import com.ixsalia.imv.mine.event.ThirdBindSuccessEvent;
import com.ixsalia.imv.order.CancelOrderActivity;
import com.ixsalia.imv.order.OrderPayActivity;
import com.ixsalia.imv.order.PaySuccessActivity;
import com.ixsalia.imv.order.PriceDetailPackageActivity;
import com.ixsalia.imv.order.bean.AgreeEvent;
import com.ixsalia.imv.order.mine.MineOrderActivity;
import com.ixsalia.imv.order.mine.OrderDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.vove7.slide_picker.view.SlideFlexboxLayout;

import stub.server.Json;
import stub.server.Orders;
import stub.server.State;
import stub.server.StubServer;

/** The merchant home, merchant, cash-on-delivery, package and photo orders, ticket text, platforms. */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest {
    /**
     * The merchant's mobile, used to log in and as the phone of the saved sending address.
     */
    private static final String SHOP = "13900000011";
    private StubServer server;
    private State s;
    /**
     * The merchant in the server's State; tests set its money before paying and read the balance
     * afterwards.
     */
    private State.User shop;

    @Before
    public void setUp() {
        server = Screens.startServer();
        s = server.state();
        // The merchant's district (Jinan, Lixia) offers package and photo orders and cash on delivery, no rider-QR orders.
        for (Map<String, Object> a : s.areas)
            if ("13".equals(a.get("admin_id")))
                ((Map<String, Object>) a.get("extend")).putAll(Json.map("ontheway_switch", 1, "photo_order_switch", 1,
                        "scan_order_switch", 0, "freight_collect_switch", 1, "take_photo_order", 1, "freight_switch", 0));
        shop = s.addUser(SHOP, "abc123");
        // Role 2 on the user and the role 2 passed to openHome go together for these tests.
        shop.role = 2;
        // Saved address 601 has poi_uid 1 and is what order screens fill in as the sending side.
        s.addresses.add(Json.map("user_id", shop.user_id, "address_id", "601", "poi_uid", 1, "latitude", "36.651", "longitude", "117.120",
                "address_name", "泉城路1号", "moreaddress", "3楼", "detail_address", "301室", "user_name", "张记餐馆", "tel", SHOP));
        // Saved address 602, with poi_uid -1, is the receiver picked from the common list; from
        // 601 it is 8.29 km, the distance behind the 20.00 price.
        s.addresses.add(Json.map("user_id", shop.user_id, "address_id", "602", "poi_uid", -1, "latitude", "36.700", "longitude", "117.050",
                "address_name", "大明湖路8号", "moreaddress", "历下区", "detail_address", "2单元", "user_name", "李四", "tel", "13900000002"));
    }

    @After
    public void tearDown() {
        Screens.stopServer(server);
    }

    /** Logs the merchant in and opens home twice, as the app does: the first start finds and keeps the area, the next shows the merchant home. */
    private BusinessFragment merchantHome() {
        // Camera and storage permissions let the photo and ticket screens pick pictures without a
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.openHome(server, SHOP, 2);
        waitFor(() -> "13".equals(SPUtils.getInstance().getString("admin_id")));
        // The second home is built directly and shows the fragment tagged "business" only because
        // the first start stored the area.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BusinessFragment f = (BusinessFragment) home.getSupportFragmentManager().findFragmentByTag("business");
        assertTrue(f.isVisible());
        return f;
    }

    /** Runs the screen the activity started for a result, then hands the result back (done: what the user does there). */
    private static void forResult(Activity caller, Class<? extends Activity> cls, java.util.function.Consumer<Activity> done) {
        // The caller must already have started cls for a result; followForResult builds it.
        Activity a = followForResult(caller, cls);
        done.accept(a);
        // The result goes back to the caller only after done has finished its taps.
        giveResult(caller, a);
    }

    /** Picks the saved address named so from the common addresses. */
    private static void pickCommon(Activity caller, String name) {
        forResult(caller, CommentAddressActivity.class, a -> {
            RecyclerView list = a.findViewById(R.id.rv);
            CommentAddressAdapter rows = (CommentAddressAdapter) list.getAdapter();
            // The list fills asynchronously, so the test waits until a row with the name exists.
            waitFor(() -> rows.getData().stream().anyMatch(r -> name.equals(r.getAddress_name())));
            // Each row whose name matches is tapped, so two saved addresses with the same name
            // would both be clicked.
            for (int i = 0; i < rows.getData().size(); i++)
                if (name.equals(rows.getData().get(i).getAddress_name())) clickRow(list, i, R.id.cl_content);
        });
    }

    @Test
    public void merchantHomeShowsTheAreasEntriesAndTheUnreadCountsTheServerHolds() {
        BusinessFragment f = merchantHome();
        View v = f.requireView();
        // Nothing unread yet: the menu badge hides.
        waitFor(() -> v.findViewById(R.id.tv_menu).getVisibility() == View.INVISIBLE);

        // Meanwhile two notices of the area (and one of another city), a photo order to confirm and a rider's good-review request.
        s.messages.add(Json.map("notice_id", 7, "admin_id", "13", "type", 1, "title", "春节照常配送", "content", "", "thumb", "", "create_time", s.now()));
        // A notice with an empty admin_id counts for every area; the one for admin_id "20" does
        // not, so three notices added give the count "2" checked below.
        s.messages.add(Json.map("notice_id", 8, "admin_id", "", "type", 2, "title", "满减活动", "content", "", "thumb", "", "create_time", s.now()));
        s.messages.add(Json.map("notice_id", 9, "admin_id", "20", "type", 1, "title", "青岛通知", "content", "", "thumb", "", "create_time", s.now()));
        Map<String, Object> asks = Orders.newOrder(s, shop, 4);
        // An order carrying a good-reputation photo counts as a rider's review request.
        asks.putAll(Json.map("status", 7, "good_reputation_photo", "/upload/good.jpg", "dispatch_name", "李师傅"));
        Map<String, Object> photo = Orders.newOrder(s, shop, 4);
        // A photo order with photo_confirm 0 counts as one waiting for the merchant's
        // confirmation.
        photo.putAll(Json.map("status", 7, "is_photo_order", 1, "admin_id", "13", "send_latit", "36.651", "send_longit", "117.120",
                "reci_latit", "36.700", "reci_longit", "117.050", "photo_confirm", 0, "photo_order_idea", 0));
        // Home asks for the area again after each location fix.
        EventBus.getDefault().post(new AgreeEvent());
        waitFor(() -> v.findViewById(R.id.tv_menu).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_create_package_order).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_create_pic_order).getVisibility());
        // The rider-QR entry stays GONE because setUp set scan_order_switch to 0.
        assertEquals(View.GONE, v.findViewById(R.id.ll_create_scan_order).getVisibility());

        click(v, R.id.iv_menu);
        // The menu is a separate layer, found by its message-count view.
        View menu = layer(R.id.tv_msg_count);
        assertEquals("2", text(menu, R.id.tv_msg_count));
        assertEquals("1", text(menu, R.id.tv_pic_order_count));
        assertEquals("1", text(menu, R.id.tv_high_opinion_count));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ll_pic_order).getVisibility());
    }

    @Test
    public void merchantOrderIsCreatedWithTheComputedPrice() {
        View home = merchantHome().requireView();
        click(home, R.id.ll_create_order);
        CreateBusinessOrderNewActivity create = follow(CreateBusinessOrderNewActivity.class);
        // The order screen fills the sending side from saved address 601 on its own.
        waitFor(() -> text(create, R.id.tv_address_name_pick).equals("泉城路1号"));
        click(root(create), R.id.tv_comment_receive);
        pickCommon(create, "大明湖路8号");
        // 8.29 km: start price 8 for 3 km, then 6 km at 2
        waitFor(() -> text(create, R.id.tv_price).equals("¥20.00"));
        assertEquals("大明湖路8号", text(create, R.id.tv_address_name_receive));
        click(root(create), R.id.tv_create_order);

        // A normal merchant order goes on to the pay screen and is stored unpaid.
        OrderPayActivity pay = follow(OrderPayActivity.class);
        Map<String, Object> o = onlyOrder(server);
        assertEquals(4, o.get("order_type"));
        assertEquals("20.00", o.get("real_amount"));
        assertEquals("来自商家发单", o.get("res_type"));
        assertEquals("13900000002", o.get("reci_mobile"));
        // Status 0 while unpaid; after a wallet payment the tests below see 1.
        assertEquals(0, o.get("status"));
        assertEquals("¥20.00", text(pay, R.id.tv_price));
    }

    @Test
    public void cashOnDeliveryOrderWaitsForARiderWithoutPayment() {
        View home = merchantHome().requireView();
        click(home, R.id.ll_create_order);
        CreateBusinessOrderNewActivity create = follow(CreateBusinessOrderNewActivity.class);
        // The cash-on-delivery button appears only once the area's freight_collect_switch has
        // reached the screen.
        waitFor(() -> create.findViewById(R.id.tv_create_pay_face_order).getVisibility() == View.VISIBLE);
        click(root(create), R.id.tv_comment_receive);
        pickCommon(create, "大明湖路8号");
        waitFor(() -> text(create, R.id.tv_price).equals("¥20.00"));
        click(root(create), R.id.tv_create_pay_face_order);

        // Cash on delivery skips the pay screen and opens the order's detail instead.
        Intent detail = started(OrderDetailActivity.class);
        Map<String, Object> o = onlyOrder(server);
        assertEquals(o.get("order_id"), detail.getStringExtra("order_id"));
        assertEquals(1, o.get("is_freight_collect"));
        assertEquals(1, o.get("status"));
        assertEquals("20.00", o.get("real_amount"));
        // Nothing is charged: the merchant's wallet stays at 0.
        assertEquals(0.0, shop.money, 0);
    }

    @Test
    public void anEmptyTipBoxLeavesTheMerchantOrderWithoutATip() {
        View home = merchantHome().requireView();
        click(home, R.id.ll_create_order);
        CreateBusinessOrderNewActivity create = follow(CreateBusinessOrderNewActivity.class);
        click(root(create), R.id.tv_comment_receive);
        pickCommon(create, "大明湖路8号");
        waitFor(() -> text(create, R.id.tv_price).equals("¥20.00"));
        // The tip box tapped, left empty, confirmed.
        click(root(create), R.id.fl_fee);
        View tip = layer(R.id.edt_fee);
        tip.findViewById(R.id.edt_fee).requestFocus();
        click(tip, R.id.tv_confirm);
        // Waiting for any price request to answer before checking that the price stays at 20.00.
        waitForAnswers();
        assertEquals("¥20.00", text(create, R.id.tv_price));
        click(root(create), R.id.tv_create_order);
        follow(OrderPayActivity.class);
        assertEquals("20.00", onlyOrder(server).get("real_amount"));
    }

    /** Taps (one child) or slides across (several) the words of the text picker. */
    private static void slide(SlideFlexboxLayout words, int... children) {
        // Each child gets an event 20 ms after the last, at its centre in the picker's
        // coordinates; for children 4, 5, 6, 7 that is DOWN at t, MOVEs at t+20, t+40, t+60, then
        // UP at t+200.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < children.length; i++) {
            View c = words.getChildAt(children[i]);
            words.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    c.getLeft() + c.getWidth() / 2f, c.getTop() + c.getHeight() / 2f, 0));
        }
        // The UP event's position is not used to pick a word, so it is given as 0, 0.
        words.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The merchant photographs a delivery ticket (the gallery hands back the picked photo) on a screen that reads it. */
    private static void pickTicket(String text) {
        // The album option of the photo dialog is chosen, then the picked photo's bytes are the
        // ticket text in UTF-8.
        clickInDialog(R.id.tv_album);
        pickPhoto(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void receiverIsFilledFromTheTicketText() {
        View home = merchantHome().requireView();
        click(home, R.id.ll_create_order);
        CreateBusinessOrderNewActivity create = follow(CreateBusinessOrderNewActivity.class);
        waitFor(() -> text(create, R.id.tv_address_name_pick).equals("泉城路1号"));
        click(root(create), R.id.iv_camera);
        pickTicket("收件人：王小明\n电话：13900000005\n地址：济南市历下区泉城路12号3单元501室");

        // The words of each line: name | phone | address words | detail, each line closed by a separator.
        TextSelectActivity select = follow(TextSelectActivity.class);
        SlideFlexboxLayout words = select.findViewById(R.id.sfl_parent);
        View decor = root(select);
        // Measuring and laying out at 1080 by 2340 gives the words positions and sizes, which
        // slide() needs for its touch points; unlaid-out children all sit at 0, 0 with no size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2340);
        // Only the ticket's words show: the separators closing the lines are blank.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < words.getChildCount(); i++) shown.add(((TextView) words.getChildAt(i)).getText().toString());
        // Index map of the words: 0 name, 2 phone, 4 to 7 address words, 9 detail; 1, 3, 8 and 10
        // are the separators.
        assertEquals(List.of("王小明", "", "13900000005", "", "济南市", "历下区", "泉城路", "12号", "", "3单元501室", ""), shown);
        TabLayout tabs = select.findViewById(R.id.tl_type);
        // Each tab assigns the words slid next: tab 0 (selected at start) the name, 1 the phone, 2
        // the address words, 3 the detail.
        slide(words, 0);
        tabs.getTabAt(1).select();
        slide(words, 2);
        tabs.getTabAt(2).select();
        slide(words, 4, 5, 6, 7);
        tabs.getTabAt(3).select();
        slide(words, 9);
        click(decor, R.id.tv_sure);

        // The first place found for the address, confirmed on the map, then the receiver form filled from the words.
        AddressMapInsureActivity map = follow(AddressMapInsureActivity.class);
        // The four address words join into the place searched and shown on the map.
        assertEquals("济南市历下区泉城路12号", text(map, R.id.tv_address_name));
        click(root(map), R.id.tv_confirm);
        // Confirming the map opens the receiver form already filled from the name, phone and
        // detail words.
        EditAddressActivity form = follow(EditAddressActivity.class);
        assertEquals("王小明", text(form, R.id.edt_username));
        assertEquals("13900000005", text(form, R.id.edt_mobile));
        assertEquals("3单元501室", text(form, R.id.edt_address_detail_more));
        click(root(form), R.id.tv_save);

        // The form's save reaches the order screen, which shows the receiver as name then phone.
        waitFor(() -> text(create, R.id.tv_address_detail_receive).equals("王小明 13900000005"));
        assertEquals("济南市历下区泉城路12号", text(create, R.id.tv_address_name_receive));
        // The place is the merchant's own street corner: the start price only.
        waitFor(() -> text(create, R.id.tv_price).equals("¥8.00"));
        click(root(create), R.id.tv_create_order);
        follow(OrderPayActivity.class);
        Map<String, Object> o = onlyOrder(server);
        assertEquals("王小明", o.get("collect_name"));
        assertEquals("13900000005", o.get("reci_mobile"));
        assertEquals("3单元501室", o.get("reci_details_address"));
        // The order keeps the receiver and the 8.00 start price shown on screen.
        assertEquals("8.00", o.get("real_amount"));
    }

    @Test
    public void aPhotoWithoutTextIsRefused() {
        View home = merchantHome().requireView();
        click(home, R.id.ll_create_order);
        CreateBusinessOrderNewActivity create = follow(CreateBusinessOrderNewActivity.class);
        click(root(create), R.id.iv_camera);
        clickInDialog(R.id.tv_album);
        // A few bytes with no text in them, so reading the picture finds nothing.
        pickPhoto(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0x10, (byte) 0xFF, (byte) 0xD9});
        waitFor(() -> "未识别到文字，请重新拍照".equals(lastToast()));
        Intent next;
        // Every activity started since is checked: none of them may be the word picker.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
            assertTrue(!TextSelectActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    /** Fills the receiver row at the position from the common addresses. */
    private static void receiverRow(CreatePackageOrderActivity create, int position, String name) {
        // The guard wait keeps a tap that comes quickly after the last one from being dropped.
        waitPastDoubleTapGuard();
        clickRow(create.findViewById(R.id.rv_address), position, R.id.tv_comment_receive);
        pickCommon(create, name);
    }

    /** Fills the two receivers of a package order (26.00) on the merchant's package screen. */
    private CreatePackageOrderActivity packageOfTwoReceivers() {
        // Saved address 603 lies on the way from 601 to 602; its coordinates are the ones the
        // photo-order review later drags the map to.
        s.addresses.add(Json.map("user_id", shop.user_id, "address_id", "603", "poi_uid", -1, "latitude", "36.6755", "longitude", "117.085",
                "address_name", "经十路100号", "moreaddress", "历下区", "detail_address", "", "user_name", "赵六", "tel", "13900000003"));
        View home = merchantHome().requireView();
        // Waiting for the scan entry to hide shows the area switches have arrived before the
        // package entry is used.
        waitFor(() -> home.findViewById(R.id.ll_create_scan_order).getVisibility() == View.GONE);
        click(home, R.id.ll_create_package_order);
        CreatePackageOrderActivity create = follow(CreatePackageOrderActivity.class);
        waitFor(() -> text(create, R.id.tv_address_name_pick).equals("泉城路1号"));

        receiverRow(create, 0, "大明湖路8号");
        // One receiver: its own price (8.29 km: 8 for 3 km, then 6 km at 2).
        waitFor(() -> text(create, R.id.tv_price).equals("¥20.0"));
        click(root(create), R.id.tv_address_add);
        receiverRow(create, 1, "经十路100号");
        // 4.14 km on the way to the first receiver: 12.00 at half price.
        waitFor(() -> text(create, R.id.tv_price).equals("¥26.00"));
        return create;
    }

    @Test
    public void packageOrderWithTwoReceiversIsPricedAndCreated() {
        CreatePackageOrderActivity create = packageOfTwoReceivers();

        // The price detail: a card per receiver in turn, its title on top, its rows, then its total.
        click(root(create), R.id.tv_price_detail);
        PriceDetailPackageActivity detail = follow(PriceDetailPackageActivity.class);
        ViewGroup cards = detail.findViewById(R.id.ll_order);
        // Three children are awaited, but only the first two are checked, one card per receiver.
        waitFor(() -> cards.getChildCount() == 3);
        String[] totals = {"20.00", "6.00"};
        for (int i = 0; i < 2; i++) {
            ViewGroup card = (ViewGroup) cards.getChildAt(i);
            assertEquals("订单" + (i + 1), ((TextView) card.getChildAt(0)).getText().toString());
            assertEquals("订单距离", text(card.getChildAt(1), R.id.tv_name));
            // The last child of each card holds that receiver's total: 20.00 for the first, 6.00
            // for the one on the way.
            assertEquals(totals[i], text(card.getChildAt(card.getChildCount() - 1), R.id.tv_price));
        }
        click(root(create), R.id.tv_create_order);

        OrderPayActivity pay = follow(OrderPayActivity.class);
        assertEquals("¥26.00", text(pay, R.id.tv_price));
        waitFor(() -> s.orders.size() == 2);
        // The assertions take o[0] as the first receiver's order and o[1] as the second.
        Map<String, Object>[] o = s.orders.values().toArray(new Map[0]);
        // Both orders share one pay_voucher_no, which is the id the pay screen pays, so a single
        // payment covers the package.
        assertEquals(pay.getIntent().getStringExtra("order_id"), o[0].get("pay_voucher_no"));
        assertEquals(o[0].get("pay_voucher_no"), o[1].get("pay_voucher_no"));
        assertEquals("大明湖路8号", o[0].get("reci_address"));
        assertEquals("20.00", o[0].get("real_amount"));
        assertEquals("经十路100号", o[1].get("reci_address"));
        assertEquals("6.00", o[1].get("real_amount"));
        assertEquals("6.00", o[1].get("ontheway_money"));
        // ontheway_count 2 on the second order, whose price is the on-the-way 6.00.
        assertEquals(2, o[1].get("ontheway_count"));
        // Creating the orders clears the package draft kept on the server.
        assertTrue(s.packageDrafts.isEmpty());
    }

    @Test
    public void packageOrderLeftWithOneReceiverIsPaidAtItsOwnPrice() {
        CreatePackageOrderActivity create = packageOfTwoReceivers();
        // The second receiver deleted: the first one's own price again.
        waitPastDoubleTapGuard();
        // The second receiver's delete icon, confirmed in the dialog, leaves one receiver at its
        // own price.
        clickRow(create.findViewById(R.id.rv_address), 1, R.id.iv_del);
        clickInDialog(R.id.tv_confirm);
        waitFor(() -> text(create, R.id.tv_price).equals("¥20.0"));
        click(root(create), R.id.tv_create_order);
        OrderPayActivity pay = follow(OrderPayActivity.class);
        assertEquals("¥20.0", text(pay, R.id.tv_price));
        // Only one order is created, at the first receiver's 20.00.
        assertEquals("20.00", onlyOrder(server).get("real_amount"));
    }

    /** Creates the package order of the two receivers (26.00) up to its pay screen. */
    private OrderPayActivity packageOrderToPay() {
        click(root(packageOfTwoReceivers()), R.id.tv_create_order);
        return follow(OrderPayActivity.class);
    }

    /** The list of the tab of my orders, once it holds the rows. */
    private static RecyclerView orderTab(MineOrderActivity mine, int tab, int rows) {
        // A one-slot array lets the lambda hand back the list it found.
        RecyclerView[] list = new RecyclerView[1];
        waitTimed(() -> {
            // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, so tab 0
            // is "f0".
            Fragment f = mine.getSupportFragmentManager().findFragmentByTag("f" + tab);
            return f != null && f.getView() != null && Screens.rows(list[0] = f.requireView().findViewById(R.id.rv_order)) == rows;
        });
        return list[0];
    }

    /** Cancels the order of the list's first row as the merchant does: cancel, confirm, the second reason, confirm. */
    private static void cancelFirstRow(RecyclerView list) {
        clickRow(list, 0, R.id.tv_cancel_order);
        // The confirm dialog is found by its cb_eleme view before its confirm is tapped.
        click(layer(R.id.cb_eleme), R.id.tv_confirm);
        CancelOrderActivity cancel = follow(CancelOrderActivity.class);
        LinearLayout reasons = cancel.findViewById(R.id.ll_reason);
        waitFor(() -> reasons.getChildCount() == 3 + 4); // a heading, then the server's reasons
        // Index 3 + 1 = 4 is the second reason, the one unpaidPackageOrderIsCancelledFromMyOrders
        // finds as cancelReasons.get(1).
        reasons.getChildAt(3 + 1).performClick();
        click(root(cancel), R.id.tv_confirm);
        // The cancel screen closes once the server has accepted the cancel.
        waitFor(cancel::isFinishing);
    }

    @Test
    public void packageOrderIsPaidFromTheWalletThenOneOfItsOrdersIsCancelledWithARefund() {
        // 30 covers the 26.00 package.
        shop.money = 30;
        OrderPayActivity pay = packageOrderToPay();
        waitFor(() -> text(pay, R.id.tv_wallet_balance).startsWith("当前余额"));
        click(root(pay), R.id.tv_pay);
        started(PaySuccessActivity.class);
        Map<String, Object>[] o = s.orders.values().toArray(new Map[0]);
        assertEquals(1, o[0].get("status"));
        assertEquals(1, o[1].get("status"));
        // 30 − 26.00 = 4.00 left in the wallet.
        assertEquals(4.0, shop.money, 0.001);
        // One payment bill per order, two in all, although the package was paid at once.
        assertEquals(2, s.bills.stream().filter(b -> "订单支付".equals(b.get("purse_type_text"))).count());

        // The receiver on the way (6.00, the newest order) is cancelled from my orders.
        MineOrderActivity mine = open(MineOrderActivity.class, new Bundle());
        // The paid tab lists both orders as two rows.
        cancelFirstRow(orderTab(mine, 0, 2));
        assertEquals(9, o[1].get("status"));
        assertEquals(1, o[0].get("status"));
        // Only the cancelled order's 6.00 comes back: 4.00 + 6.00 = 10.00, and the last bill holds
        // that refund.
        assertEquals(10.0, shop.money, 0.001);
        assertEquals("6.00", s.bills.get(s.bills.size() - 1).get("purse_amount"));
    }

    @Test
    public void unpaidPackageOrderIsCancelledFromMyOrders() {
        OrderPayActivity pay = packageOrderToPay();
        // Back from the pay screen: the orders to pay.
        pay.getOnBackPressedDispatcher().onBackPressed();
        MineOrderActivity mine = follow(MineOrderActivity.class);
        // Unpaid, the package shows as a single row, and cancelling it cancels both orders.
        cancelFirstRow(orderTab(mine, 1, 1)); // the package is one row
        for (Map<String, Object> o : s.orders.values()) {
            assertEquals(9, o.get("status"));
            // Each order keeps the second reason, the one cancelFirstRow picks.
            assertEquals(s.cancelReasons.get(1), o.get("cancel_reason"));
        }
        // Waits until the unpaid tab holds no rows.
        orderTab(mine, 1, 0);
    }

    @Test
    public void packageOrderWithoutAReceiverIsRefused() {
        View home = merchantHome().requireView();
        waitFor(() -> home.findViewById(R.id.ll_create_scan_order).getVisibility() == View.GONE);
        click(home, R.id.ll_create_package_order);
        CreatePackageOrderActivity create = follow(CreatePackageOrderActivity.class);
        waitFor(() -> text(create, R.id.tv_address_name_pick).equals("泉城路1号"));
        click(root(create), R.id.tv_create_order);
        waitFor(() -> "请添加收货地址".equals(lastToast()));
        assertTrue(s.orders.isEmpty());
        // No orders reach the server and the screen stays open.
        assertTrue(!create.isFinishing());
    }

    @Test
    public void photoOrderIsCreatedThenReviewedAndConfirmed() {
        shop.money = 30;
        View home = merchantHome().requireView();
        waitFor(() -> home.findViewById(R.id.ll_create_scan_order).getVisibility() == View.GONE);
        click(home, R.id.ll_create_pic_order);
        CreatePicOrderActivity create = follow(CreatePicOrderActivity.class);
        // The prepayment of a photo order.
        waitFor(() -> text(create, R.id.tv_price).equals("¥10.00"));
        // The photo tag opens the photo dialog, and the album option picks the given bytes.
        click(root(create), R.id.tagged_3);
        clickInDialog(R.id.tv_album);
        pickPhoto(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The view-photo link appears once the photo has been taken in.
        waitFor(() -> create.findViewById(R.id.tv_look_photo).getVisibility() == View.VISIBLE);
        Screens.type(create, R.id.edt_mobile, "13900000002");
        click(root(create), R.id.tv_create_order);

        OrderPayActivity pay = follow(OrderPayActivity.class);
        Map<String, Object> o = onlyOrder(server);
        assertEquals(1, o.get("is_photo_order"));
        assertEquals("10.00", o.get("real_amount"));
        // The order carries the uploaded photo's url.
        assertTrue(!((String) o.get("photo_order_url")).isEmpty());
        waitFor(() -> text(pay, R.id.tv_wallet_balance).startsWith("当前余额"));
        click(root(pay), R.id.tv_pay);
        // Paid from the wallet: 30 − 10.00 leaves 20.00, and the order's status becomes 1.
        waitFor(() -> State.num(o.get("status")) == 1);

        // The rider takes it to the address on the ticket and reports the drop-off.
        String id = (String) o.get("order_id");
        // The rider's actions are posted to the stub in the order accept, pickup, finish, then the
        // drop-off place is reported.
        for (String action : new String[]{"accept", "pickup", "finish"}) post(server, "stub.rider", "order_id", id, "action", action);
        // The reported drop-off is saved address 602's position, 8.29 km from the sending place.
        post(server, "stub.dropoff", "order_id", id, "reci_latit", "36.700", "reci_longit", "117.050", "reci_address", "大明湖路8号");

        click(home, R.id.iv_menu);
        clickInDialog(R.id.ll_pic_order);
        PicOrderConfirmListActivity list = follow(PicOrderConfirmListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_order);
        PicOrderAdapter toConfirm = (PicOrderAdapter) rows.getAdapter();
        waitTimed(() -> toConfirm.getData().size() == 1); // the list's pull-to-refresh runs
        clickRow(rows, 0, 0);
        forResult(list, PicOrderDetailActivity.class, detail -> {
            // The detail shows the drop-off distance, 8.29 km, and the 10.00 paid.
            waitFor(() -> text(detail, R.id.tv_order_distance).equals("8.29公里"));
            assertEquals("支付10.00元", text(detail, R.id.tv_order_money));
            waitFor(() -> text(detail, R.id.tv_dispatcher_temp).equals("36.5℃")); // the rider's temperature today
            // The merchant disputes the drop-off: the ticket's address is nearer (4.14 km: 12.00).
            click(root(detail), R.id.tagged_9);
            forResult(detail, PicReviewActivity.class, review -> {
                AMap map = ((SupportMapFragment) ((androidx.fragment.app.FragmentActivity) review).getSupportFragmentManager()
                        .findFragmentById(R.id.fm_map)).getMap();
                // The new point is saved address 603's position, 4.14 km from the sending place: 8
                // + 2 × 2 = 12.00.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(36.6755, 117.085), 17f)); // the merchant drags the map
                // Idling the looper lets the camera move reach the screen before confirming.
                ShadowLooper.idleMainLooper();
                Screens.clickAgain(root(review), R.id.tv_confirm);
            });
            // The reviewed price comes back to the detail as 12.00, and the merchant then confirms
            // the order.
            waitFor(() -> text(detail, R.id.tv_order_price_review).equals("支付12.00元"));
            click(root(detail), R.id.tagged_10);
            clickInDialog(R.id.tv_confirm);
        });

        // The rest of the price, 2.00, is paid on the pay screen.
        OrderPayActivity rest = follow(OrderPayActivity.class);
        // The rest to pay is 12.00 − 10.00 = 2.00.
        assertEquals("¥2.00", text(rest, R.id.tv_price));
        assertEquals(1, o.get("photo_confirm"));
        assertEquals("12.00", ((Map<?, ?>) o.get("idea_order")).get("new_order_money"));
        // The second entry of order_pay is that 2.00 payment, and the pay screen pays exactly its
        // id.
        Map<?, ?> row = (Map<?, ?>) ((List<?>) o.get("order_pay")).get(1);
        assertEquals(String.valueOf(row.get("id")), rest.getIntent().getStringExtra("pay_id"));
        assertEquals("2.00", row.get("pay_amount"));
        // Once confirmed, the order leaves the list of photo orders to confirm.
        waitTimed(() -> toConfirm.getData().isEmpty());
        waitFor(() -> text(rest, R.id.tv_wallet_balance).startsWith("当前余额"));
        click(root(rest), R.id.tv_pay);
        started(PaySuccessActivity.class);
        assertEquals(1, row.get("status"));
        // 20.00 − 2.00 = 18.00 left after both payments.
        assertEquals(18.0, shop.money, 0.001);
    }

    /** Taps the control that shows the word on the laid-out screen, as a user finds it. */
    private static void tap(Activity a, String word) {
        View decor = root(a);
        // The screen is laid out at 1080 by 2340 so the found control has a size and counts as
        // shown.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2340);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so the list is narrowed to shown
        // views whose text is exactly the word.
        decor.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown() || !word.contentEquals(((TextView) v).getText()));
        // Exactly one match is required, so a label that repeats elsewhere fails the test instead
        // of tapping the wrong control.
        assertEquals(word, 1, found.size());
        View control = found.get(0);
        // The tap only counts if performClick ran a click listener.
        assertTrue(word, control.getWidth() > 0 && control.getHeight() > 0 && control.performClick());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void elemeIsBoundSwitchedToAutomaticAndUnbound() {
        View home = merchantHome().requireView();
        waitFor(() -> home.findViewById(R.id.ll_create_scan_order).getVisibility() == View.GONE);
        click(home, R.id.iv_menu);
        clickInDialog(R.id.ll_third_bind);
        ThirdBindActivity bind = follow(ThirdBindActivity.class);
        // The platform starts unbound.
        waitFor(() -> text(bind, R.id.tv_eleme_bind).equals("未绑定"));

        tap(bind, "饿了么绑定/解绑");
        // The platform's authorisation page: the merchant agrees, the platform calls the server back, the page tells the app.
        String url = started(WebActivity.class).getStringExtra("web_url");
        assertTrue(url, url.contains("state="));
        // The state value is what follows "state=", 6 characters, up to the end of the url, and
        // posting it makes the stub bind it as the platform would.
        post(server, "stub.bind", "state", url.substring(url.indexOf("state=") + 6));
        // The event is what the web page would send once the platform has confirmed.
        EventBus.getDefault().post(new ThirdBindSuccessEvent());
        waitFor(() -> text(bind, R.id.tv_eleme_bind).equals("解除绑定"));
        assertEquals(View.VISIBLE, bind.findViewById(R.id.group_eleme_bind).getVisibility());
        // Only the platform just bound changes; the other one stays unbound.
        assertEquals("未绑定", text(bind, R.id.tv_kry_bind));

        tap(bind, "饿了么切换自动");
        // Switching to automatic sets ele_switch to 1 on the server, and to manual back to 0.
        waitFor(() -> State.num(s.platforms.get(shop.user_id).get("ele_switch")) == 1);
        tap(bind, "饿了么切换手动");
        waitFor(() -> State.num(s.platforms.get(shop.user_id).get("ele_switch")) == 0);

        waitPastDoubleTapGuard();
        tap(bind, "饿了么绑定/解绑");
        // A second tap on the bind entry, once bound, asks to unbind, and the dialog confirms it.
        clickInDialog(R.id.tv_confirm);
        waitFor(() -> text(bind, R.id.tv_eleme_bind).equals("未绑定"));
        assertEquals(0, s.platforms.get(shop.user_id).get("ele_bind"));
        assertEquals(View.INVISIBLE, bind.findViewById(R.id.group_eleme_bind).getVisibility());
    }

    @Test
    public void riderGoodReviewRequestIsConfirmed() {
        Map<String, Object> asks = Orders.newOrder(s, shop, 4);
        // The review request is seeded before home opens, so the menu badge shows at once.
        asks.putAll(Json.map("status", 7, "real_amount", "20.00", "good_reputation_photo", "/upload/good.jpg", "dispatch_name", "李师傅"));
        View home = merchantHome().requireView();
        waitFor(() -> home.findViewById(R.id.tv_menu).getVisibility() == View.VISIBLE);
        click(home, R.id.iv_menu);
        clickInDialog(R.id.ll_high_opinion);
        HighOpinionOrderConfirmListActivity list = follow(HighOpinionOrderConfirmListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_order);
        HighOpinionAdapter asked = (HighOpinionAdapter) rows.getAdapter();
        waitTimed(() -> asked.getData().size() == 1); // the list's pull-to-refresh runs
        clickRow(rows, 0, R.id.tv_confirm);
        // Confirming sets is_issue_good_money on the server, then the row shows as confirmed.
        waitFor(() -> State.num(asks.get("is_issue_good_money")) == 1);
        waitFor(() -> "已确认".equals(text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_order_status)));
        assertEquals("已确认好评", lastToast());
    }

    @Test
    public void photoOrderWaitsUntilTheLastDeliveredOneIsConfirmed() {
        Map<String, Object> photo = Orders.newOrder(s, shop, 4);
        // A delivered photo order still waiting for confirmation blocks a new one.
        photo.putAll(Json.map("status", 7, "is_photo_order", 1, "admin_id", "13", "send_latit", "36.651", "send_longit", "117.120",
                "reci_latit", "36.700", "reci_longit", "117.050", "photo_confirm", 0, "photo_order_idea", 0));
        View home = merchantHome().requireView();
        waitFor(() -> home.findViewById(R.id.ll_create_scan_order).getVisibility() == View.GONE);
        click(home, R.id.ll_create_pic_order);
        CreatePicOrderActivity create = follow(CreatePicOrderActivity.class);
        View dialog = layer(R.id.tv_message);
        assertEquals("您有1个拍照订单待确认，请先完成确认", text(dialog, R.id.tv_message));
        clickInDialog(R.id.tv_confirm);
        started(PicOrderConfirmListActivity.class);
        // Confirming the dialog opens the confirmation list and closes the create screen without
        // ordering: only the seeded order exists.
        assertTrue(create.isFinishing());
        assertEquals(1, s.orders.size());
    }

    /** The merchant scans a rider's QR code (made the given hours ago) from the merchant home; returns the order screen it opens. */
    private CreateBusinessOrderNewActivity scanRider(BusinessFragment f, int hoursAgo) {
        // The scan entry first asks in a dialog, and confirming starts the scanner for a result.
        click(f.requireView(), R.id.ll_create_scan_order);
        clickInDialog(R.id.tv_confirm);
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(f.requireActivity()).getNextStartedActivityForResult();
        // The scanner is the zxing library's capture activity; the test never builds it and
        // answers its result directly.
        assertEquals("com.yzq.zxinglibrary.android.CaptureActivity", scan.intent.getComponent().getClassName());
        // The code's time is in seconds: 13 hours ago is 13 × 3600 = 46800 s before now.
        long made = System.currentTimeMillis() / 1000 - hoursAgo * 3600L;
        // The scan result is a JSON text with the type, the rider's name and mobile, and the time
        // it was made.
        shadowOf(f.requireActivity()).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent",
                "{\"type\":\"caocaosong\",\"name\":\"李师傅\",\"mobile\":\"13800000000\",\"time\":\"" + made + "\"}"));
        CreateBusinessOrderNewActivity create = follow(CreateBusinessOrderNewActivity.class);
        // The rider named in the code is shown on the order screen.
        assertEquals("李师傅", text(create, R.id.tv_distribution_raider));
        click(root(create), R.id.tv_comment_receive);
        pickCommon(create, "大明湖路8号");
        waitFor(() -> text(create, R.id.tv_price).equals("¥20.00"));
        return create;
    }

    @Test
    public void riderQrOrderIsRefusedOnceTheCodeIsOlderThanTwelveHours() {
        // Only this test turns the rider-QR entry on, after setUp turned it off.
        for (Map<String, Object> a : s.areas)
            if ("13".equals(a.get("admin_id"))) ((Map<String, Object>) a.get("extend")).put("scan_order_switch", 1);
        BusinessFragment f = merchantHome();
        waitFor(() -> f.requireView().findViewById(R.id.ll_create_scan_order).getVisibility() == View.VISIBLE);

        // A code made 13 hours ago, past the twelve hours, is refused with a toast and no order
        // reaches the server.
        CreateBusinessOrderNewActivity stale = scanRider(f, 13);
        click(root(stale), R.id.tv_create_order);
        assertEquals("骑手二维码已失效！", lastToast());
        assertTrue(s.orders.isEmpty());

        waitPastDoubleTapGuard();
        // A code made 1 hour ago is accepted, and the order is stored with the rider's mobile from
        // the code.
        CreateBusinessOrderNewActivity fresh = scanRider(f, 1);
        click(root(fresh), R.id.tv_create_order);
        follow(OrderPayActivity.class);
        assertEquals("13800000000", onlyOrder(server).get("dispatch_mobile"));
    }
}
