// Stand-in backend (stubs/server): saved and common addresses, places picked on the map, pasted-text parsing.
package stub.server;

import com.hl.base.api.Method;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static stub.server.Json.map;
import static stub.server.Json.ok;

/**
 * Saved addresses are rows of State.addresses (GET_MY_ADDRESS lists them: see Home). The common addresses of a
 * side (type 2 sending, 3 receiving) are the saved ones (address_type 1) and then those of the user's orders on
 * that side (address_type = the side), newest first, each once; deleting one takes it off the list of that side
 * (a saved one off both lists: it stays saved). Pasted text is split into a phone (11 digits), a name (a short
 * word with no address marks) and an address, whose city and district are read against the service areas.
 */
public class Addresses {
    static final int PAGE = 10;
    static final Pattern MOBILE = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)");
    static final String LABELS = "(收货人|收件人|发货人|寄件人|联系人|姓名|手机号码|手机号|联系电话|电话|所在地区|详细地址|地址)\\s*[:：]?";
    static final String PLACE = ".*(\\d|省|市|区|县|路|街|道|号|镇|乡|村|巷|弄|楼|室|大厦|广场|中心).*";
    static final String[] GATES = {"", "东门", "南门", "西门", "北门"};

    static void register(Map<String, Handler> h) {
        h.put(Method.ADD_ADDRESS, r -> {
            State.User u = r.user();
            Map<String, Object> a = map("user_id", u.user_id, "address_id", String.valueOf(r.state.nextId()));
            fill(r, u, a);
            r.state.addresses.add(a);
            return ok("添加成功", null);
        });
        h.put(Method.EDIT_ADDRESS, r -> {
            State.User u = r.user();
            fill(r, u, saved(r, u));
            return ok("修改成功", null);
        });
        h.put(Method.DELETE_ADDRESS, r -> {
            r.state.addresses.remove(saved(r, r.user()));
            return ok("删除成功", null);
        });
        h.put(Method.COMMON_ADDRESS, r -> {
            String k = r.str("keyword", "").trim();
            List<Map<String, Object>> rows = common(r.state, owner(r), r.num("type")).stream()
                    .filter(a -> k.isEmpty() || key(a).contains(k)).collect(Collectors.toList());
            int from = Math.min(rows.size(), (Math.max(1, r.num("page")) - 1) * PAGE);
            return ok(map("count_page", (rows.size() + PAGE - 1) / PAGE, "data", rows.subList(from, Math.min(rows.size(), from + PAGE))));
        });
        h.put(Method.DELETE_COMMENT_ADDRESS, r -> {
            State.User u = owner(r);
            Set<String> hidden = r.state.hiddenCommon.computeIfAbsent(u.user_id, k -> new HashSet<>());
            boolean all = r.num("is_all_del") == 1;
            int before = hidden.size();
            for (int side : all ? new int[]{side(r.num("type"))} : new int[]{2, 3})
                for (Map<String, Object> a : common(r.state, u, side))
                    if (all || r.need("address_id").equals(a.get("address_id"))) hidden.add(side + "|" + key(a));
            if (!all && hidden.size() == before) throw new Json.Fail(404, "地址不存在");
            return ok("删除成功", null);
        });
        h.put(Method.SEARCH_MOBILE, r -> {
            String m = r.need("mobile");
            return ok(used(r.state, r.user(), r.num("type")).stream().filter(a -> String.valueOf(a.get("tel")).contains(m))
                    .limit(PAGE).collect(Collectors.toList()));
        });
        h.put(Method.USER_SEARCH_ADDRESS, r -> {
            State.User u = r.user();
            Map<String, Object> p = map("user_id", u.user_id, "latitude", coord(r, "latitude"), "longitude", coord(r, "longitude"),
                    "address", r.need("address"), "detail_address", r.str("detail_address", ""));
            r.state.placeHistory.removeIf(x -> State.num(x.get("user_id")) == u.user_id && x.get("address").equals(p.get("address"))
                    && x.get("detail_address").equals(p.get("detail_address")));
            r.state.placeHistory.add(0, p);
            return ok(null);
        });
        h.put(Method.GET_HISTORY_ADDRESS, r -> ok(r.state.rows(r.state.placeHistory, r.user().user_id).stream().limit(PAGE)
                .collect(Collectors.toList())));
        h.put(Method.A_L_ADDRESS, r -> ok(parse(r.state, r.need("address"))));
        h.put(Method.ADDRESS_INFO_SUGGESTION, Addresses::suggest);
    }

    /** Sets a saved address from the request (address, name and phone needed); a new default replaces the old one. */
    private static void fill(Req r, State.User u, Map<String, Object> a) {
        if (!r.has("address_name")) throw new Json.Fail(400, "请选择地址");
        if (r.str("user_name", "").trim().isEmpty()) throw new Json.Fail(400, "请填写姓名");
        if (r.str("tel", "").trim().isEmpty()) throw new Json.Fail(400, "请填写手机号");
        coord(r, "latitude");
        coord(r, "longitude");
        boolean def = r.num("poi_uid") == 1;
        if (def) r.state.rows(r.state.addresses, u.user_id).forEach(o -> o.put("poi_uid", -1));
        a.putAll(map("latitude", r.str("latitude"), "longitude", r.str("longitude"), "address_name", r.str("address_name"),
                "moreaddress", r.str("moreaddress", ""), "detail_address", r.str("detail_address", ""),
                "user_name", r.str("user_name").trim(), "tel", r.str("tel").trim(), "poi_uid", def ? 1 : -1));
    }

    private static Map<String, Object> saved(Req r, State.User u) {
        for (Map<String, Object> a : r.state.rows(r.state.addresses, u.user_id))
            if (r.need("address_id").equals(a.get("address_id"))) return a;
        throw new Json.Fail(404, "地址不存在");
    }

    private static double coord(Req r, String k) {
        try {
            return Double.parseDouble(r.need(k));
        } catch (NumberFormatException e) {
            throw new Json.Fail(400, "请选择地址");
        }
    }

    /** The logged-in user, who must own the phone the request names. */
    private static State.User owner(Req r) {
        State.User u = r.user();
        if (!u.mobile.equals(r.str("mobile"))) throw new Json.Fail(400, "手机号与登录账号不符");
        return u;
    }

    private static int side(int type) {
        return type == 3 ? 3 : 2;
    }

    /** The addresses the user has used on a side (CommentAddressBean.DataBean keys): saved ones, then those of their orders. */
    static List<Map<String, Object>> used(State s, State.User u, int type) {
        int side = side(type);
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (Map<String, Object> a : s.rows(s.addresses, u.user_id)) {
            Map<String, Object> row = map("address_id", a.get("address_id"), "address_type", 1);
            for (String k : new String[]{"latitude", "longitude", "address_name", "moreaddress", "detail_address", "user_name", "tel"})
                row.put(k, a.get(k));
            out.putIfAbsent(key(row), row);
        }
        List<Map<String, Object>> orders = s.rows(new ArrayList<>(s.orders.values()), u.user_id);
        Collections.reverse(orders);
        String p = side == 3 ? "reci_" : "send_";
        for (Map<String, Object> o : orders) {
            if (Objects.toString(o.get(p + "address"), "").isEmpty()) continue;
            Map<String, Object> row = map("address_id", o.get("order_id") + "_" + side, "address_type", side,
                    "latitude", o.get(p + "latit"), "longitude", o.get(p + "longit"), "address_name", o.get(p + "address"),
                    "moreaddress", o.get(p + "address_floor"), "detail_address", o.get(p + "details_address"),
                    "user_name", o.get(side == 3 ? "collect_name" : "send_name"), "tel", o.get(p + "mobile"));
            out.putIfAbsent(key(row), row);
        }
        return new ArrayList<>(out.values());
    }

    static List<Map<String, Object>> common(State s, State.User u, int type) {
        Set<String> hidden = s.hiddenCommon.getOrDefault(u.user_id, Set.of());
        return used(s, u, type).stream().filter(a -> !hidden.contains(side(type) + "|" + key(a))).collect(Collectors.toList());
    }

    private static String key(Map<String, Object> a) {
        StringBuilder b = new StringBuilder();
        for (String k : new String[]{"address_name", "moreaddress", "detail_address", "user_name", "tel"})
            b.append(Objects.toString(a.get(k), "")).append('|');
        return b.toString();
    }

    /** Splits pasted text into IdentifyResultBean keys: name, mobile, city_name, county_name, detail. */
    static Map<String, Object> parse(State s, String text) {
        String t = text.replaceAll(LABELS, " ").replaceAll("[,，;；、\\s\u3000]+", " ");
        String mobile = "", name = "", address = "";
        Matcher m = MOBILE.matcher(t);
        if (m.find()) {
            mobile = m.group();
            t = t.substring(0, m.start()) + " " + t.substring(m.end());
        }
        for (String w : t.trim().split(" +")) {
            if (name.isEmpty() && !w.matches(PLACE) && w.matches("[\\p{L}·]{2,5}")) name = w;
            else address += w;
        }
        String rest = address.replaceFirst("^\\p{IsHan}{2,3}?(省|自治区)", ""), city = "", county = "";
        for (Map<String, Object> a : s.areas) {
            String c = (String) a.get("city"), d = (String) a.get("district");
            for (String form : new String[]{c, c.replaceFirst("市$", "")})
                if (city.isEmpty() && rest.startsWith(form)) {
                    city = c;
                    rest = rest.substring(form.length());
                }
            if (county.isEmpty() && !d.isEmpty() && rest.startsWith(d) && (city.isEmpty() || city.equals(c))) {
                city = c;
                county = d;
                rest = rest.substring(d.length());
            }
        }
        Matcher c = Pattern.compile("^\\p{IsHan}{2,6}?市").matcher(rest);
        if (city.isEmpty() && c.find()) {
            city = c.group();
            rest = rest.substring(c.end());
        }
        Matcher d = Pattern.compile("^\\p{IsHan}{1,3}(区|县)").matcher(rest);
        if (county.isEmpty() && !city.isEmpty() && d.find()) {
            county = d.group();
            rest = rest.substring(d.end());
        }
        if (mobile.isEmpty() && rest.isEmpty()) throw new Json.Fail(400, "未能识别地址信息");
        return map("name", name, "mobile", mobile, "city_name", city, "county_name", county, "detail", rest);
    }

    /** Places for a parsed address (SuggestionAddressBean keys) in the area of its city (and district). */
    private static Object suggest(Req r) {
        String query = r.need("query").trim(), region = r.str("region", "");
        Map<String, Object> area = null;
        for (Map<String, Object> a : r.state.areas) {
            String c = (String) a.get("city"), d = (String) a.get("district");
            if (!(region.isEmpty() ? query.contains(c) : region.equals(c))) continue;
            if (d.isEmpty() ? area == null : query.contains(d)) area = a;
        }
        if (area == null) throw new Json.Fail(404, "未找到该地址，请补充所在城市");
        String city = (String) area.get("city"), district = (String) area.get("district");
        String detail = query.replaceFirst("^\\p{IsHan}{2,3}?(省|自治区)", "").replaceFirst("^" + Pattern.quote(city), "")
                .replaceFirst("^" + Pattern.quote(district), "");
        if (detail.isEmpty()) detail = district.isEmpty() ? city : district;
        int h = detail.hashCode();
        double lat = ((Number) area.get("lat")).doubleValue(), lon = ((Number) area.get("lon")).doubleValue();
        double far = 0.004 + Math.floorMod(h, 10) * 0.001, angle = Math.toRadians(Math.floorMod(h, 360));
        lat += far * Math.sin(angle);
        lon += far * Math.cos(angle);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < GATES.length; i++)
            out.add(map("name", detail + GATES[i], "address", city + district + detail,
                    "location", map("lat", round(lat + 0.0008 * i * Math.sin(i * 2.4)), "lng", round(lon + 0.0008 * i * Math.cos(i * 2.4)))));
        return ok(out);
    }

    private static double round(double v) {
        return Math.round(v * 1e6) / 1e6;
    }
}
