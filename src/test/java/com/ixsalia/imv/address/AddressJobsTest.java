/*
 * Tests the user's address jobs end to end against the stub server: saved addresses, the
 * common-address lists, filling an order address by phone, search, map or pasted text, and the
 * refusals. setUp starts a fresh server and grants location before each test, and tearDown stops
 * it, so no state crosses tests. Each test seeds the server's State directly, drives screens
 * through the Screens helpers, then checks both the screens and the State rows the requests
 * changed. Screens opened for a result are followed with followForResult and closed with
 * giveResult, innermost first, so each result reaches the screen that asked for it.
 */
package com.ixsalia.imv.address;

import static com.ixsalia.imv.Screens.ME;
import static com.ixsalia.imv.Screens.click;
import static com.ixsalia.imv.Screens.clickInDialog;
import static com.ixsalia.imv.Screens.clickRow;
import static com.ixsalia.imv.Screens.followForResult;
import static com.ixsalia.imv.Screens.giveResult;
import static com.ixsalia.imv.Screens.laidOut;
import static com.ixsalia.imv.Screens.lastToast;
import static com.ixsalia.imv.Screens.layer;
import static com.ixsalia.imv.Screens.root;
import static com.ixsalia.imv.Screens.rowText;
import static com.ixsalia.imv.Screens.rows;
import static com.ixsalia.imv.Screens.started;
import static com.ixsalia.imv.Screens.text;
import static com.ixsalia.imv.Screens.type;
import static com.ixsalia.imv.Screens.waitFor;
import static com.ixsalia.imv.Screens.waitPastDoubleTapGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixsalia.imv.R;
import com.ixsalia.imv.Screens;
import com.ixsalia.imv.main.HomeActivity;
import com.ixsalia.imv.main.bean.DefaultAddressBean;
import com.ixsalia.imv.mine.AddressMapInsureActivity;
import com.ixsalia.imv.mine.AddressMapInsureActivity2;
import com.ixsalia.imv.mine.MineActivity;
import com.ixsalia.imv.order.CreateHelpSendOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import stub.server.Json;
import stub.server.Orders;
import stub.server.State;
import stub.server.StubServer;

/** Saved addresses, common addresses, filling an order address, splitting pasted text. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {
    private StubServer server;
    /**
     * The server's live State: tests seed users, addresses and orders into it and read back what
     * the app's requests changed.
     */
    private State s;

    @Before
    public void setUp() {
        server = Screens.startServer();
        s = server.state();
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted up front so that screens which locate the user do not
        // stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // With the GPS provider enabled, location requests can be served in the test.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        Screens.stopServer(server);
    }

    // ---- the moves of a user ----

    /** Logs in and opens home as a returning user; returns the help-send panel once the area is known. */
    private HomeActivity openHome() {
        HomeActivity home = Screens.openHome(server, ME, 1);
        // The test goes on only after the app has stored admin_id "13", since the home panels
        // depend on the area being known.
        waitFor(() -> "13".equals(SPUtils.getInstance().getString("admin_id")));
        return home;
    }

    private static View sendPanel(HomeActivity home) {
        // The panel sits two fragment levels deep, tagged "home" and then "send"; requireView
        // throws if the panel has no view yet.
        return home.getSupportFragmentManager().findFragmentByTag("home").getChildFragmentManager().findFragmentByTag("send").requireView();
    }

    /** Searches a place on the search screen and confirms the first result on the map; returns its name. */
    private String searchAndConfirm(Activity caller, String keyword) {
        // The caller is expected to have just started the search screen for a result, for example
        // by tapping a field.
        SearchAddressActivity search = followForResult(caller, SearchAddressActivity.class);
        RecyclerView found = search.findViewById(R.id.rv_address);
        type(search, R.id.edt_search, keyword);
        // The rows come in asynchronously after typing, so the test waits for a first row and for
        // the list to be shown.
        waitFor(() -> rows(found) > 0 && found.getVisibility() == View.VISIBLE);
        String name = rowText(found, 0, R.id.tv_address_name);
        clickRow(found, 0, R.id.view_self);
        AddressMapInsureActivity map = followForResult(search, AddressMapInsureActivity.class);
        assertEquals(name, text(map, R.id.tv_address_name));
        // Confirming on the map records the place on the server; counting placeHistory before and
        // after tells the test that the request has landed.
        int before = s.placeHistory.size();
        click(root(map), R.id.tv_confirm);
        waitFor(() -> s.placeHistory.size() > before);
        // Results are handed back innermost first: map to search, then search to caller, mirroring
        // the order in which the screens were opened.
        giveResult(search, map);
        giveResult(caller, search);
        return name;
    }

    /** An earlier order of the user from one place to another. */
    private Map<String, Object> order(State.User u, String from, String sender, String to, String receiver, String phone) {
        // The returned map is not used by the tests; the lists read the order from the server.
        Map<String, Object> o = Orders.newOrder(s, u, 1);
        // The floor fields are "历下区" plus the place, so an order from "泉城路1号" shows "历下区泉城路1号" as
        // its detail, as commonAddressIsPickedIntoAnOrderAndOneIsDeleted checks.
        o.putAll(Json.map("status", 7, "admin_id", "13", "send_address", from, "send_address_floor", "历下区" + from,
                "send_details_address", "1楼", "send_latit", "36.651", "send_longit", "117.120", "send_mobile", ME,
                "send_name", sender, "reci_address", to, "reci_address_floor", "历下区" + to, "reci_details_address", "2单元",
                "reci_latit", "36.670", "reci_longit", "117.050", "reci_mobile", phone, "collect_name", receiver));
        return o;
    }

    @Test
    public void savedAddressIsAddedEditedAndDeleted() {
        Screens.login(server, ME, 1);
        State.User u = s.userByMobile(ME);
        MineActivity mine = Screens.launch(MineActivity.class);
        click(root(mine), R.id.ll_address_manage);
        // The list is built from the intent the Mine screen started, and the controller is kept so
        // the test can pause and resume the list later.
        ActivityController<MineAddressActivity> list = Robolectric.buildActivity(MineAddressActivity.class, started(MineAddressActivity.class)).setup();
        RecyclerView rows = list.get().findViewById(R.id.rv_address);
        // The list is ready once it has an adapter and has not closed itself.
        waitFor(() -> !list.get().isFinishing() && rows.getAdapter() != null);

        // Add: pick the place by search, type the contact, make it the default.
        click(root(list.get()), R.id.tv_new);
        EditMineAddressActivity add = Robolectric.buildActivity(EditMineAddressActivity.class, started(EditMineAddressActivity.class)).setup().get();
        // The tag opens the search screen for a result, which searchAndConfirm then follows.
        click(root(add), R.id.tagged_1);
        String place = searchAndConfirm(add, "泉城广场");
        assertEquals(place, text(add, R.id.tv_address_name));
        type(add, R.id.edt_username, "张三");
        type(add, R.id.edt_mobile, "13900000009");
        type(add, R.id.edt_address_detail_more, "3号楼2单元");
        // Tapping the default switch is what makes the saved row carry poi_uid 1.
        click(root(add), R.id.iv_default);
        click(root(add), R.id.tv_save);
        waitFor(add::isFinishing);
        assertEquals("添加成功", lastToast());
        List<Map<String, Object>> saved = s.rows(s.addresses, u.user_id);
        assertEquals(1, saved.size());
        Map<String, Object> a = saved.get(0);
        // The saved row keeps the place, contact, phone and detail as typed, and poi_uid 1 for the
        // default.
        assertEquals(List.of(place, "张三", "13900000009", "3号楼2单元", 1),
                List.of(a.get("address_name"), a.get("user_name"), a.get("tel"), a.get("detail_address"), a.get("poi_uid")));
        // Pausing and resuming the list is how the test makes it load again, after which it waits
        // for the new row.
        list.pause().resume();
        waitFor(() -> rows(rows) == 1);
        assertEquals(place, rowText(rows, 0, R.id.tv_address));
        assertEquals("张三 13900000009", rowText(rows, 0, R.id.tv_username));
        assertEquals(View.VISIBLE, laidOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_default).getVisibility());

        // Edit: a new contact, no longer the default.
        clickRow(rows, 0, R.id.tv_edit);
        EditMineAddressActivity edit = Robolectric.buildActivity(EditMineAddressActivity.class, started(EditMineAddressActivity.class)).setup().get();
        assertEquals("张三", text(edit, R.id.edt_username));
        type(edit, R.id.edt_username, "李四");
        click(root(edit), R.id.iv_default);
        click(root(edit), R.id.tv_save);
        waitFor(edit::isFinishing);
        // a is the same map the server holds, so the edit shows in it without a new lookup;
        // turning the default off leaves poi_uid at -1.
        assertEquals(List.of("李四", -1, place), List.of(a.get("user_name"), a.get("poi_uid"), a.get("address_name")));
        list.pause().resume();
        waitFor(() -> "李四 13900000009".equals(rowText(rows, 0, R.id.tv_username)));
        assertTrue(laidOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_default).getVisibility() != View.VISIBLE);

        // Delete, confirmed in the dialog.
        waitPastDoubleTapGuard();
        clickRow(rows, 0, R.id.tv_right);
        clickInDialog(R.id.tv_confirm);
        // Both the server rows and the list must be empty, so the delete reached the server and
        // the list refreshed.
        waitFor(() -> s.rows(s.addresses, u.user_id).isEmpty() && rows(rows) == 0);
        assertEquals("删除成功", lastToast());
    }

    @Test
    public void deletingTheDefaultAddressTakesItOffHome() {
        State.User u = s.addUser(ME, "abc123");
        // A saved address with poi_uid 1, which home takes as the sending address (the wait below
        // checks that).
        s.addresses.add(Json.map("user_id", u.user_id, "address_id", "71", "poi_uid", 1, "latitude", "36.660", "longitude", "117.100",
                "address_name", "公司", "moreaddress", "历下区经十路1号", "detail_address", "8楼", "user_name", "张三", "tel", ME));
        HomeActivity home = openHome();
        View send = sendPanel(home);
        // The sending field shows the saved address's name once home has loaded it.
        waitFor(() -> "公司".equals(text(send, R.id.tv_address_name_pick)));
        click(root(home), R.id.iv_mine);
        click(root(Screens.follow(MineActivity.class)), R.id.ll_address_manage);
        MineAddressActivity list = Screens.follow(MineAddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_address);
        waitFor(() -> rows(rows) == 1);
        clickRow(rows, 0, R.id.tv_right);
        clickInDialog(R.id.tv_confirm);
        waitFor(() -> s.rows(s.addresses, u.user_id).isEmpty() && rows(rows) == 0);
        assertEquals("", text(send, R.id.tv_address_name_pick)); // home no longer starts orders from the deleted address
    }

    @Test
    public void savedAddressWithAnEmptyPhoneIsRefused() {
        Screens.login(server, ME, 1);
        EditMineAddressActivity add = Screens.launch(EditMineAddressActivity.class);
        click(root(add), R.id.tagged_1);
        searchAndConfirm(add, "泉城广场");
        type(add, R.id.edt_username, "张三");
        click(root(add), R.id.tv_save);
        assertEquals("请填写手机号", lastToast());
        // With no phone the save stops at the toast: the screen stays open and no address reaches
        // the server.
        assertFalse(add.isFinishing());
        assertTrue(s.addresses.isEmpty());
    }

    @Test
    public void commonAddressIsPickedIntoAnOrderAndOneIsDeleted() {
        State.User u = s.addUser(ME, "abc123");
        // This saved address has poi_uid -1, so it is not the default, yet it still heads the
        // common list starred.
        s.addresses.add(Json.map("user_id", u.user_id, "address_id", "71", "poi_uid", -1, "latitude", "36.660", "longitude", "117.100",
                "address_name", "公司", "moreaddress", "历下区经十路1号", "detail_address", "8楼", "user_name", "张三", "tel", ME));
        order(u, "泉城路1号", "张三", "大明湖路8号", "李四", "13900000002");
        // Both orders leave from the same place, so the sending list shows that place once: the
        // saved address plus one row makes the 2 rows awaited below.
        order(u, "泉城路1号", "张三", "解放路5号", "王五", "13900000003");
        HomeActivity home = openHome();
        View send = sendPanel(home);

        // The sending side: the saved address (starred) and the one the orders sent from.
        click(send, R.id.tv_comment_pick);
        CommentAddressActivity pick = followForResult(home, CommentAddressActivity.class);
        RecyclerView picks = pick.findViewById(R.id.rv);
        waitFor(() -> rows(picks) == 2);
        assertEquals("公司 (8楼)", rowText(picks, 0, R.id.tv_address));
        assertEquals(View.VISIBLE, laidOut(picks).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_collect).getVisibility());
        // The order's place shows with its detail address, "1楼", in brackets.
        assertEquals("泉城路1号 (1楼)", rowText(picks, 1, R.id.tv_address));
        clickRow(picks, 1, R.id.cl_content);
        giveResult(home, pick);
        // The picked place replaces the sending address on home.
        assertEquals("泉城路1号", text(send, R.id.tv_address_name_pick));

        // The receiving side, newest first; picking one opens the order with both.
        waitPastDoubleTapGuard();
        click(send, R.id.tv_comment_receive);
        CommentAddressActivity receive = followForResult(home, CommentAddressActivity.class);
        RecyclerView receives = receive.findViewById(R.id.rv);
        // Three rows: the saved address and the two receivers; with newest first, the second
        // order's receiver lands at index 1.
        waitFor(() -> rows(receives) == 3);
        assertEquals("解放路5号 (2单元)", rowText(receives, 1, R.id.tv_address));
        assertEquals("王五 13900000003", rowText(receives, 1, R.id.tv_username));
        clickRow(receives, 1, R.id.cl_content);
        giveResult(home, receive);
        // With both sides chosen, home starts the order screen, and the two addresses travel as
        // Parcelable extras.
        Intent create = started(CreateHelpSendOrderActivity.class);
        DefaultAddressBean from = create.getParcelableExtra("address_pick"), to = create.getParcelableExtra("address_receive");
        // from.addressDetail is the order's send_address_floor, and the latitude is the order's
        // send_latit, as the order() helper set them.
        assertEquals(List.of("泉城路1号", "历下区泉城路1号", "1楼", "张三", ME, "36.651"),
                List.of(from.addressName, from.addressDetail, from.addressDetailMore, from.username, from.mobile, from.lat));
        assertEquals(List.of("解放路5号", "王五", "13900000003", "36.670"), List.of(to.addressName, to.username, to.mobile, to.lat));

        // Deleting one takes it off the list; the others stay.
        waitPastDoubleTapGuard();
        click(send, R.id.tv_comment_receive);
        CommentAddressActivity again = followForResult(home, CommentAddressActivity.class);
        RecyclerView left = again.findViewById(R.id.rv);
        // The list is opened afresh and again holds the same three rows.
        waitFor(() -> rows(left) == 3);
        clickRow(left, 1, R.id.tv_right);
        clickInDialog(R.id.tv_confirm);
        waitFor(() -> rows(left) == 2);
        assertEquals("删除成功", lastToast());
        assertEquals("公司 (8楼)", rowText(left, 0, R.id.tv_address));
        assertEquals("大明湖路8号 (2单元)", rowText(left, 1, R.id.tv_address));
        // The deleted receiver is recorded in hiddenCommon under a key beginning "3|解放路5号|" rather
        // than removed from the order, and the key's prefix is all the test checks.
        assertEquals(1, s.hiddenCommon.get(u.user_id).size());
        assertTrue(s.hiddenCommon.get(u.user_id).iterator().next().startsWith("3|解放路5号|"));
    }

    @Test
    public void orderAddressIsFilledByPhoneSearchAndMap() {
        State.User u = s.addUser(ME, "abc123");
        // One earlier order to the receiver whose phone the test types below.
        order(u, "泉城路1号", "张三", "大明湖路8号", "李四", "13900000002");
        HomeActivity home = openHome();
        View send = sendPanel(home);
        click(send, R.id.cl_address_receive);
        EditAddressActivity edit = followForResult(home, EditAddressActivity.class);

        // The receiver's phone finds the address sent to before.
        TextView phone = edit.findViewById(R.id.edt_mobile);
        // Focus goes to the phone field before typing, as a user's would.
        phone.requestFocus();
        // Ten digits, one short of the receiver's eleven-digit number, are enough for the earlier
        // address to be offered.
        type(edit, R.id.edt_mobile, "1390000000");
        RecyclerView earlier = edit.findViewById(R.id.rv_mobile_address);
        waitFor(() -> earlier.getVisibility() == View.VISIBLE && earlier.getAdapter() != null);
        assertEquals("大明湖路8号 (2单元)", rowText(earlier, 0, R.id.tv_address));
        // The row is tapped with 0 as the view id rather than a named child.
        clickRow(earlier, 0, 0);
        // Picking the earlier address fills the place, its detail, the extra detail, name and
        // phone from the order.
        assertEquals(List.of("大明湖路8号", "历下区大明湖路8号", "2单元", "李四", "13900000002"), List.of(text(edit, R.id.tv_address_name),
                text(edit, R.id.tv_address_detail), text(edit, R.id.edt_address_detail_more), text(edit, R.id.edt_username),
                text(edit, R.id.edt_mobile)));

        // Another place by search, confirmed on the map.
        click(root(edit), R.id.cl_address);
        String searched = searchAndConfirm(edit, "万达广场");
        assertEquals(searched, text(edit, R.id.tv_address_name));
        // placeHistory is read newest first, so index 0 is the place just confirmed.
        assertEquals(searched, s.placeHistory.get(0).get("address"));

        // Then one picked on the map near the user; the search screen lists the place confirmed before.
        waitPastDoubleTapGuard();
        click(root(edit), R.id.cl_address);
        SearchAddressActivity search = followForResult(edit, SearchAddressActivity.class);
        // Clearing the search box shows the history of confirmed places instead of results.
        click(root(search), R.id.iv_clear);
        RecyclerView history = search.findViewById(R.id.rv_address_new);
        waitFor(() -> rows(history) == 1);
        assertEquals(searched, rowText(history, 0, R.id.tv_address_name));
        click(root(search), R.id.rl_map);
        AddressMapInsureActivity2 map = followForResult(search, AddressMapInsureActivity2.class);
        RecyclerView nearby = map.findViewById(R.id.rv_address);
        // More than one nearby row must be present because the test picks the second one.
        waitFor(() -> rows(nearby) > 1);
        String near = rowText(nearby, 1, R.id.tv_address_name);
        clickRow(nearby, 1, 0);
        giveResult(search, map);
        giveResult(edit, search);
        assertEquals(near, text(edit, R.id.tv_address_name));
        // The map pick is recorded on the server after the screen closes, hence the wait rather
        // than a direct check.
        waitFor(() -> near.equals(s.placeHistory.get(0).get("address")));

        click(root(edit), R.id.tv_save);
        // Saving hands the filled address back to home for the receiving side.
        giveResult(home, edit);
        assertEquals(near, text(send, R.id.tv_address_name_receive));
        // The receiving side keeps the name and phone taken from the earlier order.
        assertEquals("李四 13900000002", text(send, R.id.tv_address_detail_receive));
    }

    @Test
    public void pastedTextBecomesTwoAddresses() {
        HomeActivity home = openHome();
        View send = sendPanel(home);

        // The sender: the first place suggested in the dialog.
        click(send, R.id.cl_address_pick);
        EditAddressActivity pick = followForResult(home, EditAddressActivity.class);
        // The pasted text holds the name, phone and full address in one line; identifying it
        // splits them into the form fields.
        type(pick, R.id.edt_smart_identify, "寄件人：张三，13900000003，济南市历下区泉城路12号");
        click(root(pick), R.id.tv_identify);
        // Waits for the suggestion layer, found by its ll_more view, to appear.
        layer(R.id.ll_more);
        assertEquals(List.of("张三", "13900000003", "泉城路12号"), List.of(text(pick, R.id.edt_username),
                text(pick, R.id.edt_mobile), text(pick, R.id.edt_address_detail_more)));
        RecyclerView suggested = layer(R.id.ll_more).findViewById(R.id.rv_address);
        assertEquals("泉城路12号", rowText(suggested, 0, R.id.tv_address_name));
        assertEquals("济南市历下区泉城路12号", rowText(suggested, 0, R.id.tv_address_detail));
        // Tapping the first suggestion sets it as the place.
        clickRow(suggested, 0, 0);
        assertEquals("泉城路12号", text(pick, R.id.tv_address_name));
        click(root(pick), R.id.tv_save);
        giveResult(home, pick);
        assertEquals("泉城路12号", text(send, R.id.tv_address_name_pick));

        // The receiver: another place from the full list of suggestions.
        waitPastDoubleTapGuard();
        click(send, R.id.cl_address_receive);
        EditAddressActivity receive = followForResult(home, EditAddressActivity.class);
        // A different layout of text: the address comes before a labelled phone number.
        type(receive, R.id.edt_smart_identify, "李四 山东省济南市历下区解放路5号3单元 手机号码:13900000004");
        click(root(receive), R.id.tv_identify);
        layer(R.id.ll_more);
        assertEquals(List.of("李四", "13900000004"), List.of(text(receive, R.id.edt_username), text(receive, R.id.edt_mobile)));
        // Tapping ll_more opens the full list of suggestions rather than the short list in the
        // layer.
        click(layer(R.id.ll_more), R.id.ll_more);
        IdentifyAddressListActivity all = followForResult(receive, IdentifyAddressListActivity.class);
        RecyclerView places = all.findViewById(R.id.rv_address);
        // The full list shows 5 places for this text.
        assertEquals(5, rows(places));
        String chosen = rowText(places, 2, R.id.tv_address_name);
        // The third row is chosen to show that any row, not just the first, sets the place.
        clickRow(places, 2, 0);
        giveResult(receive, all);
        assertEquals(chosen, text(receive, R.id.tv_address_name));
        click(root(receive), R.id.tv_save);
        giveResult(home, receive);

        Intent create = started(CreateHelpSendOrderActivity.class);
        DefaultAddressBean from = create.getParcelableExtra("address_pick"), to = create.getParcelableExtra("address_receive");
        assertEquals(List.of("泉城路12号", "张三", "13900000003"), List.of(from.addressName, from.username, from.mobile));
        // The receiver's extra detail keeps the street and unit from the text; the place is
        // whichever row was chosen.
        assertEquals(List.of(chosen, "李四", "13900000004", "解放路5号3单元"), List.of(to.addressName, to.username, to.mobile, to.addressDetailMore));
        // Latitude between 36.5 and 36.8 confirms the chosen place carries a position of its own
        // around the city.
        assertTrue(Double.parseDouble(to.lat) > 36.5 && Double.parseDouble(to.lat) < 36.8);
    }

    // ---- rules the jobs rest on ----

    @Test
    public void commonAddressesRefusedByTheServerShowItsMessage() {
        Screens.login(server, ME, 1);
        s.sessions.clear(); // the server forgot the device: it asks to log in again
        Bundle b = new Bundle();
        // Bundle type 3 opens the common list in the mode tested here.
        b.putInt("type", 3);
        CommentAddressActivity list = Screens.open(CommentAddressActivity.class, b);
        waitFor(() -> "请先登录".equals(lastToast()));
        // The refused request leaves the list empty and open rather than closing it.
        assertEquals(0, rows(list.findViewById(R.id.rv)));
        assertFalse(list.isFinishing());
    }

    @Test
    public void freightAddressWithoutAPickedPlaceIsRefused() {
        Screens.login(server, ME, 1);
        Bundle b = new Bundle();
        // Type 2 opens the freight address form in the mode tested here.
        b.putInt("type", 2);
        EditAddressHuoYunActivity edit = Screens.open(EditAddressHuoYunActivity.class, b);
        type(edit, R.id.edt_username, "张三");
        type(edit, R.id.edt_mobile, "13900000003");
        click(root(edit), R.id.tv_save);
        assertEquals("请选择地址", lastToast());
        assertFalse(edit.isFinishing());
        // No result intent is set, so the caller gets nothing back.
        assertNull(shadowOf(edit).getResultIntent());
    }
}
