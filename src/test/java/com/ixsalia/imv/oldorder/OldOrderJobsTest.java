/*
 * Drives the older app's order screens end to end under Robolectric against a stub server. Each
 * test gets its own server in setUp and loses it in tearDown, so state never carries between
 * tests. A test seeds that server through Old (a user with a wallet, saved addresses, orders,
 * coupons, platform orders) and then walks the activities with the Screens helpers. Screens that
 * hand a result back are opened with followForResult and closed with giveResult, innermost first.
 * Each test then checks both what the screens show and what the stub's state recorded. Some tests
 * point the imv.server system property at a closed local port so that requests fail.
 */
package com.ixsalia.imv.oldorder;

import static com.ixsalia.imv.Screens.ME;
import static com.ixsalia.imv.Screens.click;
import static com.ixsalia.imv.Screens.clickRow;
import static com.ixsalia.imv.Screens.confirmAlert;
import static com.ixsalia.imv.Screens.follow;
import static com.ixsalia.imv.Screens.followForResult;
import static com.ixsalia.imv.Screens.giveResult;
import static com.ixsalia.imv.Screens.laidOut;
import static com.ixsalia.imv.Screens.layer;
import static com.ixsalia.imv.Screens.root;
import static com.ixsalia.imv.Screens.rowText;
import static com.ixsalia.imv.Screens.rows;
import static com.ixsalia.imv.Screens.started;
import static com.ixsalia.imv.Screens.text;
import static com.ixsalia.imv.Screens.waitFor;
import static com.ixsalia.imv.Screens.waitTimed;
import static com.ixsalia.imv.oldorder.Old.common;
import static com.ixsalia.imv.oldorder.Old.here;
import static com.ixsalia.imv.oldorder.Old.openTab;
import static com.ixsalia.imv.oldorder.Old.orderAndPay;
import static com.ixsalia.imv.oldorder.Old.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.ixsalia.imv.MainActivity;
import com.ixsalia.imv.R;
import com.ixsalia.imv.Screens;
import com.ixsalia.imv.moudle.address.GaiPickReceiveAddressActivity;
import com.ixsalia.imv.moudle.company_order.CompanyCreatOrderActivity;
import com.ixsalia.imv.moudle.company_order.CompanyOrderActivity;
import com.ixsalia.imv.moudle.company_order.CompanyOrderBindUserActivity;
import com.ixsalia.imv.moudle.login.GuideActivity;
import com.ixsalia.imv.moudle.login.LoginActivity;
import com.ixsalia.imv.moudle.login.WelcomeActivity;
import com.ixsalia.imv.moudle.mainpage.BangMaiFragment;
import com.ixsalia.imv.moudle.mainpage.BangQuFragment;
import com.ixsalia.imv.moudle.mainpage.BangSongFragment;
import com.ixsalia.imv.moudle.mainpage.ChooseCouponActivity;
import com.ixsalia.imv.moudle.mainpage.HelpMeBuyActivity;
import com.ixsalia.imv.moudle.mainpage.HelpMePickActivity;
import com.ixsalia.imv.moudle.mainpage.HuoYunFragment;
import com.ixsalia.imv.moudle.mainpage.SearchShopActivity;
import com.ixsalia.imv.moudle.mine.SettingActivity;
import com.ixsalia.imv.moudle.mine.WebViewActivity;
import com.ixsalia.imv.moudle.myorder.MyOrderActivity;
import com.ixsalia.imv.moudle.myorder.OrderMapActivity;
import com.ixsalia.imv.moudle.myorder.PaySuccessActivity;
import com.ixsalia.imv.moudle.myorder.SearchOrderActivity;
import com.ixsalia.imv.moudle.myorder.SurePayActivity;
import com.ixsalia.imv.utils.IsLoginService;
import com.ixsalia.imv.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import stub.server.State;
import stub.server.StubServer;

/** The older version's order making and payment, its order lists and company orders. */
@RunWith(RobolectricTestRunner.class)
public class OldOrderJobsTest {
    /**
     * Created fresh in setUp and stopped in tearDown; every test reads its state directly to check
     * what the app sent.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Screens.startServer();
    }

    @After
    public void tearDown() {
        Screens.stopServer(server);
    }

    @Test
    public void helpSendPickBuyAndFreightAreMadeAndPaidFromTheWallet() {
        // A wallet of 200 is enough for orderAndPay to find the wallet preselected for each of the
        // four orders made below.
        MainActivity main = Old.start(server, 200);
        // The only saved address, so common() with its default index 0 always picks it.
        Old.address(server, "大明湖", "明湖路8号", "李四", "13900000002", 36.670, 117.026);

        View send = tab(main, BangSongFragment.class);
        here(main, send, R.id.pick_ll);
        common(main, send, R.id.rece_address_comment);
        assertEquals("钱包支付", orderAndPay(follow(HelpMePickActivity.class), 0));

        // Help-fetch fills the sides the other way round from help-send: the saved address picks
        // up and the current location receives.
        View fetch = tab(main, BangQuFragment.class);
        common(main, fetch, R.id.pick_address_comment);
        here(main, fetch, R.id.rece_ll);
        assertEquals("钱包支付", orderAndPay(follow(HelpMePickActivity.class), 0));

        click(tab(main, BangMaiFragment.class), R.id.save);
        HelpMeBuyActivity buy = follow(HelpMeBuyActivity.class);
        // The goods-type picker opens as a layer over the buy screen. Row 1 is the type the
        // assertion on good_type_tv later expects to read 餐饮.
        View types = layer(R.id.sure_tv);
        clickRow(types.findViewById(R.id.recycleView), 1, 0);
        click(types, R.id.sure_tv);
        common(buy, root(buy), R.id.rece_address_comment);
        click(root(buy), R.id.history_qu_ll);
        GaiPickReceiveAddressActivity map = followForResult(buy, GaiPickReceiveAddressActivity.class);
        click(root(map), R.id.chang_yong_ll);
        SearchShopActivity shops = followForResult(map, SearchShopActivity.class);
        RecyclerView shopList = shops.findViewById(R.id.recycle_view);
        clickRow(shopList, 0, 0);
        // Results are handed back innermost first: the shop goes to the address map, then the map
        // goes to the buy form. In the other order the form would get the map's result before the
        // map holds a shop.
        giveResult(map, shops);
        giveResult(buy, map);
        assertEquals("泉城便利店", text(buy, R.id.receive_tv));
        assertEquals("餐饮", text(buy, R.id.good_type_tv));
        assertEquals("钱包支付", orderAndPay(buy, R.id.checkbox));

        View freight = tab(main, HuoYunFragment.class);
        here(main, freight, R.id.pick_ll);
        common(main, freight, R.id.rece_address_comment);
        assertEquals("钱包支付", orderAndPay(follow(HelpMePickActivity.class), 0));

        // The checks index the orders by position, expecting send, fetch, buy and freight in the
        // sequence they were made.
        List<Map<String, Object>> orders = new ArrayList<>(server.state().orders.values());
        assertEquals(4, orders.size());
        double paid = 0;
        // Each entry is order_type and vehicle joined by a slash and compared as a string, so a
        // stray type such as "1.0" would fail too.
        String[] kinds = {"1/2", "3/2", "2/2", "1/3"};
        for (int i = 0; i < 4; i++) {
            Map<String, Object> o = orders.get(i);
            assertEquals(kinds[i], o.get("order_type") + "/" + o.get("vehicle"));
            assertEquals(1, State.num(o.get("status")));
            paid += Double.parseDouble((String) o.get("real_amount"));
        }
        // The wallet must drop by exactly the sum of every real_amount. The 0.001 delta absorbs
        // double rounding of the summed strings.
        assertEquals(200 - paid, server.state().userByMobile(ME).money, 0.001);
        // The buy order is sent from the chosen shop, and the freight order is received at the
        // saved address's name.
        assertEquals("泉城便利店", orders.get(2).get("send_address"));
        assertEquals("大明湖", orders.get(3).get("reci_address"));
    }

    @Test
    public void wechatsPaidAnswerOpensTheSuccessScreen() {
        // With a zero wallet the pay screen cannot use the wallet, which is why the check below
        // expects WeChat to be ticked.
        MainActivity main = Old.start(server, 0);
        Old.address(server, "大明湖", "明湖路8号", "李四", "13900000002", 36.670, 117.026);
        View send = tab(main, BangSongFragment.class);
        here(main, send, R.id.pick_ll);
        common(main, send, R.id.rece_address_comment);
        SurePayActivity pay = Old.order(follow(HelpMePickActivity.class), 0);
        assertTrue(((CheckBox) pay.findViewById(R.id.wechat_checkbox)).isChecked()); // the wallet is short
        click(root(pay), R.id.save);
        // Lets the app's payment request to the server come back before WeChat's answer arrives,
        // as it would on a device.
        Screens.waitForAnswers();

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // Hands a successful PayResp to WXPayEntryActivity the way the WeChat app calls back into
        // the payment entry screen.
        Screens.wechatAnswers(paid, WXPayEntryActivity.class);
        PaySuccessActivity done = follow(PaySuccessActivity.class);
        assertEquals("微信支付", text(done, R.id.tv_2));
        // The success screen must repeat the amount the pay screen showed, not a recomputed one.
        assertEquals(text(pay, R.id.order_pay_tv), text(done, R.id.order_pay_tv));
    }

    @Test
    public void couponsScrolledToTheEndOfTheChooserComeOnceEach() {
        MainActivity main = Old.start(server, 0);
        Old.address(server, "大明湖", "明湖路8号", "李四", "13900000002", 36.670, 117.026);
        // Twelve coupons, more than one page of the chooser holds.
        for (int i = 0; i < 12; i++) Old.coupon(server, "1", "0");
        HelpMeBuyActivity buy = Old.helpBuyNearby(main);
        click(root(buy), R.id.coupon_ll);
        RecyclerView list = followForResult(buy, ChooseCouponActivity.class).findViewById(R.id.recycleView);
        // The first page must be in before load-more is triggered, otherwise the second request
        // would start from an empty list.
        waitFor(() -> rows(list) > 0);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getLoadMoreModule().loadMoreToLoading(); // the list scrolled to its end
        // Waits for the load-more module to leave Loading, however the load ended. The size check
        // then tells whether the second page was appended exactly once.
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading);
        assertEquals(12, adapter.getData().size()); // ten, then the two left, none twice
    }

    @Test
    public void helpBuysSpinnerGoesWhenTheNetworkFails() {
        MainActivity main = Old.start(server, 0);
        Old.address(server, "大明湖", "明湖路8号", "李四", "13900000002", 36.670, 117.026);
        HelpMeBuyActivity buy = Old.helpBuyNearby(main);
        System.setProperty("imv.server", "http://127.0.0.1:1"); // the network drops
        click(root(buy), R.id.good_type); // another goods type: the price is asked again
        View types = layer(R.id.sure_tv);
        clickRow(types.findViewById(R.id.recycleView), 0, 0);
        click(types, R.id.sure_tv);
        // Lets the failing price request finish before Old.loading looks for a ProgressDialog
        // still showing.
        Screens.waitForAnswers();
        assertFalse("the price failed, the spinner stays", Old.loading());
        click(root(buy), R.id.nearby); // nearby again: the agent of the spot is asked again
        Screens.waitForAnswers();
        assertFalse("the agent lookup failed, the spinner stays", Old.loading());
    }

    @Test
    public void ordersStandInTheirTabsOpenOnTheMapAndAreFoundBySearch() {
        MainActivity main = Old.start(server, 0);
        // Four orders at four different statuses. The tab table below expects each to land in its
        // own status tab.
        Old.order(server, 1, 0, "13900000002");
        Old.order(server, 3, 1, "13900000002");
        Map<String, Object> going = Old.order(server, 1, 6, "13900000002");
        // This order receives at a phone number no other order uses, so the search further down
        // must find it alone.
        Map<String, Object> done = Old.order(server, 2, 7, "13700000007");

        click(root(main), R.id.my_order);
        MyOrderActivity screen = follow(MyOrderActivity.class);
        // Each row gives the tab title, the number of rows expected and the status text of its
        // first row. The row's position is the pager page openTab asserts. The 全部 tab holds all
        // four orders, and its first row reads 已完成.
        String[][] tabs = {{"全部", "4", "已完成"}, {"待支付", "1", "待支付"}, {"待接单", "1", "待接单"}, {"进行中", "1", "进行中"}, {"已完成", "1", "已完成"}};
        for (int i = 0; i < tabs.length; i++) {
            RecyclerView list = openTab(screen, tabs[i][0], i);
            // Rows are counted only once the page's list has an adapter attached.
            waitFor(() -> list.getAdapter() != null);
            assertEquals(Integer.parseInt(tabs[i][1]), list.getAdapter().getItemCount());
            assertEquals(tabs[i][2], rowText(list, 0, R.id.order_status));
        }

        clickRow(openTab(screen, "进行中", 3), 0, 0);
        OrderMapActivity map = follow(OrderMapActivity.class);
        waitFor(() -> text(map, R.id.bianhao_order).equals(going.get("order_number")));
        assertEquals("骑手正在送货", text(map, R.id.status_info_order));
        assertEquals("李师傅", text(map, R.id.peisongyuan_order));
        MapView mapView = map.findViewById(R.id.map_view);
        // Old.order adds the server's rider to orders past status 1 other than 9, so this order
        // has a rider. The map camera must centre on riderLat.
        waitFor(() -> Math.abs(mapView.getMap().getMapStatus().target.latitude - server.state().riderLat) < 1e-6);

        screen.findViewById(R.id.right_image).performClick();
        SearchOrderActivity search = follow(SearchOrderActivity.class);
        EditText phone = search.findViewById(R.id.search_et);
        phone.setText("13700000007");
        // Simulates the keyboard's search key, which is how the search screen starts a query.
        phone.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.recycle_view);
        waitFor(() -> found.getAdapter() != null);
        assertEquals(1, found.getAdapter().getItemCount());
        clickRow(found, 0, 0);
        OrderMapActivity doneMap = follow(OrderMapActivity.class);
        waitFor(() -> text(doneMap, R.id.bianhao_order).equals(done.get("order_number")));
        assertEquals("订单已完成", text(doneMap, R.id.status_info_order));
        // The server must also have stored the searched phone as the newest search-history entry.
        assertEquals("13700000007", server.state().searchHistory.get(0).get("mobile"));
    }

    @Test
    public void anUnpaidOrderPaidFromTheMapFollowsItsRiderOnceTaken() {
        // 100 in the wallet covers the seeded real_amount of 20.00, so tapping save pays without
        // choosing a method.
        MainActivity main = Old.start(server, 100);
        Map<String, Object> o = Old.order(server, 1, 0, "13900000002");
        click(root(main), R.id.my_order);
        clickRow(openTab(follow(MyOrderActivity.class), "待支付", 1), 0, 0);
        OrderMapActivity map = follow(OrderMapActivity.class);
        waitFor(() -> text(map, R.id.status_info_order).equals("待支付"));
        click(root(map), R.id.sure_pay);
        SurePayActivity pay = follow(SurePayActivity.class);
        click(root(pay), R.id.save);
        follow(PaySuccessActivity.class);
        // The rider accepts outside the app, through the stub call, as a rider's own app would.
        Old.stub(server, "stub.rider", "order_id", (String) o.get("order_id"), "action", "accept");
        MapView mapView = map.findViewById(R.id.map_view);
        waitTimed(() -> Math.abs(mapView.getMap().getMapStatus().target.latitude - server.state().riderLat) < 1e-6);
        // Moving the rider after the first centring checks that the map follows later positions
        // and not just the first one it got.
        server.state().riderLat = 36.67;
        waitTimed(() -> Math.abs(mapView.getMap().getMapStatus().target.latitude - 36.67) < 1e-6);
    }

    @Test
    public void companyOrdersAreBoundListedSentAndCreated() {
        MainActivity main = Old.start(server, 100);
        Old.address(server, "大明湖", "明湖路8号", "李四", "13900000002", 36.670, 117.026);

        click(root(main), R.id.company_order_ll);
        CompanyOrderActivity company = follow(CompanyOrderActivity.class);
        // The bind image shows while no platform is bound, and the test waits for it before
        // tapping.
        waitFor(() -> company.findViewById(R.id.bang_ding_image).getVisibility() == View.VISIBLE);
        click(root(company), R.id.bang_ding_image);
        CompanyOrderBindUserActivity bind = follow(CompanyOrderBindUserActivity.class);
        RecyclerView platforms = bind.findViewById(R.id.recycleView);
        clickRow(platforms, 0, R.id.bind_ll);
        WebViewActivity page = follow(WebViewActivity.class);
        WebView web = page.findViewById(R.id.web_view);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The state parameter from the authorisation page's URL is passed to stub.bind, which
        // completes the binding on the server side the way the platform's callback would.
        Old.stub(server, "stub.bind", "state", Uri.parse(shadowOf(web).getLastLoadedUrl()).getQueryParameter("state"));
        page.elme();
        // The platform list refreshes to a single row naming the bound shop.
        waitFor(() -> platforms.getAdapter().getItemCount() == 1 && "饿了么店铺".equals(rowText(platforms, 0, R.id.rule)));
        assertEquals(1, State.num(server.state().platforms.get(server.state().userByMobile(ME).user_id).get("ele_bind")));
        String first = Old.platformOrder(server, "王五", "13600000006", 36.670, 117.026);
        Old.platformOrder(server, "赵六", "13600000007", 36.660, 117.100);

        RecyclerView waiting = openTab(company, "外卖订单", 0);
        waitTimed(() -> waiting.getAdapter() != null && waiting.getAdapter().getItemCount() == 2);
        // Row 0 holds 赵六, the order handed over second, with its delivery fee shown.
        assertEquals("赵六", rowText(waiting, 0, R.id.name));
        assertEquals("¥8.00", rowText(waiting, 0, R.id.pei_song_money));
        // Row 1 is the first platform order (王五). Its fan_dan button opens the pay screen for
        // sending it.
        clickRow(waiting, 1, R.id.fan_dan);
        SurePayActivity pay = follow(SurePayActivity.class);
        click(root(pay), R.id.save);
        waitFor(pay::isFinishing);
        // Lets the delayed work after payment run before the create button is used.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        company.findViewById(R.id.create_order_fab).performClick();
        CompanyCreatOrderActivity create = follow(CompanyCreatOrderActivity.class);
        here(create, root(create), R.id.pick_ll);
        common(create, root(create), R.id.rece_address_comment);
        assertEquals("钱包支付", orderAndPay(create, 0));

        // Two orders now wait: the platform order sent above and the one just created.
        RecyclerView sent = openTab(company, "待接单", 1);
        waitTimed(() -> sent.getAdapter() != null && sent.getAdapter().getItemCount() == 2);
        List<Map<String, Object>> orders = new ArrayList<>(server.state().orders.values());
        // The platform order is the first order the server stored, and it carries the platform's
        // own id.
        assertEquals(first, orders.get(0).get("third_order_id"));
        assertEquals(first, rowText(sent, 1, R.id.order_rece_tv));
        double paid = 0;
        for (Map<String, Object> o : orders) {
            // Both orders, sent from the platform and created by hand, must share order_type 4 and
            // be paid.
            assertEquals(4, State.num(o.get("order_type")));
            assertEquals(1, State.num(o.get("status")));
            paid += Double.parseDouble((String) o.get("real_amount"));
        }
        assertEquals(100 - paid, server.state().userByMobile(ME).money, 0.001);

        String sentId = (String) orders.get(0).get("order_id");
        // Accept and then pickup move the sent order through the 待取货 and 配送中 tabs, one row in
        // each.
        Old.stub(server, "stub.rider", "order_id", sentId, "action", "accept");
        RecyclerView toPick = openTab(company, "待取货", 2);
        waitFor(() -> toPick.getAdapter() != null && toPick.getAdapter().getItemCount() == 1);
        assertEquals(first, rowText(toPick, 0, R.id.order_rece_tv));
        Old.stub(server, "stub.rider", "order_id", sentId, "action", "pickup");
        RecyclerView onTheWay = openTab(company, "配送中", 3);
        waitFor(() -> onTheWay.getAdapter() != null && onTheWay.getAdapter().getItemCount() == 1);
        assertEquals(first, rowText(onTheWay, 0, R.id.order_rece_tv));
    }

    @Test
    public void anUnpaidOrderScrolledAwayBeforeItsStatusComesIsStillPaid() {
        MainActivity main = Old.start(server, 100);
        // Ten unpaid orders, so the list is longer than the 600-pixel-high layout below and the
        // first row can scroll out of view.
        for (int i = 0; i < 10; i++) Old.order(server, 1, 0, "13900000002");
        click(root(main), R.id.my_order);
        MyOrderActivity screen = follow(MyOrderActivity.class);
        RecyclerView all = openTab(screen, "全部", 0);
        waitFor(() -> rows(all) == 10);

        laidOut(all).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.quxiao_order).performClick(); // 立即支付
        all.scrollToPosition(9); // the user scrolls on before the status comes back
        // Measures and lays out the list at a fixed size so the scroll really happens before the
        // pay request's answer arrives.
        all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        all.layout(0, 0, 1080, 600);
        SurePayActivity pay = follow(SurePayActivity.class);
        // The pay screen still opens with the seeded 20.00 although its row has scrolled away.
        assertEquals("¥20.00", text(pay, R.id.order_pay_tv));
        // The "time" extra must carry a positive value read from the order's status answer.
        assertTrue(pay.getIntent().getIntExtra("time", 0) > 0);
    }

    @Test
    public void companyCreateButtonIsBackWhenTheListLoadsAfterANetworkError() throws Exception {
        MainActivity main = Old.start(server, 100);
        // Kept so the server address can be put back once the first load has failed.
        String up = System.getProperty("imv.server");
        System.setProperty("imv.server", "http://127.0.0.1:1"); // the network is down
        click(root(main), R.id.company_order_ll);
        CompanyOrderActivity company = follow(CompanyOrderActivity.class);
        RecyclerView all = openTab(company, "外卖订单", 0);
        View fab = company.findViewById(R.id.create_order_fab);
        waitFor(() -> all.getAdapter() != null); // the error row
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.setProperty("imv.server", up);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) all.getParent();
        // The refresh listener is read from SwipeRefreshLayout's private mListener field, because
        // calling onRefresh directly stands in for a pull gesture. This depends on that field name
        // in the library.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh(); // the user pulls the list down
        Screens.waitForAnswers();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the successful reload the create button must be visible again.
        assertEquals(View.VISIBLE, fab.getVisibility());
    }

    @Test
    public void homeOpenedAgainStopsCheckingTheLoginOnceTheUserLogsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Old.start(server, 0);
        // A snapshot of the threads taken before the service starts, so the Timer thread it
        // creates can be told apart.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // the system runs the service home started, and hands it each later start
        ServiceController<IsLoginService> service = Robolectric.buildService(IsLoginService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // java.util.Timer names its threads Timer-N by default, and the one not in the snapshot
        // belongs to the service.
        Thread poll = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-") && !before.contains(t)).findFirst().get();

        main.onBackPressed();
        main.onBackPressed(); // the user leaves the app and opens it again
        assertTrue(main.isFinishing());
        Screens.launch(GuideActivity.class);
        follow(WelcomeActivity.class);
        MainActivity again = follow(MainActivity.class);
        // The second home's start is handed to the same service instance with start id 2, as the
        // system would hand it on.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);

        click(root(again), R.id.setting);
        click(root(follow(SettingActivity.class)), R.id.save); // 退出登录
        confirmAlert();
        started(LoginActivity.class);
        // Logging out must stop IsLoginService through stopService.
        assertEquals(IsLoginService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        poll.join(2000);
        // Destroying the service must end the first Timer thread within the two-second join. A
        // live thread fails the test.
        assertFalse("the first home's check still asks the server every 10 s", poll.isAlive());
    }
}
