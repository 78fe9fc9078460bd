// Stand-in backend (stubs/server): the older version's orders, company orders and payment (answers Json.old; register under "old:" + method).
package stub.server;

import com.hl.base.api.Method;
import com.ixsalia.imv.utils.http.HttpConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stub.server.Json.map;
import static stub.server.Orders.dbl;
import static stub.server.Orders.money;
import static stub.server.Orders.status;

/**
 * The older version's order making (price, coupons, create, price breakdown, pay), its order lists,
 * detail, search, cancel and tips, and the merchant's company orders, on the same order rows,
 * coupons and wallet as the live version's Orders area (its rules and prices are reused); an area
 * row (State.areas) may hold business_hours ("08:00-22:00"), outside which ADMIN_TIME answers 401. Lists
 * answer 400 past their last row (10 rows a page). Company orders: the third-party platform orders
 * of State.thirdOrders, sent as merchant delivery orders (order_type 4) from the platform shop to
 * the customer; the platform binding is the live version's (State.platforms: the authorization
 * page's callback is the stub-only stub.bind of the Merchant area), with the older list switch
 * ele_display ("1" list the platform's orders, "2" hide them) and the shop name ele_shop.
 * Stub-only stub.platform_order (mobile, consignee, phone, address, delivery_geo "lat,lng",
 * shop_name, shop_address, shop_geo, total_price, remark) plays the platform handing a new order to
 * the merchant's bound shop.
 */
public class LegacyOrders {
    private static final int PAGE = 10;
    private static final String[] STATUS = {"待支付", "待接单", "骑手已接单，不能取消订单", "", "", "", "配送中，不能取消订单", "订单已完成", "", "订单已取消"};

    static void register(Map<String, Handler> h) {
        // ---- making an order: service hours, goods types, price, coupons, create, the total checked before paying ----
        old(h, HttpConfig.ADMIN_TIME, r -> {
            Map<String, Object> a = area(r.state, r.need("admin_id"));
            String hours = (String) a.get("business_hours"), now = r.state.now().substring(11, 16);
            if (hours != null && (now.compareTo(hours.substring(0, 5)) < 0 || now.compareTo(hours.substring(6)) >= 0))
                return Json.old("401", "当前时段暂停服务\n服务时间 " + hours, null);
            return ok("营业中", null);
        });
        old(h, HttpConfig.Get_Goods_Type, r -> {
            Map<?, ?> a = (Map<?, ?>) h.get(Method.GET_GOODS_TYPE).handle(r);
            List<Object> out = new ArrayList<>();
            for (Object t : (List<?>) a.get("data")) {
                Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) t);
                m.put("img", m.get("icon"));
                out.add(m);
            }
            return ok("ok", out);
        });
        old(h, HttpConfig.Get_Order_Price, r -> price(r, r.need("admin_id")));
        old(h, HttpConfig.Get_Comapny_Order_Price, r -> {
            r.p.put("order_type", "4");
            return price(r, null);
        });
        old(h, HttpConfig.COUPON_ORDER_LIST, r -> {
            State.User u = r.user();
            double money = r.dbl("money");
            int range = r.num("vehicle") > 2 ? 5 : r.num("range");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : r.state.rows(r.state.coupons, u.user_id))
                if (State.num(c.get("used")) != 1 && Orders.couponRefusal(c, range, r.num("vehicle"), money) == null)
                    list.add(map("coupon_detail_id", String.valueOf(c.get("coupon_detail_id")), "title", c.get("title"),
                            "coupon_type", String.valueOf(c.get("coupon_type")), "limit_type", "1", "money", c.get("money"),
                            "discount", c.get("discount"), "full_money", c.get("full_money"), "height_money", c.get("height_money"),
                            "admin_name", "全城通用", "range", String.valueOf(State.num(c.get("range"))), "vehicle",
                            String.valueOf(State.num(c.get("vehicle"))), "res_type_name", "全部品类", "end_date", c.get("end_date"), "can_use", "1"));
            // One page of them when "page" (from 1) is sent, else all; the count is of all.
            int from = Math.min(list.size(), (Math.max(1, r.num("page")) - 1) * PAGE);
            return ok("ok", map("coupon_count", String.valueOf(list.size()), "coupon_list", r.has("page") ? list.subList(from, Math.min(list.size(), from + PAGE)) : list));
        });
        old(h, HttpConfig.Create_Order, r -> {
            served(r);
            Map<?, ?> a = (Map<?, ?>) h.get(Method.CREATE_ORDER).handle(r);
            Map<?, ?> d = (Map<?, ?>) a.get("data");
            // The older app's goods estimate (give_price) is a note for the rider, not a prepayment.
            r.state.orders.get(String.valueOf(d.get("order_id"))).put("prepayment_money", "0.00");
            return ok(String.valueOf(a.get("msg")), map("order_id", d.get("order_id")));
        });
        old(h, HttpConfig.ADD_MONEY_DETAIL, r -> {
            Map<String, Object> o = Orders.order(r, "order_id");
            if (status(o) != 0) throw new Json.Fail(400, "订单状态已变更");
            if (Math.abs(Math.max(0.01, Orders.due(o)) - r.dbl("total_money")) > 0.005) throw new Json.Fail(400, "订单金额有误，请重新下单");
            return ok("ok", null);
        });
        old(h, HttpConfig.GET_MONEY_DETAIL, live(h, Method.GET_MONEY_DETAIL));
        old(h, HttpConfig.Get_Shop_List, live(h, Method.GET_SHOP_LIST));
        old(h, HttpConfig.STANDAR_PRICE, r -> {
            int v = Math.max(2, r.num("vehicle"));
            // basics is a flat price; "" lets the screen show the distance rules instead.
            return ok("ok", map("basics", "", "money_type", "元/公里", "add_buy", money(Orders.APPOINTMENT),
                    "distance_rule", List.of(map("title", (int) Orders.START_KM + "公里内", "pricePer", money(Orders.startPrice(v)) + "元"),
                            map("title", "超出" + (int) Orders.START_KM + "公里", "pricePer", money(Orders.kmPrice(v)) + "元/公里")),
                    "night_rule", List.of()));
        });

        // ---- paying: wallet, Alipay/WeChat signatures (unpaid offline), the status a payment screen checks ----
        old(h, HttpConfig.Wallet_Pay, live(h, Method.PAY_WALLET));
        old(h, HttpConfig.FEE_WALLET_PAY, live(h, Method.FEE_WALLET_PAY));
        old(h, HttpConfig.ALIPAY_ALIPAY, r -> alipay(h.get(Method.PAY_ALI), r));
        old(h, HttpConfig.FEE_ALIPAY_ORDER, r -> alipay(h.get(Method.FEE_ALI_ORDER), r));
        old(h, HttpConfig.WECHAT_PAY, r -> wechat(h.get(Method.PAY_WX), r));
        old(h, HttpConfig.WECHAT_PAY_FEE, r -> wechat(h.get(Method.PAY_FEE_WX), r));
        old(h, HttpConfig.ORDER_STATUS, r -> {
            int s = status(Orders.order(r, "order_id"));
            return ok("ok", map("status", String.valueOf(s), "text", STATUS[s]));
        });
        old(h, HttpConfig.FEE_CREATE_ORDER, live(h, Method.FEE_CREATE_ORDER));
        old(h, HttpConfig.ORDER_FEE_STATUS, r -> {
            String id = r.need("fee_id");
            Map<String, Object> f = r.state.rows(r.state.fees, r.user().user_id).stream().filter(x -> id.equals(x.get("order_fee_id")))
                    .findFirst().orElseThrow(() -> new Json.Fail(404, "费用单不存在"));
            return State.num(f.get("paid")) == 1 ? Json.old("400", "支付成功", null) : ok("待支付", null);
        });

        // ---- orders: lists by state, detail, cancel (unpaid) and refund (paid), search, the socket ----
        old(h, HttpConfig.Get_Order, list(o -> true));
        old(h, HttpConfig.Get_NOT_PAY_Order, list(o -> status(o) == 0));
        old(h, HttpConfig.Get_NOT_RECE_Order, list(o -> status(o) == 1));
        old(h, HttpConfig.Get_PROGRESS_Order, list(o -> status(o) == 2 || status(o) == 6));
        old(h, HttpConfig.Get_FINISH_Order, list(o -> status(o) == 7));
        old(h, HttpConfig.Order_Deatil, r -> ok("ok", oldOrder(Orders.order(r, "order_id"))));
        old(h, HttpConfig.Cancle_Order, withReason(h, Method.CANCEL_ORDER));
        old(h, HttpConfig.WALLET_REFUND, withReason(h, Method.REFUND_WALLET));
        old(h, HttpConfig.ALIPAY_REFUND, withReason(h, Method.REFUND_ALI));
        old(h, HttpConfig.WECHAT_REFUND, withReason(h, Method.REFUND_WX));
        old(h, HttpConfig.Search_Order, r -> {
            String page = r.p.remove("page");
            List<Map<String, Object>> rows = (List<Map<String, Object>>) ((Map<?, ?>) ((Map<?, ?>) h.get(Method.SEARCH_ORDER_BY_MOBILE)
                    .handle(r)).get("data")).get("data");
            if (page != null) r.p.put("page", page);
            return ok("ok", map("count", String.valueOf(rows.size()), "data", pageOf(rows, r).stream().map(LegacyOrders::oldOrder).collect(Collectors.toList())));
        });
        old(h, HttpConfig.Search_Phone_Number, live(h, Method.SEARCH_HISTORY_BY_MOBILE));
        old(h, HttpConfig.Del_Phone_Number, live(h, Method.DELETE_SEARCH_HISTORY_BY_MOBILE));
        old(h, HttpConfig.BANG_DING_SOCKET, live(h, Method.BANG_DING_SOCKET));

        // ---- company orders: the agent of the shop, platform orders, sending one, the sent ones by state ----
        old(h, HttpConfig.BUG_COMPANY, r -> {
            Map<String, Object> a = Home.areaAt(r.state, r.dbl("latitude"), r.dbl("longitude"));
            if (a == null) throw new Json.Fail(400, "当前位置暂未开通服务");
            return ok("ok", a.get("admin_id"));
        });
        old(h, HttpConfig.COMPANY_ORDER_LIST, r -> {
            State.User u = r.user();
            Map<String, Object> bound = Merchant.platforms(r.state, u);
            if (State.num(bound.get("ele_bind")) != 1) throw new Json.Fail(400, "该账户未绑定店铺");
            List<Map<String, Object>> rows = r.state.rows(r.state.thirdOrders, u.user_id).stream()
                    .filter(t -> !"2".equals(bound.get("ele_display")) && waiting(r.state, t)).collect(Collectors.toList());
            java.util.Collections.reverse(rows);
            List<Object> page = pageOf(rows, r).stream().map(t -> map("order_id", t.get("order_id"), "consignee", t.get("consignee"),
                    "phone", t.get("phone"), "address", t.get("address"), "kilometres", quote(r, t).get("kilometers"),
                    "total_money", money(dbl(quote(r, t).get("total_money"))), "total_price", t.get("total_price"),
                    "create_time", String.valueOf(t.get("create_time")))).collect(Collectors.toList());
            return ok("ok", map("business_id", "102", "data", page));
        });
        old(h, HttpConfig.COMPANY_SEND_ORDER, r -> {
            State.User u = r.user();
            Map<String, Object> t = thirdOrder(r);
            Map<String, Object> sent = r.state.orders.get(String.valueOf(t.get("send_order_id")));
            if (sent != null && status(sent) == 0) return Json.old("400", "订单已发出，请支付", map("order_id", sent.get("order_id")));
            if (!waiting(r.state, t)) return Json.old("400", "该订单已发单", map("order_id", ""));
            String[] shop = String.valueOf(t.get("shop_geo")).split(","), to = String.valueOf(t.get("delivery_geo")).split(",");
            Map<String, Object> a = Home.areaAt(r.state, Double.parseDouble(shop[0]), Double.parseDouble(shop[1]));
            if (a == null || Home.areaAt(r.state, Double.parseDouble(to[0]), Double.parseDouble(to[1])) == null)
                throw new Json.Fail(400, "超出配送范围");
            Map<String, Object> q = quote(r, t), o = Orders.newOrder(r.state, u, 4);
            o.putAll(map("admin_id", a.get("admin_id"), "business_id", r.str("business_id", "102"), "source", "eleme", "source_name", "饿了么",
                    "third_order_id", t.get("order_id"), "send_address", t.get("shop_address"), "send_name", t.get("shop_name"),
                    "send_latit", shop[0], "send_longit", shop[1], "reci_address", t.get("address"), "collect_name", t.get("consignee"),
                    "consignee", t.get("consignee"), "reci_mobile", t.get("phone"), "reci_latit", to[0], "reci_longit", to[1],
                    "real_amount", q.get("order_money"), "order_amount", q.get("order_money"), "start_money", q.get("start_price"),
                    "basic_delivery_money", q.get("base_price"), "order_distance", q.get("kilometers"), "total_mileage", q.get("kilometers")));
            t.put("send_order_id", o.get("order_id"));
            return ok("发单成功", map("order_id", o.get("order_id")));
        });
        old(h, HttpConfig.COMPANY_ORDER_DETAILS, r -> {
            Map<String, Object> t = thirdOrder(r), o = r.state.orders.get(String.valueOf(t.get("send_order_id")));
            int s = o == null ? 0 : status(o);
            Map<String, Object> m = new LinkedHashMap<>(t);
            m.put("status", s == 9 ? "4" : s == 7 ? "5" : s == 6 ? "2" : String.valueOf(s));
            m.put("kilometres", quote(r, t).get("kilometers"));
            m.put("total_money", money(dbl(quote(r, t).get("total_money"))));
            m.put("create_time", String.valueOf(t.get("create_time")));
            for (String k : new String[]{"dispatch_name", "dispatch_mobile", "avatar"}) m.put(k, o == null ? "" : o.get(k));
            return ok("ok", m);
        });
        old(h, HttpConfig.COMPANY_ORDER_LIST_STATUS, r -> {
            State.User u = r.user();
            int want = r.num("status");
            List<Map<String, Object>> rows = r.state.rows(new ArrayList<>(r.state.orders.values()), u.user_id).stream()
                    .filter(o -> State.num(o.get("order_type")) == 4 && status(o) == want).map(Orders::out).collect(Collectors.toList());
            java.util.Collections.reverse(rows);
            return ok("ok", map("data", pageOf(rows, r).stream().map(LegacyOrders::oldOrder).collect(Collectors.toList())));
        });

        // ---- platform bindings (State.platforms, shared with the live version): show, order list switch, unbind, authorize ----
        old(h, HttpConfig.DISPLAY_BINDING, r -> {
            Map<String, Object> m = Merchant.platforms(r.state, r.user());
            if (State.num(m.get("ele_bind")) != 1) throw new Json.Fail(400, "未绑定平台");
            return ok("ok", List.of(map("source", "eleme", "shop_name", m.getOrDefault("ele_shop", "饿了么店铺"),
                    "display_switch", m.getOrDefault("ele_display", "1"))));
        });
        old(h, HttpConfig.DISPLAY_SWITCH, r -> {
            String s = r.need("display_switch");
            if (!"eleme".equals(r.str("source")) || (!s.equals("1") && !s.equals("2"))) throw new Json.Fail(400, "参数错误");
            Map<String, Object> m = Merchant.platforms(r.state, r.user());
            if (State.num(m.get("ele_bind")) != 1) throw new Json.Fail(400, "尚未绑定该平台");
            m.put("ele_display", s);
            return ok("设置成功", null);
        });
        old(h, HttpConfig.UNTIEPIATFORM_BINDING, live(h, Method.UNBIND_THIRD));
        old(h, HttpConfig.Bind_E_Le_Me, live(h, Method.BIND_E_LE_ME));
        // Stub-only: the platform hands a new order to a bound shop (mobile of the merchant).
        h.put("stub.platform_order", r -> {
            State.User u = r.state.userByMobile(r.need("mobile"));
            if (u == null || State.num(Merchant.platforms(r.state, u).get("ele_bind")) != 1) throw new Json.Fail(400, "未绑定平台");
            Map<String, Object> t = map("user_id", u.user_id, "order_id", "E" + r.state.nextId(), "source", "eleme",
                    "remark", map("description", r.str("remark", ""), "groups", List.of()), "create_time", System.currentTimeMillis() / 1000);
            for (String k : new String[]{"consignee", "phone", "address", "delivery_geo", "shop_name", "shop_address", "shop_geo", "total_price"})
                t.put(k, r.need(k));
            r.state.thirdOrders.add(t);
            return Json.ok(map("order_id", t.get("order_id")));
        });
    }

    private static void old(Map<String, Handler> h, String method, Handler handler) {
        h.put("old:" + method, handler);
    }

    private static Map<String, Object> ok(String desc, Object value) {
        return Json.old("200", desc, value);
    }

    /** The live handler of the method, its answer in the older envelope. */
    private static Handler live(Map<String, Handler> h, String method) {
        return r -> {
            Map<?, ?> a = (Map<?, ?>) h.get(method).handle(r);
            return Json.old(String.valueOf(a.get("code")), String.valueOf(a.get("msg")), a.get("data"));
        };
    }

    /** The live cancel and refund handlers want a reason; the older screens send none. */
    private static Handler withReason(Map<String, Handler> h, String method) {
        return r -> {
            r.p.putIfAbsent("cancel_reason", "用户取消");
            return live(h, method).handle(r);
        };
    }

    /** The user's orders passing the test, newest first: {count, data} of one page. */
    private static Handler list(Predicate<Map<String, Object>> test) {
        return r -> {
            List<Map<String, Object>> rows = r.state.rows(new ArrayList<>(r.state.orders.values()), r.user().user_id).stream()
                    .filter(test).collect(Collectors.toList());
            java.util.Collections.reverse(rows);
            return ok("ok", map("count", String.valueOf(rows.size()), "data", pageOf(rows, r).stream().map(LegacyOrders::oldOrder).collect(Collectors.toList())));
        };
    }

    /** One page (field "page", from 1) of the rows, or a 400 answer past the last row. */
    private static List<Map<String, Object>> pageOf(List<Map<String, Object>> rows, Req r) {
        int from = (Math.max(1, r.num("page")) - 1) * PAGE;
        if (from >= rows.size()) throw new Json.Fail(400, "暂无订单");
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
    }

    /** An order row as the older beans read it (the goods estimate as money). */
    static Map<String, Object> oldOrder(Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>(Orders.out(o));
        m.put("give_price", money(dbl(m.get("give_price"))));
        return m;
    }

    private static Map<String, Object> area(State s, String adminId) {
        for (Map<String, Object> a : s.areas) if (adminId.equals(a.get("admin_id"))) return a;
        throw new Json.Fail(400, "该区域暂未开通服务");
    }

    /** Both points of the request lie in a service area, else a 400 (the screens read it as out of range). */
    private static Map<String, Object> served(Req r) {
        Map<String, Object> a = Home.areaAt(r.state, r.dbl("send_latit"), r.dbl("send_longit"));
        if (a == null || Home.areaAt(r.state, r.dbl("reci_latit"), r.dbl("reci_longit")) == null) throw new Json.Fail(400, "超出配送范围");
        return a;
    }

    /** A price as the older PriceBean reads it; money is the price before the coupon; a coupon that does not fit answers 101. */
    private static Object price(Req r, String adminId) {
        Map<String, Object> a = served(r);
        Map<String, Object> q = Orders.quote(r, r.p, r.user());
        Map<String, Object> m = map("admin_id", adminId == null ? a.get("admin_id") : adminId, "business_id", r.str("business_id", ""),
                "kilometers", q.get("kilometers"), "start_price", q.get("start_price"), "base_price", q.get("base_price"),
                "money", q.get("order_money"), "order_money", q.get("order_money"), "coupon_money", q.get("coupon_money"),
                "total_money", money(dbl(q.get("total_money"))));
        return q.containsKey("coupon_error") ? Json.old("101", (String) q.get("coupon_error"), m) : ok("ok", m);
    }

    /** The Alipay order string, also at the top level where the older screens read it. */
    private static Object alipay(Handler live, Req r) throws Exception {
        Map<?, ?> a = (Map<?, ?>) live.handle(r);
        Map<String, Object> m = Json.old(String.valueOf(a.get("code")), String.valueOf(a.get("msg")), a.get("data"));
        m.put("str", a.get("str"));
        return m;
    }

    /** The WeChat pay request as the older WhatPayBean reads it. */
    private static Object wechat(Handler live, Req r) throws Exception {
        Map<String, Object> d = (Map<String, Object>) ((Map<?, ?>) live.handle(r)).get("data");
        return ok("ok", map("appid", "stub", "partnerid", d.get("partnerId"), "prepayid", d.get("prepayId"), "packageValue", "Sign=WXPay",
                "noncestr", d.get("nonceStr"), "timestamp", d.get("timeStamp"), "sign", d.get("sign")));
    }

    /** The session user's platform order named by order_id. */
    private static Map<String, Object> thirdOrder(Req r) {
        String id = r.need("order_id");
        for (Map<String, Object> t : r.state.rows(r.state.thirdOrders, r.user().user_id)) if (id.equals(t.get("order_id"))) return t;
        throw new Json.Fail(404, "订单不存在");
    }

    /** A platform order waits for a delivery until one is sent and paid (a cancelled one may be sent again). */
    private static boolean waiting(State s, Map<String, Object> t) {
        Map<String, Object> o = s.orders.get(String.valueOf(t.get("send_order_id")));
        return o == null || status(o) == 0 || status(o) == 9;
    }

    /** The delivery price of a platform order, from its shop to its customer. */
    private static Map<String, Object> quote(Req r, Map<String, Object> t) {
        String[] shop = String.valueOf(t.get("shop_geo")).split(","), to = String.valueOf(t.get("delivery_geo")).split(",");
        return Orders.quote(r, Map.of("send_latit", shop[0], "send_longit", shop[1], "reci_latit", to[0], "reci_longit", to[1],
                "vehicle", "2", "order_type", "4"), r.user());
    }
}
