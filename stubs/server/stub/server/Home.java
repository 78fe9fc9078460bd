// Stand-in backend (stubs/server): the home screen: service area, riders, notices, coupons, release, queue orders.
package stub.server;

import com.hl.base.api.Method;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stub.server.Json.map;
import static stub.server.Json.ok;

/**
 * A point lies in an area when it is within the area's radius of the agent's office; a district's
 * area wins over its city's. Riders count as nearby within 5 km; the minutes to a pick-up assume a
 * rider covers 250 m a minute.
 */
public class Home {
    static void register(Map<String, Handler> h) {
        h.put(Method.GET_ADMIN_ID, r -> {
            Map<String, Object> a = areaAt(r.state, r.dbl("latitude"), r.dbl("longitude"));
            if (a == null) throw new Json.Fail(400, "当前位置暂未开通服务");
            Map<String, Object> out = map("id", State.num(a.get("admin_id")));
            for (String k : new String[]{"admin_id", "pid", "province", "city", "district", "grey_switch", "extend"}) out.put(k, a.get(k));
            out.put("status", 1);
            return ok(out);
        });
        h.put(Method.USER_LONLAT, r -> {
            Map<String, Object> a = area(r.state, r.need("admin_id"));
            return ok(map("admin_id", a.get("admin_id"), "agent_lat", String.valueOf(a.get("lat")), "agent_lon", String.valueOf(a.get("lon")),
                    "help_work", a.get("help_work"), "help_line_up", a.get("help_line_up")));
        });
        h.put(Method.GET_USER, r -> {
            String parent = r.str("parent_name", "");
            if (parent.isEmpty()) { // the cities, grouped by initial
                Map<String, List<Object>> groups = new TreeMap<>();
                for (Map<String, Object> a : r.state.areas)
                    if ("".equals(a.get("district")))
                        groups.computeIfAbsent((String) a.get("capital"), k -> new ArrayList<>())
                                .add(map("area_id", State.num(a.get("admin_id")), "area_name", a.get("city"), "capital", a.get("capital")));
                List<Object> out = new ArrayList<>();
                groups.values().forEach(l -> out.add(map("list", l)));
                return ok(out);
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : r.state.areas)
                if (parent.equals(a.get("city")) && !"".equals(a.get("district")))
                    out.add(map("area_id", State.num(a.get("admin_id")), "area_name", a.get("district")));
            return ok(out);
        });
        h.put(Method.GET_NEARBY_DISPATCHER, r -> {
            double lat = r.dbl("lat"), lon = r.dbl("lon"), nearest = Double.MAX_VALUE;
            List<Object> near = new ArrayList<>();
            for (Map<String, Object> d : r.state.riders) {
                double m = metres(lat, lon, d);
                if (r.str("admin_id", "").equals(d.get("admin_id")) && m <= 5000) {
                    near.add(map("dispatch_id", d.get("dispatch_id"), "current_vehicle", d.get("current_vehicle")));
                    nearest = Math.min(nearest, m);
                }
            }
            String minutes = near.isEmpty() ? "0" : String.valueOf(Math.max(1, Math.round(nearest / 250)));
            return ok(map("receive_time", minutes, "data", near));
        });
        h.put(Method.NOTICE_HOME, r -> {
            Map<String, Object> latest = null;
            for (Map<String, Object> n : r.state.messages)
                if (State.num(n.get("type")) == 1 && ("".equals(n.get("admin_id")) || r.str("admin_id", "").equals(n.get("admin_id")))
                        && (latest == null || State.num(n.get("notice_id")) > State.num(latest.get("notice_id")))) latest = n;
            return ok(latest == null ? null : map("notice_id", latest.get("notice_id"), "title", latest.get("title"),
                    "thumb", latest.get("thumb"), "create_time", latest.get("create_time")));
        });
        h.put(Method.NOTICE_DETAIL, r -> {
            for (Map<String, Object> n : r.state.messages)
                if (String.valueOf(State.num(n.get("notice_id"))).equals(r.need("notice_id")))
                    return ok(map("title", n.get("title"), "create_time", n.get("create_time"), "content", n.get("content")));
            throw new Json.Fail(404, "公告不存在");
        });
        h.put(Method.VEHICLE_INFO, r -> ok(r.state.vehicles));
        h.put(Method.COUPON_LIST_HOME, r -> {
            State.User u = r.user();
            Map<String, Object> a = areaAt(r.state, r.dbl("latitude"), r.dbl("longitude"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : r.state.couponOffers)
                if (a != null && inArea(a, c.get("admin_id")) && State.num(c.get("num")) > 0 && !claimed(r.state, u, c)) out.add(c);
            return ok(out);
        });
        h.put(Method.COUPON_GET, r -> {
            State.User u = r.user();
            int got = 0;
            for (String id : r.need("coupon_id").split(","))
                for (Map<String, Object> c : r.state.couponOffers)
                    if (id.equals(String.valueOf(c.get("coupon_id"))) && State.num(c.get("num")) > 0 && !claimed(r.state, u, c)) {
                        c.put("num", State.num(c.get("num")) - 1);
                        r.state.coupons.add(userCoupon(r.state, u, c));
                        got++;
                    }
            if (got == 0) throw new Json.Fail(400, "优惠券已领取或已领完");
            return ok("领取成功", map("count", got));
        });
        h.put(Method.CHECK_VERSION, r -> ok(r.state.release));
        h.put(Method.GET_SHOP_COUPONINT, r -> {
            String note = r.state.shopCouponNotes.get(r.str("admin_id", ""));
            if (note == null) throw new Json.Fail(404, "暂无通知");
            return ok(note, null);
        });
        h.put(Method.PAI_DUI_PRICE, r -> {
            Map<String, Object> a = area(r.state, r.need("admin_id"));
            return ok(map("help_work", a.get("help_work"), "help_line_up", a.get("help_line_up")));
        });
        h.put(Method.CREATE_PAI_DUI_ORDER, Home::createQueueOrder);
        h.put(Method.GET_HELP_WORK_NAME, r -> ok(r.state.helpBuyClasses));
        h.put(Method.WEI_HU, r -> {
            if (r.state.maintenance != null) throw new Json.Fail(503, r.state.maintenance);
            return ok(null);
        });
        h.put(Method.BIND_PUSH, r -> {
            r.state.pushIds.put(r.user().user_id, r.str("jpush_id", ""));
            return ok(null);
        });
        // The user's saved addresses (Addresses adds and edits them); the default has poi_uid 1.
        h.put(Method.GET_MY_ADDRESS, r -> ok(r.state.rows(r.state.addresses, r.user().user_id)));
    }

    /** An unpaid order (Orders.newOrder) priced at the area's hourly rate of the service times the hours booked (real_amount), plus the rush fee (fee). */
    private static Object createQueueOrder(Req r) {
        State.User u = r.user();
        Map<String, Object> a = area(r.state, r.need("admin_id"));
        int type = r.num("order_type"), minutes = r.num("delivery_time");
        double rate = Double.parseDouble((String) a.get(type == 5 ? "help_work" : "help_line_up")), fee = r.dbl("fee");
        if (rate <= 0) throw new Json.Fail(400, "当前功能暂未开启");
        if (minutes < 60 || minutes % 30 != 0) throw new Json.Fail(400, "服务时长有误");
        if (fee < 0) throw new Json.Fail(400, "加急费有误");
        String remark = r.need("remark");
        r.need("reci_latit");
        double money = Math.round(rate * minutes / 60 * 100) / 100.0;
        Map<String, Object> o = Orders.newOrder(r.state, u, type);
        o.putAll(map("admin_id", a.get("admin_id"), "real_amount", State.yuan(money), "order_amount", State.yuan(money), "fee", State.yuan(fee),
                "delivery_time", String.valueOf(minutes), "reservation_today", r.num("reservation_today"),
                "is_reservation", "0".equals(r.str("reservation_time", "0")) ? "0" : "1", "reservation_time", r.str("reservation_time", "0"),
                "remark", remark, "res_type", r.str("res_type", ""), "terminal", r.str("terminal", "1")));
        for (String k : new String[]{"reci_address_id", "reci_latit", "reci_longit", "reci_address", "reci_details_address",
                "reci_address_floor", "reci_mobile", "collect_name"}) o.put(k, r.str(k, ""));
        o.put("consignee", o.get("collect_name"));
        return ok(map("order_id", o.get("order_id"), "order_money", money, "fee", fee));
    }

    private static Map<String, Object> area(State s, String adminId) {
        for (Map<String, Object> a : s.areas) if (adminId.equals(a.get("admin_id"))) return a;
        throw new Json.Fail(400, "该区域暂未开通服务");
    }

    /** The area a point lies in: the nearest district area holding it, else the nearest city area; null when none. */
    static Map<String, Object> areaAt(State s, double lat, double lon) {
        Map<String, Object> best = null;
        double bestM = 0;
        for (Map<String, Object> a : s.areas) {
            double m = metres(lat, lon, a);
            if (m > ((Number) a.get("radius")).doubleValue() * 1000) continue;
            boolean district = !"".equals(a.get("district")), bestDistrict = best != null && !"".equals(best.get("district"));
            if (best == null || district && !bestDistrict || district == bestDistrict && m < bestM) {
                best = a;
                bestM = m;
            }
        }
        return best;
    }

    /** Whether an offer of adminId serves the area (a city's offers also serve its districts). */
    private static boolean inArea(Map<String, Object> area, Object adminId) {
        return area.get("admin_id").equals(adminId) || String.valueOf(area.get("pid")).equals(adminId);
    }

    private static boolean claimed(State s, State.User u, Map<String, Object> offer) {
        for (Map<String, Object> c : s.rows(s.coupons, u.user_id)) if (offer.get("coupon_id").equals(c.get("coupon_id"))) return true;
        return false;
    }

    /** The user's coupon from an offer: valid on fixed dates, or from today for after_days days. */
    private static Map<String, Object> userCoupon(State s, State.User u, Map<String, Object> c) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        boolean fixed = State.num(c.get("limit_type")) == 1;
        String start = fixed ? day.format(new Date(State.num(c.get("start_time")) * 1000L)) : day.format(new Date());
        String end = fixed ? (String) c.get("end_date") : day.format(new Date(System.currentTimeMillis() + State.num(c.get("after_days")) * 86_400_000L));
        Map<String, Object> m = map("user_id", u.user_id, "coupon_detail_id", String.valueOf(s.nextId()), "coupon_id", c.get("coupon_id"),
                "coupon_type", State.num(c.get("type")), "title", c.get("title"), "start_date", start, "end_date", end, "used", 0);
        for (String k : new String[]{"money", "full_money", "discount", "height_money"}) m.put(k, c.get(k));
        return m;
    }

    private static double metres(double lat, double lon, Map<String, Object> p) {
        double lat2 = ((Number) p.get("lat")).doubleValue(), lon2 = ((Number) p.get("lon")).doubleValue();
        double dLat = Math.toRadians(lat2 - lat), dLon = Math.toRadians(lon2 - lon);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
