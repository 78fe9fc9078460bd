/*
 * Key strings for values stored by the app: session data (token, role, user id, mobile), latitude
 * and longitude pairs, first-use and guide flags, city and address choices, and payment and
 * privacy flags. Every string in this class is distinct, so no two settings share a stored slot.
 * ROLE and ADMIN_ID repeat the strings of the same-named constants in CustomConfigs.
 */
package com.hl.base.app;

/**
 * SP相关 配置
 */
public class SPConfigs {

    public static final String TOKEN = "token";
    public static final String ROLE = "role";
    public static final String USER_ID = "user_id";
    /**
     * Latitude and longitude live under separate keys, here and in the NOW_CITY_ and CITY_ADMIN_
     * pairs, so a location update has to write both keys of its pair.
     */
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final String NOW_CITY_LAT = "now_city_lat";
    public static final String NOW_CITY_LNG = "now_city_lng";
    public static final String CITY = "city";
    public static final String MOBILE = "mobile";
    public static final String FIRST_USE = "first_use";

    public static final String ADMIN_ID = "admin_id";


    //新手引导
    //首页
    public static final String HOME_GUIDE = "home_guide";
    public static final String ORDER_GUIDE = "order_guide";
    public static final String MINE_GUIDE = "mine_guide";
    public static final String HISTORY_GUIDE = "history_guide";
    public static final String FIRST_USER_GUIDE = "first_user_guide";

    public static final String REFUSE_DIALOG = "refuse_dialog";
    public static final String CITY_ADMIN = "city_admin";
    public static final String CITY_ADMIN_LAT = "city_admin_lat";
    public static final String CITY_ADMIN_LNG = "city_admin_lng";
    public static final String ADDRESS_CHOOSE = "address_choose";
    public static final String NOW_CHOOSE = "now_choose";
    public static final String HUO_YUN = "huo_yun";
    public static final String BIG_USER_SET = "big_user_set";
    /**
     * CITY_ADMIN, CITY_ADMIN_NEW and CITY_ADMIN_NEW_NEW are three separate slots. Changing any
     * string makes earlier stored values under the old key unreachable.
     */
    public static final String CITY_ADMIN_NEW_NEW = "city_admin_new_new";
    public static final String CITY_ADMIN_NEW = "city_admin_new";
    public static final String WECHAT_PAY_MSG = "wechat_pay_msg";
    public static final String WECHAT_PAY = "wechat_pay";
    public static final String SEND_ORDER = "send_order"; //是否是帮送订单
    public static final String CITY_INPUT_CITY = "city_input_city";
    public static final String IS_SHOW_PRIVATE = "is_show_private";
    public static final String APP_CERT = "app_cert";
}
