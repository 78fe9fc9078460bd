// Stand-in backend (stubs/server): the server's in-memory state; tests read and seed it.
package stub.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * Rows other than users and sessions are plain JSON objects (field name = the JSON key the app
 * reads), each holding the "user_id" of its owner. Handlers run one at a time (the server locks
 * this object), so nothing here is synchronized.
 */
public class State {
    public static class User {
        public int user_id;
        public String mobile;
        public String password;
        /** 1 customer, 2 merchant (HomeActivity shows the business screen). */
        public int role = 1;
        /** Wallet balance in yuan. */
        public double money;
    }

    /** A registered device: appkey is the "token" the app sends, appcert its "app_cert". */
    public static class Session {
        public final String appkey;
        public final String appcert;
        public Integer userId;
        public Map<String, String> device;

        Session(String appkey, String appcert) {
            this.appkey = appkey;
            this.appcert = appcert;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** Prints requests and SMS codes (set by main). */
    public boolean log;

    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    /** Mobile to the last SMS code sent to it. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Digits of an SMS code. */
    public int codeLength = 4;
    /** Ad plans: admin_id, position_id, ad_switch ("1" on), list [{id, ad_type, ad_link, ad_image}]. */
    public final List<Map<String, Object>> adPlans = new ArrayList<>();
    /** Ad ids whose clicks were logged. */
    public final List<Integer> adClicks = new ArrayList<>();
    /** order_id to the order row; it must hold "order_id", "user_id" and "status" (0 unpaid, 1 waiting
     * for a rider, 2 accepted, 6 delivering, 7 finished, 9 cancelled). */
    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    public final List<Map<String, Object>> addresses = new ArrayList<>();
    public final List<Map<String, Object>> bills = new ArrayList<>();
    public final List<Map<String, Object>> coupons = new ArrayList<>();
    public final List<Map<String, Object>> messages = new ArrayList<>();
    /** The rider that stub.rider accept puts on an order (dispatch_id, dispatch_name, dispatch_mobile), and its position;
     * also its vehicle (current_vehicle, as riders), work_status ("1" at work), work_date (the day it started work,
     * yyyy-MM-dd) and temperatures (yyyy-MM-dd to the reading of that day). */
    public final Map<String, Object> rider = Json.map("dispatch_id", "9001", "dispatch_name", "李师傅", "dispatch_mobile", "13800000000",
            "current_vehicle", 2, "work_status", "1", "work_date", "2023-06-01", "temperatures", Json.map(now().substring(0, 10), "36.5"));
    public double riderLat = 36.66, riderLon = 117.13;

    public int nextId() {
        return ids.incrementAndGet();
    }

    public String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** An int from a row value (Integer, Double or String). */
    public static int num(Object v) {
        return v == null ? 0 : (int) Double.parseDouble(String.valueOf(v));
    }

    public User user(int id) {
        return users.get(id);
    }

    public User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    public User addUser(String mobile, String password) {
        User u = new User();
        u.user_id = nextId();
        u.mobile = mobile;
        u.password = password;
        users.put(u.user_id, u);
        return u;
    }

    public Session newSession() {
        Session s = new Session(hex(16), hex(16));
        sessions.put(s.appkey, s);
        return s;
    }

    /** A new random code for the phone; it replaces the one sent before. */
    public String sendCode(String mobile) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < codeLength; i++) b.append(random.nextInt(10));
        smsCodes.put(mobile, b.toString());
        if (log) System.out.println("[stub] SMS to " + mobile + ": " + b);
        return b.toString();
    }

    /** The rows of one user. */
    public List<Map<String, Object>> rows(List<Map<String, Object>> list, int userId) {
        return list.stream().filter(m -> num(m.get("user_id")) == userId).collect(Collectors.toList());
    }

    public Map<String, Object> adPlan(String adminId, int positionId) {
        for (Map<String, Object> p : adPlans)
            if (Objects.equals(p.get("admin_id"), adminId) && num(p.get("position_id")) == positionId) return p;
        return null;
    }

    /** Adds an ad to the plan of admin_id and position (made, switched on, when absent); returns the ad. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> addAd(String adminId, int positionId, int adType, String adLink, String adImage) {
        Map<String, Object> plan = adPlan(adminId, positionId);
        if (plan == null) {
            plan = Json.map("admin_id", adminId, "position_id", positionId, "ad_switch", "1", "list", new ArrayList<>());
            adPlans.add(plan);
        }
        Map<String, Object> ad = Json.map("id", nextId(), "ad_type", adType, "ad_link", adLink, "ad_image", adImage);
        ((List<Object>) plan.get("list")).add(ad);
        return ad;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- Mine: profile, wallet, withdrawals, bills, settings, notices, sharing, salesperson ----
    /* Rows of coupons this area reads (COUPON_LIST, USER_INFO coupon_count): user_id, coupon_detail_id, coupon_type
     * (1 money off, 2 discount, 3 random), title, money, full_money, discount, height_money, start_date and end_date
     * (yyyy-MM-dd), used (1 once an order used it). Rows of messages (NOTICE_LIST): notice_id, admin_id ("" for
     * every agent), type (1 notice, 2 activity), title, thumb, content, create_time. */
    /** Per user_id, what USER_INFO answers beside the User: user_name, sex (0 secret, 1 male, 2 female),
     * avatar, province_id, province_txt, city_txt, district_txt. */
    public final Map<Integer, Map<String, Object>> profiles = new LinkedHashMap<>();
    /** Per user_id, the withdrawal accounts (WithdrawBean.cash_info keys): alipay_bind, alipay_nickname,
     * wx_bind, wx_nickname (bind 1 = bound). */
    public final Map<Integer, Map<String, Object>> cashInfo = new LinkedHashMap<>();
    /** Balance withdrawals (WithdrawDetailBean.DataBean keys) with their "user_id". */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    /** Recharge amounts on offer (RechargeListBean.DataBean keys) with the "admin_id" of their agent. */
    public final List<Map<String, Object>> rechargeOffers = new ArrayList<>(List.of(
            Json.map("admin_id", "", "id", 1, "price", "50.00", "is_default", 1),
            Json.map("admin_id", "", "id", 2, "price", "100.00", "is_default", 0),
            Json.map("admin_id", "", "id", 3, "price", "200.00", "is_default", 0, "message", "充值赠券", "coupon_id", 1,
                    "type", 1, "money", "10", "full_money", "30", "recharge_every_num", 2, "after_days", 30, "address_around", "全城可用")));
    /** Recharge orders signed by WX_RECHARGE/ALI_RECHARGE: user_id, out_trade_no, money, pay_manner, status
     * (0 unpaid; only a paid notice from Alipay/WeChat, which never comes offline, would credit the wallet). */
    public final List<Map<String, Object>> recharges = new ArrayList<>();
    /** Big-customer applications per user_id: status (0 pending, 1 approved, 2 refused), shop_name,
     * shop_address, shop_scope, shop_latit, shop_longit, admin_id. */
    public final Map<Integer, Map<String, Object>> bigCustomers = new LinkedHashMap<>();
    /** Blocked riders: user_id, dispatch_id, dispatch_name, mobile (ADD_BLACKLIST adds rows here). */
    public final List<Map<String, Object>> blacklist = new ArrayList<>();
    /** admin_id to its customer-service phone; "" is the fallback for other agents. */
    public final Map<String, String> servicePhones = new LinkedHashMap<>(Map.of("", "400-000-0000"));
    /** Per user_id, the shop guide: a list of {text, image: [url]}. */
    public final Map<Integer, List<Object>> shopGuides = new LinkedHashMap<>();
    /** Feedback sent: user_id, feedback_type, feedback_content, feedback_images, create_time. */
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** Peak-order (BAO_DAN) requests: user_id, admin_id, create_time. */
    public final List<Map<String, Object>> baodan = new ArrayList<>();
    /** user_ids whose SMS code passed ccs.user.login.verifycode: they may set a password without the old one. */
    public final java.util.Set<Integer> pwdVerified = new java.util.HashSet<>();
    /** user_ids whose current phone passed UPDATE_MOBILE_CHECK: they may bind a new phone. */
    public final java.util.Set<Integer> phoneVerified = new java.util.HashSet<>();
    /** Per user_id, the notice_ids (rows of messages) they have read. */
    public final Map<Integer, java.util.Set<Integer>> noticeRead = new LinkedHashMap<>();
    /** People a user invited: user_id (the inviter), identity (1 user, 2 rider), register_mobile, tigger_name, create_time. */
    public final List<Map<String, Object>> invitations = new ArrayList<>();
    /** Rewards earned by sharing: user_id, identity, coupon_id, price, create_time. */
    public final List<Map<String, Object>> rewards = new ArrayList<>();
    /** What QRC_IMAGE shares: share_title, share_description, share_icon; the link carries the user's id. */
    public final Map<String, Object> shareSetting = Json.map("share_title", "邀请好友得优惠券",
            "share_description", "注册下单即得奖励", "share_icon", "");
    /** The football promo switch GET_FOOTBALL answers: autoload (1 on), option_value (its link). */
    public final Map<String, Object> football = Json.map("autoload", 0, "option_value", "");
    /** Salespeople: business_manager_id, user_id, business_name, reward (percent of an order), qrcode_url. */
    public final List<Map<String, Object>> ywyManagers = new ArrayList<>();
    /** Orders a salesperson brought: business_manager_id, user_name, avatar, order_amount, order_number, create_time. */
    public final List<Map<String, Object>> ywyOrders = new ArrayList<>();
    /** Users a salesperson recommended: business_manager_id, user_name, mobile, avatar, create_time. */
    public final List<Map<String, Object>> ywyRecommends = new ArrayList<>();
    /** Salesperson withdrawals: business_manager_id, money, type (1 Alipay, 2 WeChat), account, status (0 pending), create_time. */
    public final List<Map<String, Object>> ywyWithdrawals = new ArrayList<>();

    /** Adds a wallet bill (row of bills): change_type 1 income / 2 expense, kind 3 order income, 4 activity income,
     * 5 failed payment, 6 withdrawal, 0 other (the YU_E_DETAIL_NEW type filter); is_refund_all 1 refunded in full. */
    public Map<String, Object> addBill(int userId, int changeType, double amount, String text, int kind, String orderNumber) {
        Map<String, Object> b = Json.map("user_id", userId, "change_type", changeType, "purse_amount", yuan(amount),
                "purse_type_text", text, "kind", kind, "order_number", orderNumber == null ? "" : orderNumber,
                "change_time", now(), "is_refund_all", 2, "deduct_money", "0.00", "pay_method", 0);
        bills.add(b);
        return b;
    }

    /** An amount of yuan as the app shows it ("12.50"). */
    public static String yuan(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    // ---- Home: service areas, riders on duty, vehicles, home coupons, release, queue orders ----
    /* Rows of messages (NOTICE_HOME, NOTICE_DETAIL) and of coupons (COUPON_GET adds them) have the keys told in Mine's block. */
    /** Service areas (agents): admin_id (digits), pid (its city's admin_id; "0" for a city), province, city,
     * district ("" for the whole city), capital (the city's initial), lat/lon (the agent's office), radius (km),
     * grey_switch, help_work and help_line_up (yuan per hour of errand and queue service; "0" off), extend
     * (AdminBean.ExtendBean keys, with freight_types). */
    public final List<Map<String, Object>> areas = new ArrayList<>();
    /** Riders on duty: dispatch_id, admin_id, lat, lon, current_vehicle (2 e-bike, 3 tricycle, 4 van, 5 truck). */
    public final List<Map<String, Object>> riders = new ArrayList<>();
    /** The freight vehicles (VehicleInfoBean keys). */
    public final List<Map<String, Object>> vehicles = new ArrayList<>(List.of(
            Json.map("id", 2, "vehicle", "电动车", "load", "20公斤", "length", "0.5*0.4*0.4米", "volume", "0.1方", "thumb_img", "",
                    "describe", "文件、鲜花、蛋糕", "load_more", "载重20公斤", "volume_more", "长宽高0.5*0.4*0.4米"),
            Json.map("id", 3, "vehicle", "三轮车", "load", "500公斤", "length", "1.8*1.2*1.0米", "volume", "2.2方", "thumb_img", "",
                    "describe", "家电、小件家具", "load_more", "载重500公斤", "volume_more", "长宽高1.8*1.2*1.0米"),
            Json.map("id", 4, "vehicle", "面包车", "load", "1吨", "length", "2.5*1.4*1.2米", "volume", "4.2方", "thumb_img", "",
                    "describe", "搬家、批量货物", "load_more", "载重1吨", "volume_more", "长宽高2.5*1.4*1.2米"),
            Json.map("id", 5, "vehicle", "货车", "load", "3吨", "length", "4.2*1.8*1.8米", "volume", "13.6方", "thumb_img", "",
                    "describe", "大件家具、建材", "load_more", "载重3吨", "volume_more", "长宽高4.2*1.8*1.8米")));
    /** Coupons an area hands out in the home pop-up (HomeCouponBean keys: coupon_id, admin_id, title, type 1 money
     * off / 2 discount, money, full_money, discount, height_money, limit_type 1 fixed dates (start_time in seconds,
     * end_date) or else after_days), num (how many are left). */
    public final List<Map<String, Object>> couponOffers = new ArrayList<>();
    /** The latest release CHECK_VERSION answers (CheckVersionBean keys). */
    public final Map<String, Object> release = Json.map("android_last_version", "1.0.0", "android_is_show", 1,
            "android_must_update", 0, "android_update_url", "", "android_update_info", List.of());
    /** Help-buy categories (GET_HELP_WORK_NAME): name, image, list (what can be bought). */
    public final List<Map<String, Object>> helpBuyClasses = new ArrayList<>(List.of(
            Json.map("name", "买药", "image", "", "list", List.of("感冒药", "退烧药", "创可贴")),
            Json.map("name", "买饭", "image", "", "list", List.of("早餐", "午餐", "夜宵"))));
    /** admin_id to the shop-coupon note GET_SHOP_COUPONINT shows once a day. */
    public final Map<String, String> shopCouponNotes = new LinkedHashMap<>();
    /** The maintenance notice WEI_HU answers while set. */
    public String maintenance;
    /** Per user_id, the push id BIND_PUSH registered. */
    public final Map<Integer, String> pushIds = new LinkedHashMap<>();

    {
        addArea("12", "济南市", "", 36.651, 117.120, 40).putAll(Json.map("province", "山东省", "capital", "J"));
        addArea("13", "济南市", "历下区", 36.666, 117.076, 6).put("province", "山东省");
        addArea("20", "青岛市", "", 36.067, 120.383, 40).putAll(Json.map("province", "山东省", "capital", "Q"));
        for (int i = 0; i < 4; i++)
            riders.add(Json.map("dispatch_id", String.valueOf(9001 + i), "admin_id", "13", "lat", 36.66 + i * 0.004,
                    "lon", 117.07, "current_vehicle", i < 3 ? 2 : 4));
    }

    /** Adds a service area (a district's pid is its city's admin_id) with the usual switches: send tab on,
     * freight types 3, 4, 5, errands 20 and queueing 15 yuan an hour. */
    public Map<String, Object> addArea(String adminId, String city, String district, double lat, double lon, double radiusKm) {
        Object pid = "0";
        for (Map<String, Object> c : areas) if (!district.isEmpty() && city.equals(c.get("city")) && "".equals(c.get("district"))) pid = c.get("admin_id");
        Map<String, Object> a = Json.map("admin_id", adminId, "pid", pid, "province", "", "city", city,
                "district", district, "capital", "", "lat", lat, "lon", lon, "radius", radiusKm, "grey_switch", 0,
                "help_work", "20", "help_line_up", "15", "extend", Json.map("open_bangsong", 1, "freight_switch", 1,
                        "freight_switch_only", 0, "freight_name", "货运", "zhuan_switch", 0, "freight_types", new ArrayList<>(List.of(3, 4, 5))));
        areas.add(a);
        return a;
    }

    // ---- Orders: partner shops, fees, search history (orders, coupons, bills: see Orders) ----
    /** Partner shops GET_SHOP_LIST answers by distance (CooperationShopBean keys). */
    public final List<Map<String, Object>> shops = new ArrayList<>(List.of(
            Json.map("shop_name", "泉城便利店", "shop_detail", "历下区泉城路12号", "shop_moreaddress", "一楼", "shop_lat", "36.6555",
                    "shop_lon", "117.1250", "tel", "053100000001"),
            Json.map("shop_name", "大明湖药房", "shop_detail", "历下区明湖路8号", "shop_moreaddress", "", "shop_lat", "36.6700",
                    "shop_lon", "117.0260", "tel", "053100000002"),
            Json.map("shop_name", "青岛海鲜市场", "shop_detail", "市南区香港中路1号", "shop_moreaddress", "", "shop_lat", "36.0670",
                    "shop_lon", "120.3830", "tel", "053200000003")));
    /** Fees on an order (tips, surcharges, rider rewards, added time, address changes): order_fee_id, order_id,
     * user_id, kind (tip, surcharge, reward, time, address), fee, reason, paid (1 paid), time. */
    public final List<Map<String, Object>> fees = new ArrayList<>();
    /** Phones searched for orders, newest first: user_id, mobile. */
    public final List<Map<String, Object>> searchHistory = new ArrayList<>();
    /** The reasons CancelOrderActivity offers (GET_CANCEL_ORDER_INFO). */
    public final List<String> cancelReasons = new ArrayList<>(List.of("计划有变，不需要了", "信息填写错误", "骑手接单太慢", "其他原因"));

    // ---- Addresses: saved addresses are rows of addresses (user_id, address_id, latitude, longitude,
    // address_name, moreaddress (the place's detail line), detail_address (floor, room), user_name, tel, poi_uid 1 default / -1) ----
    /** Places the user confirmed on the map (USER_SEARCH_ADDRESS), newest first: user_id, latitude, longitude, address, detail_address. */
    public final List<Map<String, Object>> placeHistory = new ArrayList<>();
    /** Per user_id, the common addresses taken off the lists: side (2 sending, 3 receiving) + "|" + the address's key. */
    public final Map<Integer, java.util.Set<String>> hiddenCommon = new LinkedHashMap<>();

    // ---- Legacy (the older version): recharge cards (its other methods share the rows above) ----
    /** Recharge cards by card number: card_password, money (yuan), used (1 once redeemed, then user_id). */
    public final Map<String, Map<String, Object>> rechargeCards = new LinkedHashMap<>(Map.of(
            "8800000001", Json.map("card_password", "123456", "money", "50", "used", 0)));

    // ---- Merchant: price systems, package receivers being quoted, delivery platforms (photo orders are orders: see Merchant) ----
    /** Per admin_id, the price systems a merchant chooses between (BUSINESS_PRICE_TYPE: business_id, tag_name, is_default); fewer than two: no choice. */
    public final Map<String, List<Map<String, Object>>> priceTypes = new LinkedHashMap<>();
    /** Package receivers quoted and not yet ordered, by order_number (PACKAGE_ORDER_CREATE_SINGLE; see Merchant). */
    public final Map<String, Map<String, Object>> packageDrafts = new LinkedHashMap<>();
    /** Per user_id, the delivery platforms: ele_bind, ele_switch, kry_bind, kry_switch, mt_bind, mt_switch (bind 1 bound, switch 1 automatic). */
    public final Map<Integer, Map<String, Object>> platforms = new LinkedHashMap<>();
    /** Platform authorisations handed out and not yet called back, by their state code: user_id, platform (ele, kry). */
    public final Map<String, Map<String, Object>> platformAuths = new LinkedHashMap<>();

    // ---- LegacyOrders: the merchant's orders on delivery platforms (the older version's company orders) ----
    /** Platform orders waiting for a delivery: user_id (the merchant), order_id (the platform's), source ("eleme"), consignee,
     * phone, address, delivery_geo ("lat,lng"), shop_name, shop_address, shop_geo, total_price (the goods), create_time
     * (seconds), remark {description, groups: [{items: [{name, quantity, total}]}]}, send_order_id (its delivery order once sent). */
    public final List<Map<String, Object>> thirdOrders = new ArrayList<>();
}
