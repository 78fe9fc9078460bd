// Stand-in backend (stubs/server): the older version (answers Json.old; register under "old:" + method).
package stub.server;

import com.hl.base.api.Method;
import com.ixsalia.imv.utils.http.HttpConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stub.server.Json.map;
import static stub.server.State.num;
import static stub.server.State.yuan;

/**
 * The older version's start, drawer, addresses, coupons, messages, wallet and settings, on the
 * state the live version's methods keep (users, sessions, addresses, coupons, bills, messages,
 * recharges). Where the live handler already answers what the older beans read, its answer is
 * handed on in the older envelope. Its login by SMS code makes an account for a new phone (the
 * older app has no register screen). Lists answer 400 past their last row (the screens read that
 * as "no more"); pages hold 10 rows.
 */
public class Legacy {
    private static final int PAGE = 10;

    static void register(Map<String, Handler> h) {
        // ---- start: device, SMS code, login, session check, service state, version ----
        old(h, Method.REGISTER_DEVICE, live(h, Method.REGISTER_DEVICE));
        old(h, HttpConfig.Get_Phone_Code, r -> {
            String mobile = r.need("mobile");
            if (!mobile.matches("1\\d{10}")) throw new Json.Fail(400, "请输入正确的手机号");
            r.state.sendCode(mobile);
            return ok("验证码已发送", null);
        });
        old(h, HttpConfig.Login, r -> {
            String mobile = r.need("mobile");
            State.Session s = r.session();
            if (s == null) throw new Json.Fail(400, "设备未注册");
            if (!r.need("code").equals(r.state.smsCodes.get(mobile))) throw new Json.Fail(400, "验证码错误");
            r.state.smsCodes.remove(mobile);
            State.User u = r.state.userByMobile(mobile);
            if (u == null) u = r.state.addUser(mobile, null);
            for (State.Session o : r.state.sessions.values()) if (o != s && Integer.valueOf(u.user_id).equals(o.userId)) o.userId = null;
            s.userId = u.user_id;
            return ok("登录成功", map("user_id", String.valueOf(u.user_id), "mobile", u.mobile, "user_name", name(r.state, u),
                    "purse_balance", yuan(u.money), "register_cityname", "", "vip", "0", "token", s.appkey));
        });
        old(h, HttpConfig.IS_LOGIN, r -> ok("已登录", String.valueOf(r.user().user_id)));
        old(h, HttpConfig.WEI_HU, r -> r.state.maintenance == null ? ok("ok", null) : Json.old("404", r.state.maintenance, r.state.maintenance));
        old(h, HttpConfig.Version, r -> {
            Map<String, Object> v = new LinkedHashMap<>();
            r.state.release.forEach((k, x) -> v.put(k, String.valueOf(x)));
            return ok("ok", v);
        });

        // ---- home: the agent of a point, riders near it, balance and coupon count ----
        old(h, HttpConfig.Agent_id, live(h, Method.GET_ADMIN_ID));
        old(h, HttpConfig.Get_Nearby_Rider, r -> {
            Map<?, ?> near = (Map<?, ?>) data(h, Method.GET_NEARBY_DISPATCHER, r);
            List<Object> ids = ((List<?>) near.get("data")).stream().map(d -> ((Map<?, ?>) d).get("dispatch_id")).collect(Collectors.toList());
            List<Object> at = r.state.riders.stream().filter(d -> ids.contains(d.get("dispatch_id")))
                    .map(d -> map("latitude", d.get("lat"), "longitude", d.get("lon"))).collect(Collectors.toList());
            return ok("ok", map("count", String.valueOf(at.size()), "data", at));
        });
        old(h, HttpConfig.Balance, r -> {
            State.User u = r.user();
            return ok("ok", map("coupon_count", String.valueOf(((List<?>) data(h, Method.COUPON_LIST, r, "type", "1")).size()),
                    "user_purse_balance", map("purse_balance", yuan(u.money), "user_name", name(r.state, u), "mobile", u.mobile)));
        });

        // ---- coupons: the user's by status (1 usable, 2 used, 3 expired), those handed out at a point, claiming ----
        old(h, HttpConfig.COUPON_LIST, r -> {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> rows = (List<Map<String, Object>>) data(h, Method.COUPON_LIST, r, "type", String.valueOf(Math.max(1, r.num("status"))));
            for (Map<String, Object> c : rows)
                c.put("admin_name", r.state.areas.stream().filter(a -> a.get("admin_id").equals(c.get("admin_id")))
                        .map(a -> a.get("city") + "" + a.get("district")).findFirst().orElse("不限"));
            return page(r, rows);
        });
        old(h, HttpConfig.COUPON_MAIN_LIST, live(h, Method.COUPON_LIST_HOME));
        old(h, HttpConfig.COUPON_GET, live(h, Method.COUPON_GET));

        // ---- addresses: the saved ones (poi_uid 1 = the default, -1 others), the common list, look-ups ----
        old(h, HttpConfig.Get_Address_List, live(h, Method.GET_MY_ADDRESS));
        old(h, HttpConfig.Add_Address, live(h, Method.ADD_ADDRESS));
        old(h, HttpConfig.Edit_Address, live(h, Method.EDIT_ADDRESS));
        old(h, HttpConfig.Delect_Address, live(h, Method.DELETE_ADDRESS));
        old(h, HttpConfig.History_Address, r -> {
            List<Object> rows = r.state.rows(r.state.addresses, r.user().user_id).stream().map(a -> {
                Map<String, Object> m = new LinkedHashMap<>(a);
                m.put("address_type", "1".equals(String.valueOf(a.get("poi_uid"))) ? "1" : "0");
                return m;
            }).collect(Collectors.toList());
            if (rows.isEmpty()) throw new Json.Fail(400, "您还没有常用地址");
            return ok("ok", rows);
        });
        old(h, HttpConfig.A_L_ADDRESS, live(h, Method.A_L_ADDRESS));
        old(h, HttpConfig.ADDRESS_INFO_SUGGESTION, live(h, Method.ADDRESS_INFO_SUGGESTION));
        old(h, HttpConfig.SEARCH_MOBILE, live(h, Method.SEARCH_MOBILE));

        // ---- messages: the notices (State.messages), newest first; opening one marks it read ----
        old(h, HttpConfig.Get_Message, r -> {
            r.user();
            List<Map<String, Object>> rows = new ArrayList<>(r.state.messages);
            rows.sort(Comparator.comparing((Map<String, Object> m) -> num(m.get("notice_id"))).reversed());
            List<Object> page = pageOf(rows, r).stream().map(Legacy::message).collect(Collectors.toList());
            return ok("ok", map("ret", page));
        });
        old(h, HttpConfig.Get_Message_Info, r -> {
            State.User u = r.user();
            for (Map<String, Object> m : r.state.messages)
                if (String.valueOf(num(m.get("notice_id"))).equals(r.need("id"))) {
                    r.state.noticeRead.computeIfAbsent(u.user_id, k -> new java.util.HashSet<>()).add(num(m.get("notice_id")));
                    return ok("ok", message(m));
                }
            throw new Json.Fail(400, "消息不存在");
        });

        // ---- wallet: recharge amounts, unpaid recharge orders, recharge cards, bills ----
        old(h, HttpConfig.RECHAR_NUMBER, r -> {
            r.user();
            String admin = r.str("admin_id", "");
            List<Map<String, Object>> offers = r.state.rechargeOffers.stream().filter(o -> admin.equals(o.get("admin_id"))).collect(Collectors.toList());
            if (offers.isEmpty()) offers = r.state.rechargeOffers.stream().filter(o -> "".equals(o.get("admin_id"))).collect(Collectors.toList());
            return ok("ok", offers.stream().map(o -> map("id", String.valueOf(o.get("id")), "money", o.get("price"))).collect(Collectors.toList()));
        });
        old(h, HttpConfig.ALIPAY_RECHAR, r -> {
            Map<String, Object> o = recharge(r, "ali");
            Map<String, Object> out = ok("ok", null);
            // The order string carries no sign or sign_type field and its app_id is the fixed text
            // "stub", unlike the order string that Alipay's app payment takes from a merchant
            // server, where those fields are required.
            out.put("str", "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&biz_content={\"out_trade_no\":\"" + o.get("out_trade_no")
                    + "\",\"total_amount\":\"" + o.get("money") + "\",\"subject\":\"余额充值\"}");
            return out;
        });
        old(h, HttpConfig.WECHAT_RECHAR, r -> {
            Map<String, Object> o = recharge(r, "wx");
            // The prepayid is made here from the local trade number, appid and partnerid are the
            // fixed text "stub", and sign is empty, unlike a WeChat Pay app request, whose
            // prepayid comes from WeChat's unified order and whose sign WeChat checks.
            return ok("ok", map("appid", "stub", "partnerid", "stub", "prepayid", "wx" + o.get("out_trade_no"), "packageValue", "Sign=WXPay",
                    "noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", ""));
        });
        old(h, HttpConfig.RECHAEGE_CARD, r -> {
            State.User u = r.user();
            Map<String, Object> c = r.state.rechargeCards.get(r.need("recharge_number"));
            if (c == null || !String.valueOf(c.get("card_password")).equals(r.need("card_password"))) throw new Json.Fail(400, "卡号或密码错误");
            if (num(c.get("used")) == 1) throw new Json.Fail(400, "该充值卡已使用");
            double money = Double.parseDouble(String.valueOf(c.get("money")));
            c.put("used", 1);
            c.put("user_id", u.user_id);
            u.money = Math.round((u.money + money) * 100) / 100.0;
            r.state.addBill(u.user_id, 1, money, "充值卡充值(余额" + yuan(u.money) + ")", 0, null);
            return ok("充值成功", null);
        });
        old(h, HttpConfig.YU_E_DETAIL, r -> {
            List<Map<String, Object>> rows = r.state.rows(r.state.bills, r.user().user_id);
            rows.sort(Comparator.comparing((Map<String, Object> b) -> String.valueOf(b.get("change_time"))).reversed());
            return ok("ok", map("data", pageOf(rows, r).stream().map(b -> map("purse_type", num(b.get("change_type")) == 2 ? "2"
                            : String.valueOf(b.get("order_number")).isEmpty() ? "1" : "3", "purse_amount", b.get("purse_amount"),
                    "change_remark", b.get("purse_type_text"), "change_time", b.get("change_time"))).collect(Collectors.toList())));
        });

        // ---- settings: service phone, log out, change phone (a code to the new phone, then the change) ----
        old(h, HttpConfig.Get_PhoneNumber, live(h, Method.GET_PHONE_NUMBER));
        old(h, HttpConfig.Quit_Login, live(h, Method.LOGIN_OUT));
        old(h, HttpConfig.UPDATE_MOBILE_CODE, r -> {
            State.User u = r.user();
            String mobile = r.need("mobile");
            if (!mobile.matches("1\\d{10}")) throw new Json.Fail(400, "请输入正确的手机号");
            if (mobile.equals(u.mobile) || r.state.userByMobile(mobile) != null) throw new Json.Fail(400, "该手机号已注册");
            r.state.sendCode(mobile);
            return ok("验证码已发送", null);
        });
        old(h, HttpConfig.CHANGE_PHONE, r -> {
            State.User u = r.user();
            String mobile = r.need("mobile");
            if (!r.need("validation").equals(r.state.smsCodes.get(mobile))) throw new Json.Fail(400, "验证码错误");
            if (r.state.userByMobile(mobile) != null) throw new Json.Fail(400, "该手机号已注册");
            r.state.smsCodes.remove(mobile);
            u.mobile = mobile;
            for (State.Session s : r.state.sessions.values()) if (Integer.valueOf(u.user_id).equals(s.userId)) s.userId = null;
            return ok("手机号修改成功，请重新登录", null);
        });
    }

    private static void old(Map<String, Handler> h, String method, Handler handler) {
        h.put("old:" + method, handler);
    }

    private static Map<String, Object> ok(String desc, Object value) {
        return Json.old("200", desc, value);
    }

    /** The live handler of the method (looked up per request), its answer in the older envelope. */
    private static Handler live(Map<String, Handler> h, String method) {
        return r -> {
            Handler l = h.get(method);
            if (l == null) throw new Json.Fail(404, "unknown method " + method);
            Map<?, ?> a = (Map<?, ?>) l.handle(r);
            return Json.old(String.valueOf(a.get("code")), String.valueOf(a.get("msg")), a.get("data"));
        };
    }

    /** The data the live handler of the method answers to the request with the given fields changed (a refusal stands). */
    private static Object data(Map<String, Handler> h, String method, Req r, String... fields) throws Exception {
        Map<String, String> p = new HashMap<>(r.p);
        for (int i = 0; i < fields.length; i += 2) p.put(fields[i], fields[i + 1]);
        Map<?, ?> a = (Map<?, ?>) h.get(method).handle(new Req(p, r.files, r.state, r.sockets));
        if (num(a.get("code")) != 200) throw new Json.Fail(num(a.get("code")), String.valueOf(a.get("msg")));
        return a.get("data");
    }

    /** One page (field "page", from 1) of the rows, or a 400 answer past the last row. */
    private static List<Map<String, Object>> pageOf(List<Map<String, Object>> rows, Req r) {
        int from = (Math.max(1, r.num("page")) - 1) * PAGE;
        if (from >= rows.size()) throw new Json.Fail(400, "暂无数据");
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
    }

    private static Map<String, Object> page(Req r, List<Map<String, Object>> rows) {
        return ok("ok", pageOf(rows, r));
    }

    private static String name(State s, State.User u) {
        Map<String, Object> p = s.profiles.get(u.user_id);
        return p != null ? String.valueOf(p.get("user_name")) : "用户" + u.mobile.substring(Math.max(0, u.mobile.length() - 4));
    }

    private static Map<String, Object> message(Map<String, Object> m) {
        return map("id", String.valueOf(num(m.get("notice_id"))), "post_title", m.get("title"), "post_content", m.get("content"),
                "post_date", m.get("create_time"), "img", m.get("thumb"));
    }

    /** An unpaid recharge order (State.recharges) for the offer money_id; only a paid notice, never sent offline, would credit it. */
    private static Map<String, Object> recharge(Req r, String way) {
        State.User u = r.user();
        Map<String, Object> offer = r.state.rechargeOffers.stream().filter(o -> String.valueOf(o.get("id")).equals(r.str("money_id")))
                .findFirst().orElseThrow(() -> new Json.Fail(400, "充值金额不存在"));
        Map<String, Object> o = map("user_id", u.user_id, "out_trade_no", "CZ" + System.currentTimeMillis() + r.state.nextId(),
                "money", offer.get("price"), "pay_manner", 1, "pay_way", way, "coupon_id", num(offer.get("coupon_id")), "status", 0,
                "create_time", r.state.now());
        r.state.recharges.add(o);
        return o;
    }
}
