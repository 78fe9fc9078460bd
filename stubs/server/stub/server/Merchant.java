// Stand-in backend (stubs/server): merchant home, merchant, package and photo orders, ticket text, delivery platforms.
package stub.server;

import com.hl.base.api.Method;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static stub.server.Json.map;
import static stub.server.Json.ok;
import static stub.server.Orders.dbl;
import static stub.server.Orders.money;

/**
 * Merchant orders are order_type 4, priced as Orders prices any order (Orders.quote) and created by
 * the shared CREATE_ORDER. A cash-on-delivery order waits for a rider at once. A package ("on the
 * way") order: each receiver is quoted as a draft (State.packageDrafts); together, the receiver
 * farthest from the pick-up sets the route and every other receiver whose detour from that route is
 * at most ONTHEWAY_KM costs ONTHEWAY_RATE of its quote less; creating them makes one order per
 * receiver, all holding pay_voucher_no = the pay_id: they are paid together (the wallet or a sign for the
 * pay_id) and, while unpaid, listed as one row and cancelled together; once paid, each is refunded alone (named by its
 * order_number) as Orders refunds an order. A photo order is prepaid (PHOTO_FIRST plus tip
 * and appointment); the rider sets the drop-off (stub-only stub.dropoff: order_id, reci_latit,
 * reci_longit, reci_address), the merchant may dispute it (PIC_ORDER_REVIEW) and confirms: the
 * delivery price to the drop-off less the prepayment is owed (an order_pay row of type 2 whose id is
 * the pay_id) or refunded to the wallet. The ticket "photo" read by PIC_URL_IDENTIFY and
 * IDENTIFY_RESULT stands in for recognition: the uploaded file carries the ticket's text (UTF-8).
 * Platform binding: BIND_E_LE_ME / KRY_BINDING hand out an authorisation URL; the platform's call
 * back is the stub-only stub.bind (state = the code in that URL).
 */
public class Merchant {
    static final double PHOTO_FIRST = 10, ONTHEWAY_KM = 2, ONTHEWAY_RATE = 0.5;
    static final int PHOTO_MIN_KG = 1, PHOTO_MAX_KG = 20, BIKE_MAX_KG = 20, VAN_MAX_KG = 500;
    static final String[] PHOTO_KEYS = {"admin_id", "business_id", "user_order_money", "photo_order_url", "dispatch_id",
            "dispatch_start_time", "reci_latit", "reci_longit", "send_latit", "send_longit", "send_mobile", "send_name", "send_address",
            "send_details_address", "send_address_floor", "res_type", "real_amount", "fee", "total_mileage", "reservation_time",
            "is_reservation", "remark", "success_photo_url", "pickup_photo_url", "is_incubator", "order_time", "order_number",
            "source_icon", "source_name", "goods_kg", "coupon_money"};
    static final String[] PLACE_KEYS = {"send_latit", "send_longit", "send_address", "send_address_floor", "send_details_address",
            "send_mobile", "send_name", "reci_latit", "reci_longit", "reci_address", "reci_address_floor", "reci_details_address",
            "collect_name", "reci_mobile", "extension_number", "remark"};

    static void register(Map<String, Handler> h) {
        // ---- merchant home ----
        h.put(Method.UNREAD_MSG, r -> {
            State.User u = r.user();
            String admin = r.str("admin_id", "");
            Set<Integer> read = r.state.noticeRead.getOrDefault(u.user_id, Set.of());
            long notices = r.state.messages.stream().filter(m -> ("".equals(m.getOrDefault("admin_id", ""))
                    || admin.equals(String.valueOf(m.get("admin_id")))) && !read.contains(State.num(m.get("notice_id")))).count();
            long good = goodReviews(r.state, u).stream().filter(o -> State.num(o.get("is_issue_good_money")) == 0).count();
            return ok(map("check_photo_order_count", toConfirm(r.state, u, admin).size(), "get_good_order_count", good, "notice_count", notices));
        });

        // ---- merchant order, cash on delivery ----
        h.put(Method.BUSINESS_PRICE_TYPE, r -> ok(r.state.priceTypes.getOrDefault(r.str("admin_id", ""), List.of())));
        h.put(Method.GET_COMPANY_ORDER_PRICE, r -> {
            State.User u = merchant(r);
            Map<String, String> p = new HashMap<>(r.p);
            int v = Math.max(2, r.num("vehicle")), max = v > 2 ? VAN_MAX_KG : BIKE_MAX_KG;
            if (r.num("goods_kg") > max) throw new Json.Fail(400, "超出可设置的最大重量");
            p.put("order_type", "4");
            p.putIfAbsent("business_id", String.valueOf(100 + v));
            Map<String, Object> q = Orders.quote(r, p, u);
            q.put("weight_range", map("min_weight", 1, "max_weight", max));
            if (q.containsKey("coupon_error")) return map("code", 102, "msg", q.remove("coupon_error"), "data", q);
            return ok(q);
        });
        h.put(Method.CREATE_ORDER_FACE, r -> {
            merchant(r);
            Map<String, Object> out = (Map<String, Object>) h.get(Method.CREATE_ORDER).handle(r);
            Map<String, Object> o = r.state.orders.get(String.valueOf(((Map<?, ?>) out.get("data")).get("order_id")));
            o.putAll(map("is_freight_collect", 1, "status", 1, "pay_method", "", "payment_time", r.state.now()));
            return out;
        });

        // ---- the receiver read from a ticket ----
        h.put(Method.PIC_URL_IDENTIFY, r -> {
            r.user();
            String[] t = ticket(r);
            if (t == null) throw new Json.Fail(400, "未识别到文字，请重新拍照");
            List<List<String>> lines = new ArrayList<>();
            if (!t[0].isEmpty()) lines.add(List.of(t[0]));
            if (!t[1].isEmpty()) lines.add(List.of(t[1]));
            if (!t[2].isEmpty()) lines.add(List.of(t[2].split("(?<=[省市区县路街号])")));
            if (!t[3].isEmpty()) lines.add(List.of(t[3]));
            return ok(lines);
        });
        h.put(Method.IDENTIFY_RESULT, r -> {
            r.user();
            String[] t = ticket(r);
            if (t == null || t[1].isEmpty() || t[2].isEmpty()) return map("code", 102, "msg", "未识别到收货信息，请重新拍照");
            return ok(map("ticket_url", "/upload/" + r.state.nextId() + ".jpg", "info", map("name", t[0], "mobile", t[1],
                    "address", t[2], "address_detail", t[3], "lat", "", "lng", "")));
        });

        // ---- package orders ----
        h.put(Method.PACKAGE_ORDER_CREATE_SINGLE, r -> {
            State.User u = merchant(r);
            r.need("send_latit");
            r.need("reci_address");
            if (!r.str("reci_mobile", "").matches("\\d{11}")) throw new Json.Fail(400, "请填写正确的收货人手机号");
            Map<String, String> p = new HashMap<>(r.p);
            p.remove("coupon_detail_id");
            Map<String, Object> q = Orders.quote(r, p, u);
            String number = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + r.state.nextId();
            Map<String, Object> d = map("order_number", number, "user_id", u.user_id, "order_type", 4, "vehicle", 2,
                    "business_id", "102", "order_time", r.state.now(), "real_amount", dbl(q.get("order_money")),
                    "total_mileage", q.get("kilometers"), "start_money", q.get("start_price"), "basic_delivery_money", q.get("base_price"),
                    "goods_kg_money", q.get("goods_kg_money"), "ontheway_money", "0");
            for (String k : PLACE_KEYS) d.put(k, r.str(k, ""));
            r.state.packageDrafts.put(number, d);
            return ok(single(d));
        });
        h.put(Method.PACKAGE_ORDER_CREATE_PRICE, r -> {
            List<Map<String, Object>> ds = drafts(r);
            if (ds.size() < 2) throw new Json.Fail(400, "打包订单至少需要两个收货地址");
            double total = pack(ds);
            return ok(map("order_amounts", money(total),
                    "ontheway_yes", ds.stream().filter(d -> d.containsKey("route")).map(Merchant::single).collect(Collectors.toList()),
                    "ontheway_yes_no", ds.stream().filter(d -> !d.containsKey("route")).map(Merchant::single).collect(Collectors.toList())));
        });
        h.put(Method.PACKAGE_ORDER_MARKER, r -> {
            String number = r.need("order_number");
            Map<String, Object> d = r.state.packageDrafts.get(number);
            if (d == null || State.num(d.get("user_id")) != r.user().user_id) throw new Json.Fail(404, "订单不存在");
            d.put("remark", r.str("remark", ""));
            return ok("备注成功", null);
        });
        h.put(Method.PACKAGE_ORDER_PRICE_DETAIL, r -> {
            List<Map<String, Object>> ds = drafts(r);
            if (ds.size() > 1) pack(ds);
            return ok(ds.stream().map(d -> map("order_number", d.get("order_number"), "order_distance", d.get("total_mileage"),
                    "start_money", d.get("start_money"), "basic_delivery_money", d.get("basic_delivery_money"),
                    "goods_kg_money", d.get("goods_kg_money"), "ontheway_money", d.get("ontheway_money"), "order_fee", "0",
                    "custom_money_list", List.of(), "order_money", money(dbl(d.get("real_amount")) - dbl(d.get("ontheway_money")))))
                    .collect(Collectors.toList()));
        });
        h.put(Method.PACKAGE_ORDER_CREATE, r -> {
            State.User u = merchant(r);
            if (!r.has("order_number_list")) throw new Json.Fail(400, "请添加收货地址");
            List<Map<String, Object>> ds = drafts(r);
            double total = ds.size() > 1 ? pack(ds) : dbl(ds.get(0).get("real_amount"));
            String payId = String.valueOf(r.state.nextId());
            for (Map<String, Object> d : ds) {
                Map<String, Object> o = Orders.newOrder(r.state, u, 4);
                for (String k : PLACE_KEYS) o.put(k, d.get(k));
                String amount = money(dbl(d.get("real_amount")) - dbl(d.get("ontheway_money")));
                o.putAll(map("order_number", d.get("order_number"), "consignee", d.get("collect_name"), "business_id", d.get("business_id"),
                        "res_type", "来自商家发单", "real_amount", amount, "order_amount", amount, "ontheway_money", d.get("ontheway_money"),
                        "start_money", d.get("start_money"), "basic_delivery_money", d.get("basic_delivery_money"),
                        "goods_kg_money", d.get("goods_kg_money"), "order_distance", d.get("total_mileage"),
                        "total_mileage", d.get("total_mileage"), "pay_voucher_no", payId, "ontheway_count", ds.size()));
                r.state.packageDrafts.remove(String.valueOf(d.get("order_number")));
            }
            return ok("下单成功", map("pay_id", payId, "order_amounts", money(total)));
        });
        h.put(Method.PACKAGE_ORDER_BALANCE_PAY, r -> {
            List<Map<String, Object>> os = unpaid(r, r.need("pay_id"));
            if (r.user().money + 1e-9 < os.stream().mapToDouble(Orders::due).sum()) throw new Json.Fail(400, "余额不足");
            for (Map<String, Object> o : os) {
                r.p.put("order_id", String.valueOf(o.get("order_id")));
                h.get(Method.PAY_WALLET).handle(r);
            }
            return ok("支付成功", null);
        });
        Handler packageSign = r -> Orders.sign(r.method.equals(Method.PACKAGE_ORDER_WX_SIGN), r.need("pay_id"),
                money(unpaid(r, r.need("pay_id")).stream().mapToDouble(Orders::due).sum()));
        h.put(Method.PACKAGE_ORDER_ALI_SIGN, packageSign);
        h.put(Method.PACKAGE_ORDER_WX_SIGN, packageSign);
        h.put(Method.ORDER_CANCEL_PACKAGE_WAITE_PAY, r -> {
            List<Map<String, Object>> os = new ArrayList<>();
            for (String id : r.need("order_id_list").split(",")) {
                r.p.put("order_id", id.trim());
                os.add(Orders.order(r, "order_id"));
            }
            if (os.stream().anyMatch(o -> Orders.status(o) != 0)) throw new Json.Fail(400, "订单状态已变更");
            for (Map<String, Object> o : os) Orders.cancel(r, o, "订单已取消");
            return ok("订单已取消", null);
        });
        Map.of(Method.PACKAGE_ORDER_BALANCE_REFUND, Method.REFUND_WALLET, Method.PACKAGE_ORDER_ALI_REFUND, Method.REFUND_ALI,
                Method.PACKAGE_ORDER_WX_REFUND, Method.REFUND_WX).forEach((m, single) -> h.put(m, r -> {
            String n = r.need("order_number");
            r.p.put("order_id", r.state.rows(new ArrayList<>(r.state.orders.values()), r.user().user_id).stream()
                    .filter(o -> n.equals(o.get("order_number"))).map(o -> String.valueOf(o.get("order_id"))).findFirst()
                    .orElseThrow(() -> new Json.Fail(404, "订单不存在")));
            return h.get(single).handle(r);
        }));

        // ---- photo orders ----
        h.put(Method.HINT_ORDER, r -> ok(map("business_id", "102", "weignt_range", map("min_kg", PHOTO_MIN_KG, "max_kg", PHOTO_MAX_KG),
                "income_setting", map("add_money", "0", "holiday_money", "0", "appointment_money", money(Orders.APPOINTMENT),
                        "bad_wather_money", "0", "custom_money", "0"))));
        h.put(Method.CHECK_ORDER, r -> {
            State.User u = merchant(r);
            Map<String, Object> area = null;
            for (Map<String, Object> a : r.state.areas) if (r.str("admin_id", "").equals(a.get("admin_id"))) area = a;
            if (area == null || State.num(((Map<?, ?>) area.get("extend")).get("photo_order_switch")) != 1)
                return map("code", 401, "msg", "当前区域未开通拍照下单");
            int waiting = toConfirm(r.state, u, "").size();
            if (waiting > 0) return map("code", 400, "msg", "您有" + waiting + "个拍照订单待确认，请先完成确认");
            return ok(photoPrice(r));
        });
        h.put(Method.CREATE_PIC_ORDER, r -> {
            State.User u = merchant(r);
            String url = r.need("photo_order_url");
            if (r.has("reci_mobile") && !r.str("reci_mobile").matches("\\d{11}")) throw new Json.Fail(400, "请填写正确的收货人手机号");
            if (r.num("goods_kg") > PHOTO_MAX_KG) throw new Json.Fail(400, "超出可设置的最大重量");
            Map<String, Object> price = photoPrice(r);
            double total = dbl(price.get("photo_order_price"));
            Map<String, Object> o = Orders.newOrder(r.state, u, 4);
            for (String k : new String[]{"admin_id", "send_latit", "send_longit", "send_address", "send_address_floor", "send_details_address",
                    "send_mobile", "send_name", "reci_mobile", "remark", "remark_img", "res_type", "is_incubator"})
                if (r.has(k)) o.put(k, r.str(k));
            String at = r.str("reservation_time", "0");
            o.putAll(map("is_photo_order", 1, "photo_order_url", url, "business_id", "102", "vehicle", 2, "goods_kg", String.valueOf(r.num("goods_kg")),
                    "real_amount", money(dbl(price.get("first_price")) + dbl(price.get("appointment_money"))), "fee", price.get("fee"),
                    "order_amount", money(total), "appointment_money", price.get("appointment_money"),
                    "is_reservation", at.equals("0") ? "0" : "1", "reservation_time", at.equals("0") ? "" : at, "reci_latit", "", "reci_longit", "",
                    "reci_address", "", "photo_confirm", 0, "photo_order_idea", 0));
            o.put("order_pay", new ArrayList<>(List.of(payRow(r.state, o, 1, total))));
            return ok("下单成功", map("order_id", o.get("order_id"), "order_amount", money(total)));
        });
        h.put("stub.dropoff", r -> {
            Map<String, Object> o = r.state.orders.get(r.need("order_id"));
            if (o == null || State.num(o.get("is_photo_order")) != 1) throw new Json.Fail(404, "拍照订单不存在");
            o.putAll(map("reci_latit", r.need("reci_latit"), "reci_longit", r.need("reci_longit"), "reci_address", r.str("reci_address", ""),
                    "total_mileage", String.format("%.2f", km(o, r.str("reci_latit"), r.str("reci_longit")))));
            return ok(null);
        });
        h.put(Method.PIC_ORDER_LIST, r -> ok(toConfirm(r.state, r.user(), r.str("admin_id", "")).stream().map(o -> map(
                "order_id", o.get("order_id"), "order_number", o.get("order_number"), "order_time", o.get("order_time"),
                "real_amount", o.get("real_amount"), "fee", o.get("fee"), "photo_order_idea", o.get("photo_order_idea")))
                .collect(Collectors.toList())));
        h.put(Method.PIC_ORDER_DETAIL, r -> {
            Map<String, Object> o = photo(r);
            Map<String, Object> p = new LinkedHashMap<>();
            for (String k : PHOTO_KEYS) p.put(k, o.get(k) == null ? "" : String.valueOf(o.get(k)));
            return ok(map("photo_order", p, "dispatch", map("avatar", o.get("avatar"), "dispatch_name", o.get("dispatch_name"),
                    "mobile", o.get("dispatch_mobile")), "idea_order", o.get("idea_order"), "order_pay", o.get("order_pay")));
        });
        h.put(Method.PIC_ORDER_REVIEW, r -> {
            Map<String, Object> o = delivered(r);
            if (o.get("idea_order") != null) throw new Json.Fail(400, "该订单已申请复核");
            String lat = r.need("lat"), lng = r.need("lng");
            o.put("idea_order", map("old_reci_latit", o.get("reci_latit"), "old_reci_longit", o.get("reci_longit"),
                    "old_distance", o.get("total_mileage"), "old_order_money", money(delivery(r, o, (String) o.get("reci_latit"), (String) o.get("reci_longit"))),
                    "new_distance", String.format("%.2f", km(o, lat, lng)), "new_order_money", money(delivery(r, o, lat, lng)),
                    "reci_latit", lat, "reci_longit", lng, "reci_address", r.need("reci_address"), "status", 1, "create_time", r.state.now()));
            o.put("photo_order_idea", 1);
            return ok("已提交复核", null);
        });
        h.put(Method.PIC_ORDER_CONFIRM, r -> {
            Map<String, Object> o = delivered(r);
            State.User u = r.user();
            Map<?, ?> idea = (Map<?, ?>) o.get("idea_order");
            double end = idea != null ? dbl(idea.get("new_order_money")) : delivery(r, o, (String) o.get("reci_latit"), (String) o.get("reci_longit"));
            double rest = Orders.round(end - dbl(o.get("real_amount")));
            o.putAll(map("photo_confirm", 1, "confirm_time", r.state.now(), "photo_order_money", money(end)));
            if (rest > 0) {
                Map<String, Object> pay = payRow(r.state, o, 2, rest);
                ((List<Object>) o.get("order_pay")).add(pay);
                return ok(map("pay_type", 1, "pay_id", pay.get("id"), "order_id", o.get("order_id"), "pay_amount", money(rest)));
            }
            double back = Math.min(-rest, dbl(o.get("paid_wallet")));
            if (back <= 0) return ok("订单已确认", map("pay_type", 3, "order_id", o.get("order_id")));
            u.money = Orders.round(u.money + back);
            o.put("paid_wallet", Orders.round(dbl(o.get("paid_wallet")) - back));
            r.state.addBill(u.user_id, 1, back, "拍照订单退款", 3, String.valueOf(o.get("order_number"))).put("pay_method", 3);
            return ok("订单已确认，多付的" + money(back) + "元已退回余额", map("pay_type", 2, "order_id", o.get("order_id")));
        });
        h.put(Method.PIC_PAY_END_WALLET, r -> {
            Map<String, Object> o = photo(r), pay = rest(r, o);
            Orders.pay(r, o, dbl(pay.get("pay_amount")), "拍照订单补款");
            pay.putAll(map("status", 1, "pay_time", r.state.now(), "pay_type", 3));
            return ok("支付成功", null);
        });
        Handler restSign = r -> {
            Map<String, Object> pay = rest(r, photo(r));
            return Orders.sign(r.method.equals(Method.PIC_PAY_END_WX), String.valueOf(pay.get("id")), (String) pay.get("pay_amount"));
        };
        h.put(Method.PIC_PAY_END_ALI, restSign);
        h.put(Method.PIC_PAY_END_WX, restSign);

        // ---- riders' good-review requests ----
        h.put(Method.HIGH_OPINION_LIST, r -> {
            List<Map<String, Object>> all = goodReviews(r.state, r.user());
            int page = Math.max(1, r.num("page")), from = Math.min(all.size(), (page - 1) * Orders.PAGE);
            return ok(map("countPage", (all.size() + Orders.PAGE - 1) / Orders.PAGE, "data", all.subList(from, Math.min(all.size(), from + Orders.PAGE))
                    .stream().map(o -> map("order_id", o.get("order_id"), "day_sn", o.get("day_sn"), "order_number", o.get("order_number"),
                            "order_amount", money(Orders.due(o)), "good_reputation_photo", o.get("good_reputation_photo"),
                            "is_issue_good_money", State.num(o.get("is_issue_good_money")), "dispatch_info", map("dispatch_name", o.get("dispatch_name"))))
                    .collect(Collectors.toList())));
        });
        h.put(Method.HIGH_OPINION_REVIEW, r -> {
            Map<String, Object> o = Orders.order(r, "order_id");
            int answer = r.num("is_issue_good_money");
            if ("".equals(o.get("good_reputation_photo"))) throw new Json.Fail(400, "骑手未申请好评");
            if (State.num(o.get("is_issue_good_money")) != 0) throw new Json.Fail(400, "该订单已处理");
            if (answer != 1 && answer != 2) throw new Json.Fail(400, "请选择确认或拒绝");
            o.put("is_issue_good_money", answer);
            return ok(answer == 1 ? "已确认好评" : "已拒绝", null);
        });

        // ---- delivery platforms ----
        h.put(Method.THIRD_BIND_STATUS, r -> ok(platforms(r.state, r.user())));
        Handler bind = r -> {
            State.User u = r.user();
            String p = r.method.equals(Method.KRY_BINDING) ? "kry" : "ele";
            if (State.num(platforms(r.state, u).get(p + "_bind")) == 1) throw new Json.Fail(400, "已绑定，请先解除绑定");
            String code = String.valueOf(r.state.nextId());
            r.state.platformAuths.put(code, map("user_id", u.user_id, "platform", p));
            // The .example top-level domain is reserved and never resolves, so this URL opens no
            // real platform authorisation page. The binding only completes when stub.bind is
            // called with the code that follows state=.
            return ok(map("url", "https://open." + (p.equals("kry") ? "keruyun" : "eleme") + ".example/authorize?state=" + code));
        };
        h.put(Method.BIND_E_LE_ME, bind);
        h.put(Method.KRY_BINDING, bind);
        h.put("stub.bind", r -> {
            Map<String, Object> a = r.state.platformAuths.remove(r.need("state"));
            if (a == null) throw new Json.Fail(404, "授权已失效");
            Map<String, Object> p = platforms(r.state, r.state.user(State.num(a.get("user_id"))));
            p.put(a.get("platform") + "_bind", 1);
            p.put(a.get("platform") + "_switch", 0);
            return ok("授权成功", null);
        });
        h.put(Method.UNBIND_THIRD, r -> platform(r, Map.of("eleme", "ele", "keruyun", "kry", "meituan", "mt").getOrDefault(r.str("source", ""), ""), null));
        h.put(Method.KRY_UNBIND, r -> platform(r, "kry", null));
        h.put(Method.ELEME_SWITCH_AUTO, r -> platform(r, "ele", r.num("switch")));
        h.put(Method.KRY_SWITCH, r -> platform(r, "kry", r.num("switch")));
    }

    /** The logged-in user when a merchant (role 2), or a fail answer. */
    static State.User merchant(Req r) {
        State.User u = r.user();
        if (u.role != 2) throw new Json.Fail(400, "仅商户账号可以使用");
        return u;
    }

    /** Name, mobile, address and its detail (building, unit, room) read from the uploaded ticket's text (split as Addresses
     * splits pasted text); null when the file holds no text. */
    static String[] ticket(Req r) throws java.io.IOException {
        String f = r.files.get("file");
        if (f == null) throw new Json.Fail(400, "请选择图片");
        String text = new String(Files.readAllBytes(Path.of(f)), StandardCharsets.UTF_8);
        if (text.isBlank() || text.contains("\uFFFD") || text.chars().anyMatch(c -> c < 32 && !Character.isWhitespace(c))) return null;
        Map<String, Object> t = Addresses.parse(r.state, text);
        String address = "" + t.get("city_name") + t.get("county_name") + t.get("detail");
        Matcher d = Pattern.compile("\\d+(号楼|栋|幢|单元|层|室).*$").matcher(address);
        String detail = d.find() ? d.group() : "";
        return new String[]{(String) t.get("name"), (String) t.get("mobile"), address.substring(0, address.length() - detail.length()), detail};
    }

    /** The receiver rows of a package order named in order_number_list (drafts of the user), or a fail answer. */
    static List<Map<String, Object>> drafts(Req r) {
        State.User u = r.user();
        List<Map<String, Object>> ds = new ArrayList<>();
        for (String n : r.str("order_number_list", "").split(",")) {
            Map<String, Object> d = r.state.packageDrafts.get(n.trim());
            if (d == null || State.num(d.get("user_id")) != u.user_id) throw new Json.Fail(404, "订单" + n + "不存在或已下单");
            ds.add(d);
        }
        return ds;
    }

    /** The user's orders of the package paid under the pay id, all unpaid, or a fail answer. */
    static List<Map<String, Object>> unpaid(Req r, String payId) {
        List<Map<String, Object>> os = r.state.rows(new ArrayList<>(r.state.orders.values()), r.user().user_id).stream()
                .filter(o -> !payId.isEmpty() && payId.equals(o.get("pay_voucher_no"))).collect(Collectors.toList());
        if (os.isEmpty()) throw new Json.Fail(404, "订单不存在");
        if (os.stream().anyMatch(o -> Orders.status(o) != 0)) throw new Json.Fail(400, "订单状态已变更");
        return os;
    }

    /** Marks the receivers on the way of the route to the farthest one ("route") with their reduction; returns the total. */
    static double pack(List<Map<String, Object>> ds) {
        Map<String, Object> far = ds.stream().max(Comparator.comparingDouble(d -> dbl(d.get("total_mileage")))).get();
        double total = 0;
        for (Map<String, Object> d : ds) {
            double detour = Orders.km(dbl(d.get("reci_latit")), dbl(d.get("reci_longit")), dbl(far.get("reci_latit")), dbl(far.get("reci_longit")))
                    + dbl(d.get("total_mileage")) - dbl(far.get("total_mileage"));
            boolean on = d == far || detour <= ONTHEWAY_KM;
            if (on) d.put("route", 1);
            else d.remove("route");
            d.put("ontheway_money", money(d == far || !on ? 0 : dbl(d.get("real_amount")) * ONTHEWAY_RATE));
            total += dbl(d.get("real_amount")) - dbl(d.get("ontheway_money"));
        }
        return Orders.round(total);
    }

    /** A receiver quote as PricePackageSingleBean reads it. */
    static Map<String, Object> single(Map<String, Object> d) {
        Map<String, Object> s = map("order_type", 4, "vehicle", 2);
        for (String k : new String[]{"order_number", "order_time", "real_amount", "business_id", "total_mileage", "send_address",
                "send_latit", "send_longit", "send_mobile", "send_name", "reci_address", "reci_latit", "reci_longit", "reci_mobile",
                "collect_name", "remark"})
            s.put(k, d.get(k));
        return s;
    }

    /** Kilometres from a row's sending point to the given point. */
    static double km(Map<String, Object> row, String lat, String lng) {
        return Orders.km(dbl(row.get("send_latit")), dbl(row.get("send_longit")), Orders.num(lat), Orders.num(lng));
    }

    /** The photo order's price: prepayment, tip, appointment (CHECK_ORDER, PicPriceBean keys). */
    static Map<String, Object> photoPrice(Req r) {
        double fee = Math.max(0, r.dbl("fee")), at = "0".equals(r.str("reservation_time", "0")) ? 0 : Orders.APPOINTMENT;
        return map("photo_order_price", money(PHOTO_FIRST + fee + at), "first_price", money(PHOTO_FIRST), "fee", money(fee),
                "appointment_money", money(at));
    }

    /** A payment of a photo order (OrderPayBean keys): type 1 the prepayment, 2 the balance; id is the pay_id. */
    static Map<String, Object> payRow(State s, Map<String, Object> o, int type, double amount) {
        return map("id", s.nextId(), "order_id", State.num(o.get("order_id")), "user_id", State.num(o.get("user_id")), "pay_amount", money(amount),
                "type", type, "status", 0, "create_time", s.now(), "pay_time", null, "pay_type", 0,
                "goods_kg", State.num(o.get("goods_kg")), "reservation_today", 1);
    }

    /** The delivery price from the photo order's sending point to the given drop-off. */
    static double delivery(Req r, Map<String, Object> o, String lat, String lng) {
        Map<String, String> p = new HashMap<>();
        for (String k : new String[]{"send_latit", "send_longit", "goods_kg", "reservation_time"}) p.put(k, String.valueOf(o.get(k)));
        p.put("reci_latit", lat);
        p.put("reci_longit", lng);
        if ("".equals(o.get("reservation_time"))) p.put("reservation_time", "0");
        return dbl(Orders.quote(r, p, r.user()).get("order_money"));
    }

    /** The user's photo order named by order_id, or a fail answer. */
    static Map<String, Object> photo(Req r) {
        Map<String, Object> o = Orders.order(r, "order_id");
        if (State.num(o.get("is_photo_order")) != 1) throw new Json.Fail(404, "拍照订单不存在");
        return o;
    }

    /** The photo order's unpaid payment of the rest named by pay_id, or a fail answer. */
    static Map<String, Object> rest(Req r, Map<String, Object> o) {
        String id = r.need("pay_id");
        for (Map<String, Object> pay : (List<Map<String, Object>>) o.getOrDefault("order_pay", List.of()))
            if (id.equals(String.valueOf(pay.get("id"))) && State.num(pay.get("type")) == 2) {
                if (State.num(pay.get("status")) != 0) throw new Json.Fail(400, "该订单已支付");
                return pay;
            }
        throw new Json.Fail(404, "支付单不存在");
    }

    /** The user's photo order the rider delivered and the merchant has not confirmed, or a fail answer. */
    static Map<String, Object> delivered(Req r) {
        Map<String, Object> o = photo(r);
        if (Orders.status(o) != 7 || "".equals(o.get("reci_latit"))) throw new Json.Fail(400, "订单尚未送达");
        if (State.num(o.get("photo_confirm")) == 1) throw new Json.Fail(400, "该订单已确认");
        return o;
    }

    /** The user's delivered photo orders still to confirm (of the agent, when given). */
    static List<Map<String, Object>> toConfirm(State s, State.User u, String admin) {
        return s.rows(new ArrayList<>(s.orders.values()), u.user_id).stream().filter(o -> State.num(o.get("is_photo_order")) == 1
                && Orders.status(o) == 7 && !"".equals(o.get("reci_latit")) && State.num(o.get("photo_confirm")) == 0
                && (admin.isEmpty() || admin.equals(String.valueOf(o.get("admin_id"))))).collect(Collectors.toList());
    }

    /** The user's finished orders whose rider asks for a good-review bonus (sent a good_reputation_photo), newest first. */
    static List<Map<String, Object>> goodReviews(State s, State.User u) {
        List<Map<String, Object>> l = s.rows(new ArrayList<>(s.orders.values()), u.user_id).stream().filter(o -> Orders.status(o) == 7
                && o.get("good_reputation_photo") != null && !"".equals(o.get("good_reputation_photo"))).collect(Collectors.toList());
        java.util.Collections.reverse(l);
        return l;
    }

    static Map<String, Object> platforms(State s, State.User u) {
        return s.platforms.computeIfAbsent(u.user_id, k -> map("ele_bind", 0, "ele_switch", 0, "kry_bind", 0, "kry_switch", 0, "mt_bind", 0, "mt_switch", 0));
    }

    /** Unbinds the platform (auto null) or sets its automatic (1) or manual (-1) order taking. */
    static Object platform(Req r, String p, Integer auto) {
        Map<String, Object> m = platforms(r.state, r.user());
        if (State.num(m.get(p + "_bind")) != 1) throw new Json.Fail(400, "尚未绑定该平台");
        if (auto == null) {
            m.put(p + "_bind", 0);
            m.put(p + "_switch", 0);
            return ok("解绑成功", null);
        }
        if (auto != 1 && auto != -1) throw new Json.Fail(400, "参数错误");
        m.put(p + "_switch", auto == 1 ? 1 : 0);
        return ok(auto == 1 ? "已切换为自动接单" : "已切换为手动接单", null);
    }
}
