/*
 * Holds one user's profile and account data: identity and contact, wallet and counters, location,
 * shop details, login tokens and times, account status, and city and level ids. It is a plain
 * mutable holder in which every field starts null and changes only through its setter. Balances,
 * counts and ids are strings, and several fields are typed Object, so callers must parse or
 * type-check before use.
 */
package com.ixsalia.imv.moudle.bean;

public class UserInfo {
    private String user_id;

    /**
     * Stored exactly as given; no trimming or length check is applied.
     */
    private String user_name;

    /**
     * Held as text; parse before arithmetic, so "10.50" becomes 10.5 through Double.parseDouble,
     * while null throws NullPointerException.
     */
    private String purse_balance;

    /**
     * comp_order_num and recommend_person_count are counts kept as strings; Integer.parseInt
     * throws NumberFormatException on null or on text like "3.0".
     */
    private String comp_order_num;
    private String recommend_person_count;
    /**
     * validate_code, birth, region, latitude, longitude, the shop fields other than is_shop,
     * jpush_id, freeze_reason, place_up_time and assign are all Object-typed, so they accept any
     * value and need a runtime type check before casting.
     */
    private Object validate_code;
    private String avatar;
    private String sex;
    private Object birth;
    private Object region;
    /**
     * Unlike PickBean's double lat and lng, these are Object-typed and null until set, so
     * converting them needs a type check first.
     */
    private Object latitude;
    private Object longitude;
    /**
     * is_shop is a string, not a boolean; compare it with equals, and expect null when unset.
     */
    private String is_shop;
    private Object shop_name;
    private Object shop_address;
    private Object shop_latit;
    private Object shop_longit;
    private Object shop_scope;
    /**
     * state is a string separate from account_status; this class keeps no link between them.
     */
    private String state;
    private Object jpush_id;
    /**
     * token and w_token are separate strings; setting one does not change the other.
     */
    private String token;
    private String w_token;

    /**
     * mobile is held as text, so a leading zero or plus sign survives unchanged; no format check
     * is applied.
     */
    private String mobile;
    private String growth_value; //成长值
    private String points_value; //积分值

    /**
     * Both login times are unparsed strings; nothing here checks that the first login precedes the
     * last.
     */
    private String last_login_time;
    private String first_login_time;

    /**
     * freeze_reason is stored separately and is not cleared when setAccount_status changes the
     * status.
     */
    private String account_status; //用户账号状态
    private Object freeze_reason; //冻结原因
    private Object place_up_time;
    private String regist_time;    //注册时间
    /**
     * user_level_id, city_id and province_id are ids held as strings and passed through unchanged.
     */
    private String user_level_id;
    /**
     * praise is held as a string, so parse it before numeric comparison: "9" sorts after "10" as
     * text.
     */
    private String praise;
    private String city_id;
    private String province_id;

    /**
     * Stored apart from city_id; nothing here keeps the two consistent or splits this string into
     * separate ids.
     */
    private String city_ids;   //可接单城市ids

    /**
     * An amount string separate from recommend_person_count; no relation between the two is kept.
     */
    private String recommend_amount;

    private Object assign;


    /**
     * register_cityname is text stored apart from city_id.
     */
    private String register_cityname;
    /**
     * vip is a string, not a boolean; its allowed values are not defined here.
     */
    private String vip;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPurse_balance() {
        return purse_balance;
    }

    public void setPurse_balance(String purse_balance) {
        this.purse_balance = purse_balance;
    }

    public String getComp_order_num() {
        return comp_order_num;
    }

    public void setComp_order_num(String comp_order_num) {
        this.comp_order_num = comp_order_num;
    }

    public String getRecommend_person_count() {
        return recommend_person_count;
    }

    public void setRecommend_person_count(String recommend_person_count) {
        this.recommend_person_count = recommend_person_count;
    }

    public String getRecommend_amount() {
        return recommend_amount;
    }

    public void setRecommend_amount(String recommend_amount) {
        this.recommend_amount = recommend_amount;
    }

    public String getGrowth_value() {
        return growth_value;
    }

    public void setGrowth_value(String growth_value) {
        this.growth_value = growth_value;
    }

    public String getPraise() {
        return praise;
    }

    public void setPraise(String praise) {
        this.praise = praise;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_level_id() {
        return user_level_id;
    }

    public void setUser_level_id(String user_level_id) {
        this.user_level_id = user_level_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getAccount_status() {
        return account_status;
    }

    public void setAccount_status(String account_status) {
        this.account_status = account_status;
    }

    public String getRegist_time() {
        return regist_time;
    }

    public void setRegist_time(String regist_time) {
        this.regist_time = regist_time;
    }

    public Object getFreeze_reason() {
        return freeze_reason;
    }

    public void setFreeze_reason(Object freeze_reason) {
        this.freeze_reason = freeze_reason;
    }

    public Object getPlace_up_time() {
        return place_up_time;
    }

    public void setPlace_up_time(Object place_up_time) {
        this.place_up_time = place_up_time;
    }

    public Object getValidate_code() {
        return validate_code;
    }

    public void setValidate_code(Object validate_code) {
        this.validate_code = validate_code;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Object getBirth() {
        return birth;
    }

    public void setBirth(Object birth) {
        this.birth = birth;
    }

    public Object getRegion() {
        return region;
    }

    public void setRegion(Object region) {
        this.region = region;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public Object getLongitude() {
        return longitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public String getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(String is_shop) {
        this.is_shop = is_shop;
    }

    public Object getShop_name() {
        return shop_name;
    }

    public void setShop_name(Object shop_name) {
        this.shop_name = shop_name;
    }

    public Object getShop_address() {
        return shop_address;
    }

    public void setShop_address(Object shop_address) {
        this.shop_address = shop_address;
    }

    public Object getShop_latit() {
        return shop_latit;
    }

    public void setShop_latit(Object shop_latit) {
        this.shop_latit = shop_latit;
    }

    public Object getShop_longit() {
        return shop_longit;
    }

    public void setShop_longit(Object shop_longit) {
        this.shop_longit = shop_longit;
    }

    public Object getShop_scope() {
        return shop_scope;
    }

    public void setShop_scope(Object shop_scope) {
        this.shop_scope = shop_scope;
    }

    public Object getJpush_id() {
        return jpush_id;
    }

    public void setJpush_id(Object jpush_id) {
        this.jpush_id = jpush_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getW_token() {
        return w_token;
    }

    public void setW_token(String w_token) {
        this.w_token = w_token;
    }

    public String getFirst_login_time() {
        return first_login_time;
    }

    public void setFirst_login_time(String first_login_time) {
        this.first_login_time = first_login_time;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public String getPoints_value() {
        return points_value;
    }

    public void setPoints_value(String points_value) {
        this.points_value = points_value;
    }

    public Object getAssign() {
        return assign;
    }

    public void setAssign(Object assign) {
        this.assign = assign;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity_ids() {
        return city_ids;
    }

    public void setCity_ids(String city_ids) {
        this.city_ids = city_ids;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getRegister_cityname() {
        return register_cityname;
    }

    public void setRegister_cityname(String register_cityname) {
        this.register_cityname = register_cityname;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
