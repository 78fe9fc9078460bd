/*
 * Most public methods are aliases that forward to one builder, and most requests come from option.
 * option takes the base params from createParams, adds the name/value pairs, and sets "sign" to
 * the comma list of those names. It then wraps everything in a RequestOption. The session fields
 * are read from CCSApplication.userInfo and currentLocation each time a request is built, so login
 * and location must be in place first. The default address goes into a PrefsHelper under seven
 * fixed keys: saveAddress writes them, createPickBean(PrefsHelper) reads them, and
 * clearDefaultAddress removes them. The static priceBean holds one PriceBean for the whole process
 * until clearCache.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixsalia.imv.CCSApplication;
import com.ixsalia.imv.R;
import com.ixsalia.imv.moudle.bean.AddressBean;
import com.ixsalia.imv.moudle.bean.CurrentLoacation;
import com.ixsalia.imv.moudle.bean.HelpMeBuyTopBean;
import com.ixsalia.imv.moudle.bean.PickBean;
import com.ixsalia.imv.moudle.bean.PriceBean;
import com.ixsalia.imv.moudle.bean.SuggestionAddreeInfo;
import com.ixsalia.imv.utils.http.HttpConfig;
import com.ixsalia.imv.utils.http.OkGoUtils;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Builds the older version's requests. Every request is a form POST with "method", "time" (the
 * common value), the session's "token" and "app_cert", its fields, and "sign": the list of the
 * signed field names (there is no signing digest). Also turns addresses into PickBeans, keeps the
 * stored default address and the order being made, and a few screen helpers.
 */
public final class RequestFactory {
    /**
     * Process-wide slot shared by every caller. savePriceBean replaces it, and clearCache and its
     * aliases set it back to null.
     */
    private static PriceBean priceBean;

    private RequestFactory() {
    }

    // ---- the common value: the request time, "yyyy-MM-dd HH:mm:ss"

    public static String currentTime() {
        // A new formatter on each call means calls on different threads never share
        // SimpleDateFormat's mutable state. The time is in the device's zone, with seconds.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * Each alias formats the clock again, so two calls can differ. A caller that passes "time" to
     * both createParams and createSignMap should call once and reuse the value.
     */
    public static String commonParams() { return currentTime(); }
    public static String commonParam() { return currentTime(); }
    public static String commonArg() { return currentTime(); }
    public static String getCommonParam() { return currentTime(); }
    public static String getCommonParams() { return currentTime(); }
    public static String createBaseParams() { return currentTime(); }
    public static String timestamp() { return currentTime(); }
    public static String requestTime() { return currentTime(); }
    public static String getNonce() { return currentTime(); }

    // ---- the params every request starts with

    public static HttpParams createParams(String method, String time) {
        // The four keys are put in a fixed order: method, time, token, app_cert.
        HttpParams params = new HttpParams();
        params.put("method", method);
        params.put("time", time);
        // With no logged-in user, the token is null rather than absent or an empty string.
        params.put("token", CCSApplication.userInfo == null ? null : CCSApplication.userInfo.getToken());
        // app_cert comes from the stored location object, and is null until a location has been
        // set.
        params.put("app_cert", CCSApplication.currentLocation == null ? null : CCSApplication.currentLocation.getAppcert());
        return params;
    }

    /**
     * All four names build the same params as createParams.
     */
    public static HttpParams buildParams(String method, String time) { return createParams(method, time); }
    public static HttpParams buildHttpParams(String method, String time) { return createParams(method, time); }
    public static HttpParams createHttpParams(String method, String time) { return createParams(method, time); }
    public static HttpParams baseParams(String method, String time) { return createParams(method, time); }

    // ---- the map of signed values a caller fills beside the params

    public static Map<String, String> createSignMap(String method, String time) {
        // LinkedHashMap keeps insertion order, so the map always iterates as method, time, then
        // whatever the caller adds, in that order.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("method", method);
        map.put("time", time);
        return map;
    }

    /**
     * Every alias in this group returns a new map holding only method and time.
     */
    public static Map<String, String> buildSignMap(String method, String time) { return createSignMap(method, time); }
    public static Map<String, String> buildParamMap(String method, String time) { return createSignMap(method, time); }
    public static Map<String, String> createParamMap(String method, String time) { return createSignMap(method, time); }
    public static Map<String, String> createSignParams(String method, String time) { return createSignMap(method, time); }
    public static Map<String, String> buildSignedMap(String method, String time) { return createSignMap(method, time); }
    public static Map<String, String> baseSignMap(String method, String time) { return createSignMap(method, time); }
    public static Map<String, String> signedParams(String method, String time) { return createSignMap(method, time); }
    public static Map<String, String> signParams(String method, String time) { return createSignMap(method, time); }

    // ---- the signed field names ("a,b,c") and the sign

    public static String signKeys(String keys) {
        // Only spaces are removed: "a, b ,c" becomes "a,b,c". Tabs and other whitespace stay.
        return keys.replace(" ", "");
    }

    /**
     * Each alias only strips spaces; none of them splits, encodes or joins.
     */
    public static String splitKeys(String keys) { return signKeys(keys); }
    public static String parseKeys(String keys) { return signKeys(keys); }
    public static String parseSignKeys(String keys) { return signKeys(keys); }
    public static String getSignKeys(String keys) { return signKeys(keys); }
    public static String encode(String keys) { return signKeys(keys); }
    public static String joinKeys(String keys) { return signKeys(keys); }
    public static String signKey(String keys) { return signKeys(keys); }

    /** "method" and the signed field names; values stays unsigned (there is no digest). */
    public static String sign(String keys, Map<String, String> values) {
        // The result is the list of signed field names, always starting with "method". Keys
        // "mobile" give "method,mobile", and "" gives "method". time, token and app_cert are never
        // listed.
        return keys.isEmpty() ? "method" : "method," + keys;
    }

    /**
     * All three aliases ignore the map just as sign does, so null can be passed.
     */
    public static String createSign(String keys, Map<String, String> values) { return sign(keys, values); }
    public static String buildSign(String keys, Map<String, String> values) { return sign(keys, values); }
    public static String signParams(String keys, Map<String, String> values) { return sign(keys, values); }

    // ---- ready-made requests

    /** method plus the given name, value pairs, all signed. */
    private static OkGoUtils.RequestOption option(Context context, String method, String... fields) {
        // fields must come in name, value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException when fields[i + 1] is read.
        HttpParams params = createParams(method, currentTime());
        StringBuilder keys = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            params.put(fields[i], fields[i + 1]);
            // No comma goes before the first name. E.g. "page","2" gives params method, time,
            // token, app_cert, page=2, and keys "page".
            keys.append(i == 0 ? "" : ",").append(fields[i]);
        }
        // sign is put last, after all fields, so it lists only the names added in this loop, plus
        // "method".
        params.put("sign", sign(keys.toString(), null));
        // Only the context and the params are set here. The caller sends the request through
        // OkGoUtils.
        OkGoUtils.RequestOption option = new OkGoUtils.RequestOption();
        option.context = context;
        option.httpParams = params;
        return option;
    }

    /**
     * With no fields, the sign is just "method".
     */
    public static OkGoUtils.RequestOption createBaseOption(Context context, String method) { return option(context, method); }
    public static OkGoUtils.RequestOption buildOption(Context context, String method) { return option(context, method); }
    public static OkGoUtils.RequestOption buildRequest(Context context, String method) { return option(context, method); }
    public static OkGoUtils.RequestOption postOption(Context context, String method) { return option(context, method); }
    public static OkGoUtils.RequestOption createRequest(Context context, String method) { return option(context, method); }

    /**
     * The parameters are mobile before method, the reverse of option's order.
     */
    public static OkGoUtils.RequestOption createSmsOption(Context context, String mobile, String method) {
        return option(context, method, "mobile", mobile);
    }

    /**
     * Both aliases keep createSmsOption's argument order.
     */
    public static OkGoUtils.RequestOption buildMobileCodeRequest(Context context, String mobile, String method) {
        return createSmsOption(context, mobile, method);
    }

    public static OkGoUtils.RequestOption createMobileRequest(Context context, String mobile, String method) {
        return createSmsOption(context, mobile, method);
    }

    /**
     * page is sent as text, exactly as passed.
     */
    public static OkGoUtils.RequestOption pageOption(Context context, String method, String page) {
        return option(context, method, "page", page);
    }

    /**
     * All three page aliases build the same request with only "page" signed.
     */
    public static OkGoUtils.RequestOption createPageRequest(Context context, String method, String page) {
        return pageOption(context, method, page);
    }

    public static OkGoUtils.RequestOption orderListRequest(Context context, String method, String page) {
        return pageOption(context, method, page);
    }

    public static OkGoUtils.RequestOption buildPageRequest(Context context, String method, String page) {
        return pageOption(context, method, page);
    }

    /** The merchant's orders in one state. */
    public static OkGoUtils.RequestOption buildCompanyOrderList(Context context, String status, String page) {
        // status and page are signed in that order, so sign is "method,status,page".
        return option(context, HttpConfig.COMPANY_ORDER_LIST_STATUS, "status", status, "page", page);
    }

    public static OkGoUtils.RequestOption createOrderListRequest(Context context, String status, String page) {
        return buildCompanyOrderList(context, status, page);
    }

    /** The user's coupons: status 1 usable, 2 used, 3 expired. */
    public static OkGoUtils.RequestOption couponList(Context context, String status, String page) {
        return option(context, HttpConfig.COUPON_LIST, "status", status, "page", page);
    }

    /**
     * Both aliases keep the status, page argument order.
     */
    public static OkGoUtils.RequestOption couponListOption(Context context, String status, String page) {
        return couponList(context, status, page);
    }

    public static OkGoUtils.RequestOption buildRequestOption(Context context, String status, String page) {
        return couponList(context, status, page);
    }

    /** The coupons handed out where the user is. */
    public static OkGoUtils.RequestOption couponOption(Context context, String lat, String lng) {
        // Coordinates are passed as text here, unlike agentIdOption, which converts doubles.
        return option(context, HttpConfig.COUPON_MAIN_LIST, "latitude", lat, "longitude", lng);
    }

    public static OkGoUtils.RequestOption createCouponRequest(Context context, String lat, String lng) {
        return couponOption(context, lat, lng);
    }

    /** The user's coupons usable for an order. */
    public static OkGoUtils.RequestOption couponOption(Context context, String adminId, String cateId, String range, String vehicle, String money) {
        // Five fields, all signed in the order given.
        return option(context, HttpConfig.COUPON_ORDER_LIST, "admin_id", adminId, "cate_id", cateId, "range", range,
                "vehicle", vehicle, "money", money);
    }

    /**
     * Same request as the five-field couponOption, under two more names.
     */
    public static OkGoUtils.RequestOption couponListOption(Context context, String adminId, String cateId, String range, String vehicle, String money) {
        return couponOption(context, adminId, cateId, range, vehicle, money);
    }

    public static OkGoUtils.RequestOption buildCouponOption(Context context, String adminId, String cateId, String range, String vehicle, String money) {
        return couponOption(context, adminId, cateId, range, vehicle, money);
    }

    /** The agent (admin) serving a point. */
    public static OkGoUtils.RequestOption agentIdOption(Context context, double lat, double lng) {
        // The doubles become text by concatenation, e.g. 31.5 becomes "31.5". user_id is null when
        // nobody is logged in.
        return option(context, HttpConfig.Agent_id, "latitude", lat + "", "longitude", lng + "", "user_id", userId());
    }

    /**
     * adminIdOption is the same agent lookup.
     */
    public static OkGoUtils.RequestOption adminIdOption(Context context, double lat, double lng) {
        return agentIdOption(context, lat, lng);
    }

    /** Whether the agent is open for business now. */
    public static OkGoUtils.RequestOption serviceCheckOption(Context context, String adminId) {
        // Only admin_id is signed.
        return option(context, HttpConfig.ADMIN_TIME, "admin_id", adminId);
    }

    /**
     * Both aliases give the same business-hours check.
     */
    public static OkGoUtils.RequestOption agentStatusOption(Context context, String adminId) {
        return serviceCheckOption(context, adminId);
    }

    public static OkGoUtils.RequestOption checkAdminOption(Context context, String adminId) {
        return serviceCheckOption(context, adminId);
    }

    /** The goods types (businesses) of an order type near a point. */
    public static OkGoUtils.RequestOption typeListOption(Context context, String lat, String lng, String type, String adminId) {
        // Four fields: latitude, longitude, type, admin_id.
        return option(context, HttpConfig.Get_Goods_Type, "latitude", lat, "longitude", lng, "type", type, "admin_id", adminId);
    }

    /**
     * Both aliases build the same goods-type request.
     */
    public static OkGoUtils.RequestOption topBusinessOption(Context context, String lat, String lng, String type, String adminId) {
        return typeListOption(context, lat, lng, type, adminId);
    }

    public static OkGoUtils.RequestOption helpMeBuyTopOption(Context context, String lat, String lng, String type, String adminId) {
        return typeListOption(context, lat, lng, type, adminId);
    }

    /** The price of an order being made. */
    public static OkGoUtils.RequestOption priceOption(Context context, HelpMeBuyTopBean bean, String sendLat, String sendLng,
                                                      String reciLat, String reciLng, String time, String orderType,
                                                      String vehicle, String couponDetailId) {
        // bean must not be null, since admin_id and business_id come from it. "terminal" is always
        // "1", and user_id comes from the session.
        return option(context, HttpConfig.Get_Order_Price, "admin_id", bean.getAdmin_id(), "business_id", bean.getBusiness_id(),
                "vehicle", vehicle, "order_type", orderType, "user_id", userId(), "send_latit", sendLat, "send_longit", sendLng,
                "reci_latit", reciLat, "reci_longit", reciLng, "reservation_time", time, "coupon_detail_id", couponDetailId,
                "terminal", "1");
    }

    /** Makes an order; incubator and invoice are "1" yes or "2" no. */
    public static OkGoUtils.RequestOption createOrderOption(Context context, HelpMeBuyTopBean bean, PickBean send, PickBean reci,
                                                            String sendLat, String sendLng, String reciLat, String reciLng,
                                                            String time, String orderType, String vehicle, String couponDetailId,
                                                            String realAmount, String couponMoney, String remark, String incubator,
                                                            String invoice, String givePrice) {
        // Unlike createParams, this reads CCSApplication.currentLocation without a null check, so
        // a location with its send and reci address ids must be set before calling. A PickBean's
        // address_name becomes the *_address field, its address becomes *_address_floor, and its
        // more becomes *_details_address. The receiver's name is sent as collect_name.
        return option(context, HttpConfig.Create_Order, "business_id", bean.getBusiness_id(), "admin_id", bean.getAdmin_id(),
                "vehicle", vehicle, "order_type", orderType, "send_latit", sendLat, "send_longit", sendLng,
                "reci_latit", reciLat, "reci_longit", reciLng,
                "send_address", send.getAddress_name(), "send_address_floor", send.getAddress(), "send_details_address", send.getMore(),
                "send_name", send.getPerson_name(), "send_mobile", send.getPhone(),
                "reci_address", reci.getAddress_name(), "reci_address_floor", reci.getAddress(), "reci_details_address", reci.getMore(),
                "collect_name", reci.getPerson_name(), "reci_mobile", reci.getPhone(),
                "real_amount", realAmount, "user_id", userId(), "reservation_time", time, "res_type", bean.getType_name(),
                "remark", remark, "is_incubator", incubator, "is_invoice", invoice, "give_price", givePrice,
                "coupon_detail_id", couponDetailId, "coupon_money", couponMoney,
                "send_address_id", CCSApplication.currentLocation.getSend_address_id(),
                "reci_address_id", CCSApplication.currentLocation.getReci_address_id(), "terminal", "1");
    }

    /** Records the price breakdown of a just-made order. */
    public static OkGoUtils.RequestOption payOption(Context context, PriceBean price, String orderId, String totalMoney,
                                                    String couponMoney, String vehicle) {
        // price must not be null: kilometers, start, base, distance and order money are all read
        // from it. coupon_money and total_money come from the caller.
        return option(context, HttpConfig.ADD_MONEY_DETAIL, "order_id", orderId, "kilometers", price.getKilometers(),
                "start_price", price.getStart_price(), "base_price", price.getBase_price(), "money", price.getMoney(),
                "order_money", price.getOrder_money(), "coupon_money", couponMoney, "total_money", totalMoney, "vehicle", vehicle);
    }

    /**
     * Same price-breakdown request under another name.
     */
    public static OkGoUtils.RequestOption confirmOrderOption(Context context, PriceBean price, String orderId, String totalMoney,
                                                             String couponMoney, String vehicle) {
        return payOption(context, price, orderId, totalMoney, couponMoney, vehicle);
    }

    /** Whether an order can still be paid or cancelled. */
    public static OkGoUtils.RequestOption orderStatusOption(Context context, String orderId) {
        // Only order_id is signed.
        return option(context, HttpConfig.ORDER_STATUS, "order_id", orderId);
    }

    /**
     * The five aliases below all send the same status query. None of them cancels or pays.
     */
    public static OkGoUtils.RequestOption orderStatusRequest(Context context, String orderId) {
        return orderStatusOption(context, orderId);
    }

    public static OkGoUtils.RequestOption buildOrderStatus(Context context, String orderId) {
        return orderStatusOption(context, orderId);
    }

    public static OkGoUtils.RequestOption buildStatusOption(Context context, String orderId) {
        return orderStatusOption(context, orderId);
    }

    public static OkGoUtils.RequestOption buildCancelOption(Context context, String orderId) {
        return orderStatusOption(context, orderId);
    }

    public static OkGoUtils.RequestOption createQueryOption(Context context, String orderId) {
        return orderStatusOption(context, orderId);
    }

    /** Cancels a paid order with its refund: 0 WeChat, 1 wallet, 2 Alipay. */
    public static OkGoUtils.RequestOption cancelOrderOption(Context context, String orderId, int refund) {
        // Any refund value other than 0 or 1 picks the Alipay method, e.g. 5 gives ALIPAY_REFUND.
        String method = refund == 0 ? HttpConfig.WECHAT_REFUND : refund == 1 ? HttpConfig.WALLET_REFUND : HttpConfig.ALIPAY_REFUND;
        return option(context, method, "order_id", orderId);
    }

    /**
     * The four aliases all pick the refund method from the same int.
     */
    public static OkGoUtils.RequestOption cancelOrderRequest(Context context, String orderId, int refund) {
        return cancelOrderOption(context, orderId, refund);
    }

    public static OkGoUtils.RequestOption buildCancelOrder(Context context, String orderId, int refund) {
        return cancelOrderOption(context, orderId, refund);
    }

    public static OkGoUtils.RequestOption buildOrderOption(Context context, String orderId, int refund) {
        return cancelOrderOption(context, orderId, refund);
    }

    public static OkGoUtils.RequestOption buildPayOption(Context context, String orderId, int refund) {
        return cancelOrderOption(context, orderId, refund);
    }

    /** Cancels an unpaid order (its payment time ran out). */
    public static OkGoUtils.RequestOption buildReceiveOption(Context context, String orderId) {
        // This sends the Cancle_Order method with only order_id signed, and no refund method is
        // chosen.
        return option(context, HttpConfig.Cancle_Order, "order_id", orderId);
    }

    /**
     * Both aliases send the same cancel request.
     */
    public static OkGoUtils.RequestOption claimRewardOption(Context context, String orderId) {
        return buildReceiveOption(context, orderId);
    }

    public static OkGoUtils.RequestOption claimRequest(Context context, String orderId) {
        return buildReceiveOption(context, orderId);
    }

    /** Binds the order socket's client id to the user. */
    public static OkGoUtils.RequestOption buildBindClientOption(Context context, String clientId) {
        // The client id comes from the socket connection, and only client_id is signed.
        return option(context, HttpConfig.BANG_DING_SOCKET, "client_id", clientId);
    }

    private static String userId() {
        // Null when nobody is logged in, and passed on as is into user_id.
        return CCSApplication.userInfo == null ? null : CCSApplication.userInfo.getUser_id();
    }

    // ---- PickBeans

    public static PickBean createPickBean(double lat, double lng, String addressName, String address, String more,
                                          String person, String phone) {
        // Every value goes through the PickBean builder in one chain, in the order the parameters
        // are given.
        return new PickBean.Builder().setLat(lat).setLng(lng).setAddress_name(addressName).setAddress(address)
                .setMore(more).setPerson_name(person).setPhone(phone).build();
    }

    /**
     * Same as the seven-argument createPickBean.
     */
    public static PickBean buildPickBean(double lat, double lng, String addressName, String address, String more,
                                         String person, String phone) {
        return createPickBean(lat, lng, addressName, address, more, person, phone);
    }

    public static PickBean createPickBean(CurrentLoacation location) {
        // A location has no detail field, so "more" is always the empty string.
        return createPickBean(location.getLat(), location.getLng(), location.getName(), location.getAddress(), "",
                location.getPersion_name(), location.getMobile());
    }

    /**
     * Alias of the CurrentLoacation version.
     */
    public static PickBean fromLocation(CurrentLoacation location) { return createPickBean(location); }

    /** The default address stored by saveAddress. */
    public static PickBean createPickBean(PrefsHelper prefs) {
        // Keys never saved read back as "". For the coordinates, "" fails to parse and becomes 0,
        // so with nothing stored this gives a PickBean at 0, 0 with empty texts.
        return createPickBean(toDouble(prefs.get("latitude", "")), toDouble(prefs.get("longitude", "")),
                prefs.get("address_name", "").toString(), prefs.get("address", "").toString(), prefs.get("more", "").toString(),
                prefs.get("name", "").toString(), prefs.get("phone", "").toString());
    }

    /**
     * Both aliases read the same seven stored keys.
     */
    public static PickBean readPickBean(PrefsHelper prefs) { return createPickBean(prefs); }
    public static PickBean fromPrefs(PrefsHelper prefs) { return createPickBean(prefs); }

    public static PickBean createPickBean(SuggestionAddreeInfo info) {
        SuggestionAddreeInfo.LocationBean at = info.getLocation();
        // With no location, both coordinates are 0. Person and phone are always "", since a
        // suggestion carries neither.
        return createPickBean(at == null ? 0 : at.getLat(), at == null ? 0 : at.getLng(), info.getName(), info.getAddress(),
                "", "", "");
    }

    /**
     * Alias of the SuggestionAddreeInfo version.
     */
    public static PickBean toPickBean(SuggestionAddreeInfo info) { return createPickBean(info); }

    private static double toDouble(Object value) {
        try {
            // "31.2" gives 31.2, and "abc" or "" gives 0.
            return Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- the stored default address and the order being made

    public static void saveAddress(PrefsHelper prefs, AddressBean address) {
        // Values pass through PrefsHelper.put, so numbers such as the latitude are stored as text.
        // A null getter removes that key, which later reads back as "".
        prefs.put("address_name", address.getAddress_name());
        prefs.put("address", address.getMoreaddress());
        prefs.put("more", address.getDetail_address());
        prefs.put("latitude", address.getLatitude());
        prefs.put("longitude", address.getLongitude());
        prefs.put("name", address.getUser_name());
        prefs.put("phone", address.getTel());
    }

    /**
     * Same seven keys as saveAddress.
     */
    public static void saveDefaultAddress(PrefsHelper prefs, AddressBean address) { saveAddress(prefs, address); }

    public static void clearDefaultAddress(PrefsHelper prefs) {
        // The same seven keys that saveAddress writes. Putting null removes each one.
        for (String key : new String[]{"address_name", "address", "more", "latitude", "longitude", "name", "phone"}) {
            prefs.put(key, null);
        }
    }

    /** Drops the stored default address; the address list stores the server's default again when it loads. */
    public static void savePrefs(PrefsHelper prefs) { clearDefaultAddress(prefs); }

    public static void savePriceBean(PriceBean price) {
        // Stores the reference only, with no copy. A later call replaces it.
        priceBean = price;
    }

    public static void clearCache() {
        // Only the price is cleared. The stored address is left alone.
        priceBean = null;
    }

    /**
     * Both names only null the stored price.
     */
    public static void resetOrderParams() { clearCache(); }
    public static void onOrderCreated() { clearCache(); }

    // ---- screens

    /**
     * A map heading a scrolling page: drags on the map move the map, not the page; mode 1 lets the
     * page header be dragged too, mode 0 does not.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setupScroll(Activity activity, MapView mapView, AppBarLayout appBar, final NestedScrollView scrollView, int mode) {
        // Runs on every touch of the map.
        mapView.setOnTouchListener((v, event) -> {
            // While a finger is down, the scroll view may not take the gesture, so drags pan the
            // map. On ACTION_UP the block is lifted and the page scrolls again.
            scrollView.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            // The same block goes to the map's direct parent, which may be a different view than
            // scrollView.
            v.getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
            // Returning false leaves the event to the map's own handling, so panning and zoom
            // still work.
            return false;
        });
        // The drag rule needs a CoordinatorLayout parent. Otherwise mode has no effect.
        if (appBar.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    // Any mode other than 1 acts like 0, so the header cannot be dragged.
                    return mode == 1;
                }
            });
            ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).setBehavior(behavior);
        }
    }

    /**
     * Both aliases pass every argument straight through, including the activity, which setupScroll
     * does not use.
     */
    public static void setupMapScroll(Activity activity, MapView mapView, AppBarLayout appBar, NestedScrollView scrollView, int mode) {
        setupScroll(activity, mapView, appBar, scrollView, mode);
    }

    public static void setupScrollBehavior(Activity activity, MapView mapView, AppBarLayout appBar, NestedScrollView scrollView, int mode) {
        setupScroll(activity, mapView, appBar, scrollView, mode);
    }

    public static void loadImage(Context context, String url, CircleImageView view) {
        // Loads the url into the round image view with the person placeholder and dontAnimate
        // passed as options.
        ImageLoader.with(context).load(url).apply(new ImageOptions().placeholder(R.mipmap.order_person_image).dontAnimate()).into(view);
    }

    /**
     * Same as loadImage.
     */
    public static void loadAvatar(Context context, String url, CircleImageView view) { loadImage(context, url, view); }

    /** Seconds since 1970 → "yyyy-MM-dd HH:mm"; other text stays as it is. */
    public static String formatTime(String time) {
        try {
            // The text is trimmed, read as whole seconds, and multiplied by 1000 for milliseconds.
            // It is formatted to the minute in the device's zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(time.trim()) * 1000));
        } catch (RuntimeException e) {
            // Non-numeric text throws NumberFormatException and comes back unchanged. A null also
            // ends here, through the caught NullPointerException, and returns null.
            return time;
        }
    }

    public static String formatPaymentTime(String time) {
        // The fixed label and a space are always put first, even when the time text could not be
        // parsed.
        return "支付时间 " + formatTime(time);
    }
}
