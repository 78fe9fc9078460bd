// Stand-in backend (stubs/server): quotes, coupons for an order, orders, payments, fees, refunds, ratings, search.
package stub.server;

import com.hl.base.api.Method;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stub.server.Json.map;
import static stub.server.Json.ok;

/**
 * Order rows (State.orders) hold the keys of the app's MineOrderBean and OrderDetailBean; make new
 * ones with {@link #newOrder}. real_amount is the delivery price before the coupon; the amount due is
 * real_amount + fee + prepayment_money - coupon_money (the real_amount of the order lists' rows). Fees
 * (tips, surcharges, rider rewards, added time, address changes) are rows of State.fees, applied to
 * their order when paid. Coupon rows (State.coupons, keys in Mine's block) may also hold range (order
 * type, 5 freight; 0 or absent any) and vehicle (0 or absent any); an order's coupon is "used" from
 * its creation until it is cancelled.
 */
public class Orders {
    static final int PAGE = 10;
    static final double START_KM = 3, FREE_KG = 5, KG_PRICE = 1, APPOINTMENT = 2, ZHUAN = 5;
    static final String[] SOURCE = {"", "帮送", "帮买", "帮取", "商户", "帮办", "排队"};
    static final String[][] YES = {{"1", "准时送达"}, {"2", "态度很好"}, {"3", "货品完好"}, {"4", "其他"}};
    static final String[][] NO = {{"11", "送达超时"}, {"12", "态度较差"}, {"13", "货品损坏"}, {"14", "其他"}};

    static void register(Map<String, Handler> h) {
        h.put(Method.GET_GOODS_TYPE, r -> {
            int vehicle = Math.max(2, r.num("vehicle"));
            List<Object> list = new ArrayList<>();
            String[][] types = r.num("type") == 2 ? new String[][]{{"21", "日用品", "1", "5"}, {"22", "餐饮", "1", "10"}}
                    : new String[][]{{"1", "文件", "1", "5"}, {"2", "餐饮", "1", "10"}, {"3", "鲜花", "1", "8"}};
            for (String[] t : types)
                list.add(map("res_type_id", t[0], "type_name", t[1], "business_id", String.valueOf(100 + vehicle),
                        "delivery_time", "60", "min_weight", vehicle > 2 ? 10 : Integer.parseInt(t[2]),
                        "max_weight", vehicle > 2 ? 500 : Integer.parseInt(t[3]), "icon", "", "admin_id", r.str("admin_id")));
            return ok(list);
        });
        h.put(Method.BAO_JIA_DATA, r -> ok(map("insured_price", 1)));
        h.put(Method.BAO_JIA_PRICE, r -> {
            double money = r.dbl("money");
            if (money <= 0) throw new Json.Fail(400, "请输入保价金额");
            if (money > 30000) throw new Json.Fail(400, "保价金额最高30000元");
            return ok(map("insured_money", money(Math.max(1, money * 0.005))));
        });
        h.put(Method.GET_ORDER_PRICE, r -> {
            State.User u = r.user();
            Map<String, Object> q = quote(r, r.p, u);
            if (q.containsKey("coupon_error")) return map("code", 102, "msg", q.remove("coupon_error"), "data", q);
            return ok(q);
        });
        h.put(Method.COUPON_ORDER_LIST, r -> {
            State.User u = r.user();
            double money = r.dbl("money");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.state.rows(r.state.coupons, u.user_id)) {
                if (State.num(c.get("used")) == 1) continue;
                Map<String, Object> row = new LinkedHashMap<>(c);
                String why = couponRefusal(c, r.num("range"), r.num("vehicle"), money);
                row.put("is_can_use", why == null ? 1 : 0);
                row.put("no_user_info", why == null ? List.of() : List.of(why));
                row.put("coupon_num", 1);
                row.put("off", why == null ? couponOff(c, money) : 0);
                out.add(row);
            }
            out.sort(Comparator.comparingDouble(m -> -(double) m.get("off")));
            out.forEach(m -> m.remove("off"));
            return ok(out);
        });
        h.put(Method.GET_SHOP_LIST, r -> {
            double lat = r.dbl("latitude"), lng = r.dbl("longitude"), km = r.has("km") ? r.dbl("km") : 9;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : r.state.shops) {
                double d = km(lat, lng, dbl(s.get("shop_lat")), dbl(s.get("shop_lon")));
                if (d > km) continue;
                Map<String, Object> row = new LinkedHashMap<>(s);
                row.put("kilometre", String.format("%.2f", d));
                out.add(row);
            }
            out.sort(Comparator.comparingDouble(m -> dbl(m.get("kilometre"))));
            return ok(out);
        });
        h.put(Method.STANDARD_PRICE, r -> {
            int v = Math.max(2, r.num("vehicle"));
            return ok(map("ruleData", List.of(
                    map("title", "基础运费", "data", List.of(
                            map("title", "起步价（" + (int) START_KM + "公里内）", "money", money(startPrice(v)) + "元"),
                            map("title", "超出" + (int) START_KM + "公里", "money", money(kmPrice(v)) + "元/公里"))),
                    map("title", "重量加价", "data", List.of(
                            map("title", "续重", "money", "", "data", List.of(
                                    map("title", (int) FREE_KG + "公斤内", "money", "免费"),
                                    map("title", "超出" + (int) FREE_KG + "公斤", "money", money(KG_PRICE) + "元/公斤"))))),
                    map("title", "其他", "data", List.of(
                            map("title", "预约单", "money", money(APPOINTMENT) + "元"),
                            map("title", "专人直送", "money", money(ZHUAN) + "元"))))));
        });
        h.put(Method.GET_VEHICLE_DETAIL, r -> {
            Map<String, Object> d = r.state.rider;
            if (!r.need("dispatch_phone").equals(d.get("dispatch_mobile"))) throw new Json.Fail(404, "未找到该骑手");
            return ok(map("current_vehicle", String.valueOf(d.get("current_vehicle")), "work_status", d.get("work_status")));
        });

        h.put(Method.CREATE_ORDER, r -> {
            State.User u = r.user();
            r.need("reci_address");
            if (!r.str("reci_mobile", "").matches("\\d{11}")) throw new Json.Fail(400, "请填写正确的收货人手机号");
            Map<String, Object> q = quote(r, r.p, u);
            if (q.containsKey("coupon_error")) throw new Json.Fail(400, (String) q.get("coupon_error"));
            int type = r.num("order_type");
            Map<String, Object> o = newOrder(r.state, u, type);
            for (String k : new String[]{"admin_id", "business_id", "send_address", "send_address_floor", "send_details_address",
                    "send_mobile", "send_name", "send_latit", "send_longit", "reci_address", "reci_address_floor", "reci_details_address",
                    "reci_mobile", "collect_name", "reci_latit", "reci_longit", "extension_number", "remark", "remark_img", "res_type",
                    "goods_kg", "delivery_time", "is_zhuan", "take_confirm", "give_price", "dispatch_mobile", "is_incubator"})
                if (r.has(k)) o.put(k, r.str(k));
            o.put("consignee", r.str("collect_name", ""));
            o.put("vehicle", Math.max(2, r.num("vehicle")));
            if (r.has("is_invoice")) o.put("is_invoice", r.num("is_invoice"));
            o.put("delivery_confirm", r.num("delivery_confirm"));
            if (r.num("take_confirm") == 1) o.put("take_code", String.valueOf(1000 + r.state.nextId() % 9000));
            String at = r.str("reservation_time", "0");
            if (!at.equals("0")) {
                o.put("is_reservation", "1");
                o.put("reservation_time", new SimpleDateFormat("yyyy-MM-dd").format(
                        new Date(System.currentTimeMillis() + (r.num("reservation_today") == 2 ? 86400000L : 0))) + " " + at + ":00");
            }
            o.put("real_amount", q.get("order_money"));
            o.put("order_amount", q.get("order_money"));
            o.put("fee", money(Math.max(0, r.dbl("fee"))));
            o.put("coupon_money", q.get("coupon_money"));
            o.put("coupon_detail_id", r.str("coupon_detail_id", ""));
            o.put("prepayment_money", money(type == 2 ? Math.max(0, r.dbl("give_price")) : 0));
            for (String k : new String[]{"start_money", "basic_delivery_money", "goods_kg_money", "appointment_money", "insured_money", "zhuan_money"})
                o.put(k, q.get(k.equals("start_money") ? "start_price" : k.equals("basic_delivery_money") ? "base_price" : k));
            o.put("order_distance", q.get("kilometers"));
            o.put("total_mileage", q.get("kilometers"));
            Map<String, Object> c = coupon(r.state, u, o.get("coupon_detail_id"));
            if (c != null) c.put("used", 1);
            return ok("下单成功", map("order_id", o.get("order_id"), "order_money", dbl(q.get("total_money")),
                    "fee", dbl(o.get("fee")), "prepayment_money", dbl(o.get("prepayment_money"))));
        });

        // Lists, detail, status
        h.put(Method.GET_ALL_ORDER, r -> page(r, o -> true));
        h.put(Method.GET_NOT_PAY_ORDER, r -> page(r, o -> status(o) == 0));
        h.put(Method.GET_NOT_RECE_ORDER, r -> page(r, o -> status(o) == 1 && third(r, o)));
        h.put(Method.GET_PROGRESS_ORDER, r -> page(r, o -> (r.num("status") == 0 ? status(o) == 2 || status(o) == 6
                : status(o) == r.num("status")) && third(r, o)));
        h.put(Method.GET_FINISH_ORDER, r -> {
            Map<String, Object> out = page(r, o -> status(o) == 7);
            double sum = r.state.rows(new ArrayList<>(r.state.orders.values()), r.user().user_id).stream()
                    .filter(o -> status(o) == 7 && inDates(r, o)).mapToDouble(Orders::due).sum();
            ((Map<String, Object>) out.get("data")).put("amount", money(sum));
            return out;
        });
        h.put(Method.SEARCH_ORDER_BY_MOBILE, r -> {
            State.User u = r.user();
            String m = r.str("mobile", "");
            if (m.matches("\\d{11}")) {
                r.state.searchHistory.removeIf(x -> State.num(x.get("user_id")) == u.user_id && m.equals(x.get("mobile")));
                r.state.searchHistory.add(0, map("user_id", u.user_id, "mobile", m));
            }
            return page(r, o -> !m.isEmpty() && (String.valueOf(o.get("send_mobile")).contains(m) || String.valueOf(o.get("reci_mobile")).contains(m)));
        });
        h.put(Method.SEARCH_HISTORY_BY_MOBILE, r -> ok(r.state.rows(r.state.searchHistory, r.user().user_id).stream()
                .map(x -> map("mobile", x.get("mobile"))).collect(Collectors.toList())));
        h.put(Method.DELETE_SEARCH_HISTORY_BY_MOBILE, r -> {
            State.User u = r.user();
            List<String> del = List.of(r.need("mobile_data").split(","));
            r.state.searchHistory.removeIf(x -> State.num(x.get("user_id")) == u.user_id && del.contains(x.get("mobile")));
            return ok("删除成功", null);
        });
        h.put(Method.ORDER_STATUS, r -> ok(map("status", status(order(r, "orderid")))));
        h.put(Method.GET_ORDER_DETAIL, r -> ok(out(order(r, "order_id"))));
        h.put(Method.ORDER_SCHEDULE, r -> {
            Map<String, Object> o = order(r, "orderid");
            List<Object> list = new ArrayList<>();
            String[][] steps = {{"order_time", "订单已创建"}, {"payment_time", "订单已支付"}, {"accept_time", "骑手已接单"},
                    {"pickup_time", "骑手已取货"}, {"finish_time", "订单已完成"}, {"cancel_time", "订单已取消"}};
            for (String[] s : steps)
                if (o.get(s[0]) instanceof String && !((String) o.get(s[0])).isEmpty()) list.add(map("status", s[1], "time", o.get(s[0])));
            return ok(list);
        });
        h.put(Method.GET_MONEY_DETAIL, r -> {
            Map<String, Object> o = order(r, "order_id");
            Map<String, Object> m = map("order_id", o.get("order_id"), "user_id", o.get("user_id"), "vehicle", o.get("vehicle"),
                    "fee", dbl(o.get("fee")), "order_money", o.get("real_amount"), "order_distance", o.get("order_distance"),
                    "add_cost", o.get("add_cost"), "custom_money", List.of());
            for (String k : new String[]{"start_money", "basic_delivery_money", "goods_kg_money", "coupon_money", "night_money", "add_money",
                    "holiday_money", "appointment_money", "user_order_money", "insured_money", "zhuan_money", "prepayment_money"})
                m.put(k, o.get(k));
            return ok(m);
        });
        h.put(Method.DISPATCH_PRE_TIME, r -> {
            if (!"1".equals(r.str("dispatch_location"))) throw new Json.Fail(400, "正在为您呼叫骑手");
            double d = km(r.dbl("dispatch_lat"), r.dbl("dispatch_lng"), r.dbl("destination_lat"), r.dbl("destination_lng"));
            int meters = (int) Math.round(d * 1000);
            return ok(map("distance", meters, "duration", meters / (r.num("vehicle") > 2 ? 8 : 5)));
        });
        h.put(Method.GET_TEMP, r -> {
            Object t = ((Map<?, ?>) rider(r.state, r.need("dispatch_id")).getOrDefault("temperatures", Map.of())).get(r.need("date"));
            if (t == null) throw new Json.Fail(404, "暂无体温记录");
            return ok(map("temperature", t));
        });
        h.put(Method.GET_CANCEL_ORDER_INFO, r -> ok(r.state.cancelReasons));

        // Cancel and refund
        h.put(Method.CANCEL_ORDER, r -> {
            Map<String, Object> o = order(r, "order_id");
            if (status(o) != 0) throw new Json.Fail(400, "订单已支付，请申请退款");
            return cancel(r, o, "订单已取消");
        });
        h.put(Method.CANCEL_ORDER_FACE, r -> {
            Map<String, Object> o = order(r, "order_id");
            if (State.num(o.get("is_freight_collect")) != 1 || status(o) >= 6) throw new Json.Fail(400, "当前订单不能取消");
            return cancel(r, o, "订单已取消");
        });
        Handler refund = r -> {
            Map<String, Object> o = order(r, "order_id");
            int s = status(o), t = State.num(o.get("order_type"));
            if (s == 0 || s == 7 || s == 9 || (s == 6 && t != 5 && t != 6)) throw new Json.Fail(400, "当前订单状态不能取消");
            State.User u = r.user();
            double back = dbl(o.get("paid_wallet"));
            if (back > 0) {
                u.money += back;
                r.state.addBill(u.user_id, 1, back, "订单退款", 3, String.valueOf(o.get("order_number"))).put("pay_method", 3);
                o.put("paid_wallet", 0.0);
            }
            o.put("is_refund", 1);
            return cancel(r, o, back > 0 ? "订单已取消，" + money(back) + "元已退回余额" : "订单已取消，款项将原路退回");
        };
        h.put(Method.REFUND_WALLET, refund);
        h.put(Method.REFUND_ALI, refund);
        h.put(Method.REFUND_WX, refund);

        // Fees: tips, surcharges, rider rewards, added time, address changes
        h.put(Method.FEE_CREATE_ORDER, r -> {
            Map<String, Object> o = order(r, "order_id");
            double fee = r.dbl("fee");
            if (fee <= 0) throw new Json.Fail(400, "请输入金额");
            boolean surcharge = "3".equals(r.str("type"));
            if (surcharge ? status(o) != 2 && status(o) != 6 : status(o) != 1) throw new Json.Fail(400, "当前订单状态不能加价");
            return ok(map("order_fee_id", fee(r, o, surcharge ? "surcharge" : "tip", fee, r.str("reason", "")).get("order_fee_id")));
        });
        h.put(Method.PIC_ORDER_FEE, r -> { // a photo order's tip while waiting or surcharge once a rider has it; sent with no reason
            Map<String, Object> o = Merchant.photo(r);
            double fee = r.dbl("fee");
            if (fee <= 0) throw new Json.Fail(400, "请输入金额");
            if (status(o) != 1 && status(o) != 2 && status(o) != 6) throw new Json.Fail(400, "当前订单状态不能加价");
            return ok(map("order_fee_id", fee(r, o, status(o) == 1 ? "tip" : "surcharge", fee, "加价").get("order_fee_id")));
        });
        h.put(Method.REWARD_CREATE_ORDER, r -> {
            Map<String, Object> o = order(r, "order_id");
            if (status(o) != 7 || !"0".equals(o.get("order_reward"))) throw new Json.Fail(400, "该订单不能打赏");
            if (r.dbl("fee") <= 0) throw new Json.Fail(400, "请输入金额");
            return ok(map("order_fee_id", fee(r, o, "reward", r.dbl("fee"), "打赏骑手").get("order_fee_id")));
        });
        h.put(Method.PAI_DUI_ORDER_ADD_TIME, r -> {
            Map<String, Object> o = order(r, "order_id");
            int t = State.num(o.get("order_type"));
            if ((t != 5 && t != 6) || status(o) != 6) throw new Json.Fail(400, "当前订单不能加时");
            if (r.num("add_time") <= 0 || r.dbl("add_amount") <= 0) throw new Json.Fail(400, "请选择加时时长");
            Map<String, Object> f = fee(r, o, "time", r.dbl("add_amount"), "加时" + r.num("add_time") + "分钟");
            f.put("add_time", r.num("add_time"));
            return ok(map("add_amount_id", f.get("order_fee_id")));
        });
        h.put(Method.ORDER_ADD_SAVE, r -> {
            Map<String, Object> o = order(r, "order_id");
            int s = status(o);
            if (s != 1 && s != 2 && s != 6 || !"0".equals(o.get("is_change_address"))) throw new Json.Fail(400, "当前订单不能修改地址");
            Map<String, String> p = new LinkedHashMap<>();
            o.forEach((k, v) -> p.put(k, String.valueOf(v)));
            p.put("reci_latit", r.need("reci_latit"));
            p.put("reci_longit", r.need("reci_longit"));
            p.put("insured_price", String.valueOf(o.get("insured_money")));
            p.put("coupon_detail_id", "");
            double diff = Math.max(0, dbl(quote(r, p, r.user()).get("order_money")) - dbl(o.get("real_amount")));
            Map<String, Object> f = fee(r, o, "address", diff, "修改收货地址");
            for (String k : new String[]{"reci_latit", "reci_longit", "reci_address", "reci_details_address", "reci_address_floor"})
                f.put(k, r.str(k, ""));
            return ok(map("order_fee_id", f.get("order_fee_id"), "addr_distance_money", money(diff)));
        });

        // Payments: wallet (the balance must cover; a bill is kept), Alipay/WeChat signatures
        h.put(Method.PAY_WALLET, r -> {
            Map<String, Object> o = order(r, "order_id");
            if (status(o) != 0) throw new Json.Fail(400, "订单状态已变更");
            if (surplus(o) <= 0) throw new Json.Fail(400, "订单已超时");
            pay(r, o, due(o), "订单支付");
            o.put("status", 1);
            o.put("pay_status", "1");
            o.put("pay_method", "3");
            o.put("payment_time", r.state.now());
            return ok("支付成功", null);
        });
        Handler payFee = r -> {
            Map<String, Object> f = fee(r, r.has("order_fee_id") ? "order_fee_id" : "add_amount_id");
            Map<String, Object> o = r.state.orders.get(String.valueOf(f.get("order_id")));
            if (o == null) throw new Json.Fail(404, "订单不存在");
            double amt = dbl(f.get("fee"));
            pay(r, o, amt, (String) f.get("reason"));
            f.put("paid", 1);
            switch ((String) f.get("kind")) {
                case "tip" -> o.put("fee", money(dbl(o.get("fee")) + amt));
                case "reward" -> o.put("order_reward", money(amt));
                case "address" -> {
                    for (String k : new String[]{"reci_latit", "reci_longit", "reci_address", "reci_details_address", "reci_address_floor"})
                        o.put(k, f.get(k));
                    String d = String.format("%.2f", km(dbl(o.get("send_latit")), dbl(o.get("send_longit")), dbl(o.get("reci_latit")), dbl(o.get("reci_longit"))));
                    o.put("order_distance", d);
                    o.put("total_mileage", d);
                    o.put("is_change_address", "1");
                }
                case "time" -> o.put("delivery_time", String.valueOf(State.num(o.get("delivery_time")) + State.num(f.get("add_time"))));
                default -> { }
            }
            if (!f.get("kind").equals("tip") && !f.get("kind").equals("reward") && amt > 0)
                ((List<Object>) o.get("add_cost")).add(map("fee", money(amt), "reason", f.get("reason")));
            return ok("支付成功", null);
        };
        h.put(Method.FEE_WALLET_PAY, payFee);
        h.put(Method.WALLET_PAY_REWARD, payFee);
        h.put(Method.PAI_DUI_ORDER_ADD_TIME_WALLET, payFee);
        Handler ali = r -> sign(r, false);
        Handler wx = r -> sign(r, true);
        for (String m : new String[]{Method.PAY_ALI, Method.FEE_ALI_ORDER, Method.REWARD_ALI_ORDER, Method.PAI_DUI_ORDER_ADD_TIME_ALI})
            h.put(m, ali);
        for (String m : new String[]{Method.PAY_WX, Method.PAY_FEE_WX, Method.PAY_REWARD_WX, Method.PAI_DUI_ORDER_ADD_TIME_WX})
            h.put(m, wx);
        h.put(Method.JUHE_RETURN, r -> {
            boolean fee = "3".equals(r.str("order_type"));
            Map<String, Object> row = fee ? fee(r, "id") : order(r, "id");
            boolean paid = fee ? State.num(row.get("paid")) == 1 : status(row) != 0 && status(row) != 9;
            // pay_method 4 and 5: Alipay and WeChat through the aggregated (HuiFu) channel (refunded as 1 and 2 are)
            boolean huifu = "4".equals(row.get("pay_method")) || "5".equals(row.get("pay_method"));
            return ok(map("subject", fee ? row.get("reason") : "订单支付", "pay_amount", money(fee ? dbl(row.get("fee")) : due(row)),
                    "wait_time", "0", "is_huifu", huifu ? "1" : "0", "has_payed", paid ? "1" : "0"));
        });

        // After the order: rating, deleting, the rider
        h.put(Method.CHU_CAN, r -> {
            Map<String, Object> o = order(r, "order_id");
            if (status(o) != 2) throw new Json.Fail(400, "当前订单状态不能确认出餐");
            o.put("diningout_time", r.state.now());
            return ok("已出餐", null);
        });
        h.put(Method.PING_JIA_DISPATCHER_ITEM, r -> ok(map("yes", items(YES), "no", items(NO))));
        h.put(Method.PING_JIA_DISPATCHER, r -> {
            Map<String, Object> o = order(r, "order_id");
            Map<String, Object> e = (Map<String, Object>) o.get("evaluation");
            int score = r.num("score");
            if (status(o) != 7) throw new Json.Fail(400, "订单完成后才能评价");
            if (State.num(e.get("score")) > 0) throw new Json.Fail(400, "该订单已评价");
            if (score < 1 || score > 5) throw new Json.Fail(400, "请选择评分");
            List<String> words = new ArrayList<>();
            for (String id : r.str("entry_id", "").split(","))
                for (String[] w : score >= 3 ? YES : NO) if (w[0].equals(id)) words.add(w[1]);
            o.put("evaluation", map("id", String.valueOf(r.state.nextId()), "order_id", o.get("order_id"), "dispatch_id", o.get("dispatch_id"),
                    "score", score, "entry", String.join(",", words), "entry_extra", r.str("entry_extra", ""), "create_time", r.state.now()));
            return ok("评价成功", null);
        });
        h.put(Method.DEL_ORDER, r -> {
            Map<String, Object> o = order(r, "order_id");
            if (status(o) != 7 && status(o) != 9) throw new Json.Fail(400, "进行中的订单不能删除");
            r.state.orders.remove(String.valueOf(o.get("order_id")));
            return ok("删除成功", null);
        });
        h.put(Method.GET_DISPATCHER_INFO, r -> {
            String id = r.need("dispatch_id");
            Map<String, Object> rider = rider(r.state, id);
            String since = (String) rider.get("work_date");
            List<Map<String, Object>> done = r.state.orders.values().stream()
                    .filter(o -> status(o) == 7 && id.equals(o.get("dispatch_id"))).collect(Collectors.toList());
            List<Map<String, Object>> rated = done.stream().map(o -> (Map<String, Object>) o.get("evaluation"))
                    .filter(e -> State.num(e.get("score")) > 0).collect(Collectors.toList());
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> e : rated)
                for (String w : String.valueOf(e.get("entry")).split(",")) if (!w.isEmpty()) counts.merge(w, 1, Integer::sum);
            return ok(map("dispatch_info", map("dispatch_name", rider.get("dispatch_name"), "avatar", "",
                            "score", String.format("%.1f", rated.stream().mapToInt(e -> State.num(e.get("score"))).average().orElse(5)),
                            "evaluate_star", String.valueOf(rated.stream().filter(e -> State.num(e.get("score")) == 5).count()),
                            "comp_order_num", String.valueOf(done.size()), "work_days_count",
                            since == null ? "0" : String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(since), LocalDate.now()) + 1)),
                    "evaluation", counts.entrySet().stream().map(x -> map("entry", x.getKey(), "num", String.valueOf(x.getValue())))
                            .collect(Collectors.toList())));
        });
        h.put(Method.ADD_BLACKLIST, r -> {
            State.User u = r.user();
            String id = r.need("dispatch_id");
            Map<String, Object> rider = rider(r.state, id);
            if (r.state.rows(r.state.blacklist, u.user_id).stream().anyMatch(b -> id.equals(b.get("dispatch_id"))))
                throw new Json.Fail(400, "该骑手已在黑名单中");
            r.state.blacklist.add(map("user_id", u.user_id, "dispatch_id", id, "dispatch_name", rider.get("dispatch_name"),
                    "mobile", rider.get("dispatch_mobile")));
            return ok("已加入黑名单", null);
        });
    }

    /** A new unpaid order of the user with every key the app's order beans read (addresses, prices left to the caller). */
    public static Map<String, Object> newOrder(State s, State.User u, int orderType) {
        String id = String.valueOf(s.nextId());
        Map<String, Object> o = map("order_id", id, "order_number", new SimpleDateFormat("yyyyMMdd").format(new Date()) + id,
                "user_id", u.user_id, "order_type", orderType, "status", 0, "order_time", s.now(), "day_sn", id);
        s.orders.put(id, out(o));
        return o;
    }

    /** Fills the keys a row lacks (also rows other areas made) with their defaults, and the time left to pay. */
    static Map<String, Object> out(Map<String, Object> o) {
        int type = State.num(o.get("order_type"));
        Map<String, Object> d = map("source", "caocaosong", "source_name", type < SOURCE.length ? SOURCE[type] : "", "vehicle", 2,
                "real_amount", "0.00", "order_amount", "0.00", "fee", "0.00", "coupon_money", "0.00", "prepayment_money", "0.00",
                "give_price", "0", "paid_wallet", 0.0, "pay_status", "0", "pay_method", "", "is_reservation", "0",
                "reservation_time", "", "delivery_time", "0", "goods_kg", "1", "is_incubator", "2", "is_invoice", 2,
                "delivery_confirm", 0, "take_code", "0", "order_tostore_confirm", "0", "is_photo_order", 0, "is_freight_collect", 0,
                "ontheway_count", 0, "address_switch", "1", "is_change_address", "0", "order_reward", "0", "expected_switch", 0,
                "evaluation", map("score", 0), "add_cost", new ArrayList<>());
        for (String k : new String[]{"start_money", "basic_delivery_money", "goods_kg_money", "appointment_money", "insured_money",
                "zhuan_money", "night_money", "holiday_money", "add_money", "user_order_money"})
            d.put(k, "0.00");
        for (String k : new String[]{"source_icon", "payment_time", "res_type", "remark", "remark_img", "extension_number", "send_name",
                "collect_name", "consignee", "dispatch_id", "dispatch_name", "dispatch_mobile", "avatar", "rider_image_url",
                "dispatch_start_time", "tostore_time", "delivered_time", "cancel_confirm", "diningout_time", "photo_order_url",
                "pickup_photo_url", "success_photo_url", "good_reputation_photo", "order_distance", "total_mileage", "pay_voucher_no"})
            d.put(k, "");
        d.forEach(o::putIfAbsent);
        o.put("surplus_time", status(o) == 0 ? surplus(o) : 0L);
        return o;
    }

    /** The rider stub.rider plays, or one of the riders on duty (named by its id), or a fail answer. */
    static Map<String, Object> rider(State s, String id) {
        if (id.equals(s.rider.get("dispatch_id"))) return s.rider;
        for (Map<String, Object> d : s.riders)
            if (id.equals(d.get("dispatch_id"))) return map("dispatch_name", "骑手" + id, "dispatch_mobile", "");
        throw new Json.Fail(404, "骑手不存在");
    }

    /** The amount the order's own payment takes: price + tip + goods deposit - coupon. */
    static double due(Map<String, Object> o) {
        return round(dbl(o.get("real_amount")) + dbl(o.get("fee")) + dbl(o.get("prepayment_money")) - dbl(o.get("coupon_money")));
    }

    /** A price quote from the two points, weight, vehicle, time, premium, direct delivery and coupon of the request. */
    static Map<String, Object> quote(Req r, Map<String, String> p, State.User u) {
        int v = Math.max(2, (int) num(p.get("vehicle")));
        double d = km(num(p.get("send_latit")), num(p.get("send_longit")), num(p.get("reci_latit")), num(p.get("reci_longit")));
        double start = startPrice(v), base = Math.ceil(Math.max(0, d - START_KM)) * kmPrice(v);
        double kg = Math.max(0, num(p.get("goods_kg")) - (v > 2 ? 100 : FREE_KG)) * KG_PRICE;
        String at = p.get("reservation_time");
        double appointment = at == null || at.isEmpty() || at.equals("0") ? 0 : APPOINTMENT;
        double insured = Math.max(0, num(p.get("insured_price"))), zhuan = "1".equals(p.get("is_zhuan")) ? ZHUAN : 0;
        double ordinary = round(start + base + kg + appointment + insured), money = round(ordinary + zhuan);
        Map<String, Object> q = map("start_price", money(start), "base_price", money(base), "goods_kg_money", money(kg),
                "appointment_money", money(appointment), "insured_money", money(insured), "zhuan_money", money(ZHUAN),
                "kilometers", String.format("%.2f", d), "goods_kg", (int) num(p.get("goods_kg")), "business_id", p.get("business_id"),
                "zhuan_ordinary_money", money(ordinary), "zhuan_start_money", money(ordinary + ZHUAN), "prepayment_money", "0.00",
                "user_order_money", "0.00", "holiday_money", "0.00", "night_money", "0.00", "custom_money", "0.00",
                "delivery_time", "60", "is_reservation", appointment > 0 ? 1 : 0, "order_money", money(money));
        if (zhuan == 0) q.put("zhuan_money", "0.00");
        double off = 0;
        String cid = p.get("coupon_detail_id");
        if (cid != null && !cid.isEmpty() && !cid.equals("0")) {
            Map<String, Object> c = coupon(r.state, u, cid);
            String why = c == null || State.num(c.get("used")) == 1 ? "优惠券不可用" : couponRefusal(c, v > 2 ? 5 : (int) num(p.get("order_type")), v, money);
            if (why != null) q.put("coupon_error", why);
            else off = couponOff(c, money);
        }
        q.put("coupon_money", money(off));
        q.put("total_money", round(money - off));
        q.put("money", money(money - off));
        return q;
    }

    static double startPrice(int vehicle) {
        return vehicle > 2 ? 20 + 10 * (vehicle - 3) : 8;
    }

    static double kmPrice(int vehicle) {
        return vehicle > 2 ? 4 : 2;
    }

    /** Why the coupon does not fit the order, or null. */
    static String couponRefusal(Map<String, Object> c, int range, int vehicle, double money) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (String.valueOf(c.get("start_date")).compareTo(today) > 0) return "优惠券未到使用时间";
        if (c.get("end_date") != null && String.valueOf(c.get("end_date")).compareTo(today) < 0) return "优惠券已过期";
        if (State.num(c.get("range")) != 0 && State.num(c.get("range")) != range) return "该订单类型不可用";
        if (State.num(c.get("vehicle")) != 0 && State.num(c.get("vehicle")) != vehicle) return "该车型不可用";
        if (money < dbl(c.get("full_money"))) return "未满" + c.get("full_money") + "元";
        return null;
    }

    static double couponOff(Map<String, Object> c, double money) {
        if (State.num(c.get("coupon_type")) == 2) {
            double off = money * (1 - dbl(c.get("discount")) / 10);
            return round(dbl(c.get("height_money")) > 0 ? Math.min(off, dbl(c.get("height_money"))) : off);
        }
        return Math.min(money, dbl(c.get("money")));
    }

    static Map<String, Object> coupon(State s, State.User u, Object id) {
        for (Map<String, Object> c : s.rows(s.coupons, u.user_id)) if (String.valueOf(c.get("coupon_detail_id")).equals(String.valueOf(id))) return c;
        return null;
    }

    /** The user's order named by the field, or a fail answer. */
    static Map<String, Object> order(Req r, String field) {
        State.User u = r.user();
        Map<String, Object> o = r.state.orders.get(r.need(field));
        if (o == null || State.num(o.get("user_id")) != u.user_id) throw new Json.Fail(404, "订单不存在");
        return out(o);
    }

    static long surplus(Map<String, Object> o) {
        try {
            return Math.max(0, 1800 - (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .parse(String.valueOf(o.get("order_time"))).getTime()) / 1000);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static int status(Map<String, Object> o) {
        return State.num(o.get("status"));
    }

    /** One page ("page", 10 a page, newest first) of the user's orders that pass the test and the date range: {count, data}
     * (copies: there real_amount is what the order's payment takes, as MineOrderBean reads it). */
    static Map<String, Object> page(Req r, Predicate<Map<String, Object>> test) {
        State.User u = r.user();
        List<Map<String, Object>> all = r.state.rows(new ArrayList<>(r.state.orders.values()), u.user_id).stream()
                .filter(o -> test.test(o) && inDates(r, o)).map(o -> {
                    Map<String, Object> row = new LinkedHashMap<>(out(o));
                    row.put("real_amount", money(due(o))); // a list row's real_amount is the amount paid
                    return row;
                }).collect(Collectors.toList());
        java.util.Collections.reverse(all);
        Map<Object, Map<String, Object>> packages = new LinkedHashMap<>();
        all.removeIf(row -> { // an unpaid package is one row: the others in its ontheway_list, the package's total its real_amount
            if (status(row) != 0 || "".equals(row.get("pay_voucher_no"))) return false;
            Map<String, Object> first = packages.putIfAbsent(row.get("pay_voucher_no"), row);
            if (first == null) row.put("ontheway_list", new ArrayList<>());
            else {
                ((List<Object>) first.get("ontheway_list")).add(row);
                first.put("real_amount", money(dbl(first.get("real_amount")) + dbl(row.get("real_amount"))));
            }
            return first != null;
        });
        int from = Math.min(all.size(), (Math.max(1, r.num("page")) - 1) * PAGE);
        return ok(map("count", all.size(), "data", r.has("page") ? all.subList(from, Math.min(all.size(), from + PAGE)) : all));
    }

    static boolean inDates(Req r, Map<String, Object> o) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
        try {
            Date t = f.parse(String.valueOf(o.get("order_time")));
            if (r.has("start_date") && t.before(f.parse(r.str("start_date")))) return false;
            return !r.has("end_date") || !t.after(f.parse(r.str("end_date")));
        } catch (java.text.ParseException e) {
            return true;
        }
    }

    /** third_order 1 lists the merchant's orders (type 4) only. */
    static boolean third(Req r, Map<String, Object> o) {
        return r.num("third_order") != 1 || State.num(o.get("order_type")) == 4;
    }

    static Map<String, Object> cancel(Req r, Map<String, Object> o, String msg) {
        if (!r.has("cancel_reason")) throw new Json.Fail(400, "请选择取消原因");
        o.put("status", 9);
        o.put("cancel_reason", r.str("cancel_reason"));
        o.put("cancel_time", r.state.now());
        Map<String, Object> c = coupon(r.state, r.user(), o.get("coupon_detail_id"));
        if (c != null) c.put("used", 0);
        return ok(msg, null);
    }

    static Map<String, Object> fee(Req r, Map<String, Object> o, String kind, double amount, String reason) {
        Map<String, Object> f = map("order_fee_id", String.valueOf(r.state.nextId()), "order_id", o.get("order_id"),
                "user_id", o.get("user_id"), "kind", kind, "fee", money(amount), "reason", reason, "paid", 0, "time", r.state.now());
        r.state.fees.add(f);
        return f;
    }

    /** The user's unpaid fee named by the field, or a fail answer. */
    static Map<String, Object> fee(Req r, String field) {
        State.User u = r.user();
        String id = r.need(field);
        for (Map<String, Object> f : r.state.rows(r.state.fees, u.user_id))
            if (id.equals(f.get("order_fee_id"))) {
                if (State.num(f.get("paid")) == 1 && !r.method.equals(Method.JUHE_RETURN)) throw new Json.Fail(400, "该费用已支付");
                return f;
            }
        throw new Json.Fail(404, "费用单不存在");
    }

    /** Takes the amount off the user's wallet and keeps a bill, or refuses when the balance does not cover it. */
    static void pay(Req r, Map<String, Object> o, double amount, String what) {
        State.User u = r.user();
        if (u.money + 1e-9 < amount) throw new Json.Fail(400, "余额不足");
        u.money = round(u.money - amount);
        o.put("paid_wallet", round(dbl(o.get("paid_wallet")) + amount));
        r.state.addBill(u.user_id, 2, amount, what, 0, String.valueOf(o.get("order_number"))).put("pay_method", 3);
    }

    /** A signature for the Alipay or WeChat SDK (offline they answer unpaid); the Alipay string is also at the top level. */
    static Object sign(Req r, boolean wx) {
        boolean fee = r.has("order_fee_id") || r.has("add_amount_id");
        Map<String, Object> row = fee ? fee(r, r.has("order_fee_id") ? "order_fee_id" : "add_amount_id") : order(r, "order_id");
        if (!fee && status(row) != 0) throw new Json.Fail(400, "订单状态已变更");
        return sign(wx, String.valueOf(fee ? row.get("order_fee_id") : row.get("order_number")), money(fee ? dbl(row.get("fee")) : due(row)));
    }

    /** The signature answer for the payment numbered so, of the amount. */
    static Object sign(boolean wx, String no, String amount) {
        // The partnerId and sign are fixed strings, and the Alipay string carries only the trade
        // number and amount with no signature. A real WeChat or Alipay payment request must be
        // signed with the merchant's key, and the SDK's payment service rejects an unsigned or
        // wrongly signed request.
        Map<String, Object> out = wx
                ? ok(map("partnerId", "stub", "prepayId", "wx" + no, "nonceStr", Long.toHexString(System.nanoTime()),
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stub"))
                : ok(map("str", "out_trade_no=" + no + "&total_amount=" + amount, "qr_code", ""));
        out.put("version", "1.0");
        if (!wx) out.put("str", ((Map<?, ?>) out.get("data")).get("str"));
        return out;
    }

    static List<Object> items(String[][] words) {
        List<Object> list = new ArrayList<>();
        for (String[] w : words) list.add(map("id", Integer.parseInt(w[0]), "word", w[1], "pos", 0));
        return list;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double num(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(Object v) {
        return v instanceof Number ? ((Number) v).doubleValue() : num(v == null ? null : String.valueOf(v));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
