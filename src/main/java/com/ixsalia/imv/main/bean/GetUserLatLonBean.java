/*
 * Carries one record of 119 values, every one held as a String in a private field and reached only
 * through that field's own public getter and setter. No method reads or writes any field but its
 * own, so the fields share no state and calls may come in any order. Nothing is parsed, checked,
 * trimmed or defaulted: a getter hands back exactly the reference last passed to the matching
 * setter, and a field never set reads as null. Amounts, counts, distances, times, switches and the
 * agent_lon/agent_lat pair are all text here, so any conversion falls to whoever reads them.
 */
package com.ixsalia.imv.main.bean;

/**
 * Mutable holder with only the implicit no-argument constructor, so a new instance starts with all
 * 119 fields null and is filled one setter at a time. It does not override equals, hashCode or
 * toString, so two instances holding identical strings are still unequal under equals and land in
 * different hash buckets. No method is synchronized, so an instance filled on one thread and read
 * on another needs ordering supplied from outside.
 */
public class GetUserLatLonBean {

    /**
     * Every field below is private and starts as null. The getter names keep the underscore, so
     * the standard JavaBeans naming rule (strip "get", lower-case the first letter) turns
     * getSettle_shop_dispatch into the property settle_shop_dispatch, the same spelling as this
     * field. Any rename must change field, getter and setter together, or the derived property
     * name drifts from the field name.
     */
    private String settle_shop_dispatch;
    private String insured_price;
    private String is_photo_order;
    private String can_order;
    private String id;
    /**
     * Money values such as this one are stored as text, so no arithmetic is possible without
     * conversion. new java.math.BigDecimal("12.50") keeps the two decimal places exactly, while
     * Double.parseDouble("12.50") yields the binary double nearest 12.5. Both throw on null or on
     * an empty string.
     */
    private String bond_money;
    private String freight_switch;
    private String insured_highest;
    private String freight_types;
    private String route_type;
    private String share_takeorder;
    private String three_electric_vehicle;
    private String help_work;
    private String admin_id;
    private String to_store_distance;
    /**
     * Count values are also kept as text. Integer.parseInt("5") gives 5, but
     * Integer.parseInt("5.0") and Integer.parseInt("") throw NumberFormatException, and
     * parseInt(null) throws as well. Read such a field only through a conversion that can cope
     * with every one of those inputs.
     */
    private String order_count_limit;
    private String dispatch_delivered;
    private String refuse_num;
    private String bread_vehicle;
    private String dispatch_temperature;
    private String baigebao_switch;
    private String is_today;
    private String freight_vehicle;
    private String business_status;
    private String transfer_infinite;
    private String photo_order_all;
    private String rider_income_parttime;
    private String superiors_id;
    private String not_receive_notice_time;
    private String insure_money;
    /**
     * Only the setter writes this field, and only the getter reads it. Double.parseDouble("120.5")
     * turns the stored text into 120.5, Double.parseDouble(null) throws NullPointerException, and
     * Double.parseDouble("") throws NumberFormatException. No range is checked, so a value outside
     * -180 to 180 is stored just as given.
     */
    private String agent_lon;//经度
    private String expected_switch;
    private String take_photo_order;
    private String take_freight_collect;
    private String retention_distance;
    private String electric_vehicle;
    private String transfer_switch;
    private String fixed_income;
    private String freight_switch_only;
    private String photo_order_price;
    private String van;
    private String on_the_way_auto;
    private String hour;
    private String receiving_limit;
    private String grab_order;
    private String rider_income;
    private String holiday_money;
    private String push_delay_interval;
    private String zhuan_switch;
    private String auto_dispatch_switch;
    private String fixed_income_parttime;
    private String double_price_switch;
    private String auto_cancel_order_switch;
    private String insured_highest_price;
    private String freight_name;
    private String change_dispatch_time;
    private String route_optimization;
    private String delivery_time;
    /**
     * Switch values are text, not booleans. Boolean.parseBoolean returns true only for "true" in
     * any letter case, so "1", "yes", an empty string and null all read as false. Any other
     * encoding has to be compared with equals against the exact stored string.
     */
    private String delivery_switch;
    private String reassign_time;
    private String tostore_notice_switch;
    private String insure_scale;
    private String photo_order_min_balance;
    private String bond_quota;
    private String dispatch_log_back;
    private String auto_switch;
    private String freight_collect_switch;
    private String transfer_count;
    private String cancel_order_distance;
    private String ad_plan_switch;
    private String on_the_way;
    private String order_tostore_confirm;
    private String zhuan_step;
    private String delivered_distance;
    private String help_work_proportion;
    private String dispatch_level;
    private String ontheway_switch;
    private String add_money;
    private String order_number;
    private String present_fee;
    /**
     * Start and end times are two independent strings. The bean never checks that both are set or
     * that one comes before the other, and it parses neither into a date or time type.
     */
    private String end_time;
    private String bad_wheather_time;
    private String rank_head;
    private String auto_cancel_order;
    private String start_time;
    private String user_force_cancel_time;
    private String transfer_time;
    private String user_force_cancel_order;
    private String bad_wather_money;
    private String insure_open;
    private String auto_distance;
    private String user_login;
    private String guarantee_money;
    /**
     * Set separately from agent_lon, with no shared setter. A reader can therefore meet a state
     * where one coordinate is set and the other is still null, and must check both before using
     * them as a point. No range is checked, so a value outside -90 to 90 is kept as given.
     */
    private String agent_lat;//纬度
    private String push_order_count;
    private String to_store_position_price;
    private String rider_income_type;
    private String bad_wheather_time_confirm;
    private String photo_order_switch;
    private String put_forward;
    private String time_data;
    private String transfer_count_part;
    private String check_time;
    private String zdlife_delivery_switch;
    private String photo_order_distance;
    private String take_switch;
    private String help_line_up;
    private String appointment_money;
    private String custom_money;
    private String hot_map_switch;
    private String distance_error;
    private String user_sms_switch;
    private String task_mod;
    private String insured_data;
    private String on_the_way_distance;
    private String retention_dec_price;
    private String cancle_order_price;
    private String order_taking_confirm;
    /**
     * Last field. Like every field above it, it has exactly one getter and one setter below,
     * following the same order as the declarations.
     */
    private String reservation_time;

    /**
     * Returns the stored reference itself. String is immutable, so a caller holding this value
     * cannot change the bean's state through it. Only setSettle_shop_dispatch can change it.
     */
    public String getSettle_shop_dispatch() {
        return settle_shop_dispatch;
    }

    /**
     * Accepts any String, including null and "", and keeps it unchanged. Passing null returns the
     * field to the state it had before any set.
     */
    public void setSettle_shop_dispatch(String settle_shop_dispatch) {
        this.settle_shop_dispatch = settle_shop_dispatch;
    }

    public String getInsured_price() {
        return insured_price;
    }

    public void setInsured_price(String insured_price) {
        this.insured_price = insured_price;
    }

    public String getIs_photo_order() {
        return is_photo_order;
    }

    public void setIs_photo_order(String is_photo_order) {
        this.is_photo_order = is_photo_order;
    }

    public String getCan_order() {
        return can_order;
    }

    public void setCan_order(String can_order) {
        this.can_order = can_order;
    }

    /**
     * Returns null until setId is called. Because the value is a String, two ids must be compared
     * with equals; == compares references and can be false for equal text.
     */
    public String getId() {
        return id;
    }

    /**
     * Overwrites the previous id with no check for blank or duplicate values across instances.
     * Each instance keeps its own id, and nothing here ties one bean to another.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getBond_money() {
        return bond_money;
    }

    public void setBond_money(String bond_money) {
        this.bond_money = bond_money;
    }

    /**
     * Returns the raw text. For example, a stored "1" makes
     * Boolean.parseBoolean(getFreight_switch()) false even though the text is non-empty.
     */
    public String getFreight_switch() {
        return freight_switch;
    }

    public void setFreight_switch(String freight_switch) {
        this.freight_switch = freight_switch;
    }

    public String getInsured_highest() {
        return insured_highest;
    }

    public void setInsured_highest(String insured_highest) {
        this.insured_highest = insured_highest;
    }

    public String getFreight_types() {
        return freight_types;
    }

    public void setFreight_types(String freight_types) {
        this.freight_types = freight_types;
    }

    public String getRoute_type() {
        return route_type;
    }

    public void setRoute_type(String route_type) {
        this.route_type = route_type;
    }

    public String getShare_takeorder() {
        return share_takeorder;
    }

    public void setShare_takeorder(String share_takeorder) {
        this.share_takeorder = share_takeorder;
    }

    public String getThree_electric_vehicle() {
        return three_electric_vehicle;
    }

    public void setThree_electric_vehicle(String three_electric_vehicle) {
        this.three_electric_vehicle = three_electric_vehicle;
    }

    public String getHelp_work() {
        return help_work;
    }

    public void setHelp_work(String help_work) {
        this.help_work = help_work;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getTo_store_distance() {
        return to_store_distance;
    }

    public void setTo_store_distance(String to_store_distance) {
        this.to_store_distance = to_store_distance;
    }

    /**
     * Returns the text as set. A caller that needs a number must handle null, empty and
     * non-integer text, as described for the field.
     */
    public String getOrder_count_limit() {
        return order_count_limit;
    }

    public void setOrder_count_limit(String order_count_limit) {
        this.order_count_limit = order_count_limit;
    }

    public String getDispatch_delivered() {
        return dispatch_delivered;
    }

    public void setDispatch_delivered(String dispatch_delivered) {
        this.dispatch_delivered = dispatch_delivered;
    }

    public String getRefuse_num() {
        return refuse_num;
    }

    /**
     * Stores the value without parsing, so a non-numeric string such as "abc" is accepted here.
     * The failure only shows later, in whatever code converts it.
     */
    public void setRefuse_num(String refuse_num) {
        this.refuse_num = refuse_num;
    }

    public String getBread_vehicle() {
        return bread_vehicle;
    }

    public void setBread_vehicle(String bread_vehicle) {
        this.bread_vehicle = bread_vehicle;
    }

    public String getDispatch_temperature() {
        return dispatch_temperature;
    }

    public void setDispatch_temperature(String dispatch_temperature) {
        this.dispatch_temperature = dispatch_temperature;
    }

    public String getBaigebao_switch() {
        return baigebao_switch;
    }

    public void setBaigebao_switch(String baigebao_switch) {
        this.baigebao_switch = baigebao_switch;
    }

    public String getIs_today() {
        return is_today;
    }

    public void setIs_today(String is_today) {
        this.is_today = is_today;
    }

    public String getFreight_vehicle() {
        return freight_vehicle;
    }

    public void setFreight_vehicle(String freight_vehicle) {
        this.freight_vehicle = freight_vehicle;
    }

    public String getBusiness_status() {
        return business_status;
    }

    public void setBusiness_status(String business_status) {
        this.business_status = business_status;
    }

    public String getTransfer_infinite() {
        return transfer_infinite;
    }

    public void setTransfer_infinite(String transfer_infinite) {
        this.transfer_infinite = transfer_infinite;
    }

    public String getPhoto_order_all() {
        return photo_order_all;
    }

    public void setPhoto_order_all(String photo_order_all) {
        this.photo_order_all = photo_order_all;
    }

    public String getRider_income_parttime() {
        return rider_income_parttime;
    }

    public void setRider_income_parttime(String rider_income_parttime) {
        this.rider_income_parttime = rider_income_parttime;
    }

    public String getSuperiors_id() {
        return superiors_id;
    }

    public void setSuperiors_id(String superiors_id) {
        this.superiors_id = superiors_id;
    }

    public String getNot_receive_notice_time() {
        return not_receive_notice_time;
    }

    public void setNot_receive_notice_time(String not_receive_notice_time) {
        this.not_receive_notice_time = not_receive_notice_time;
    }

    public String getInsure_money() {
        return insure_money;
    }

    public void setInsure_money(String insure_money) {
        this.insure_money = insure_money;
    }

    /**
     * Returns the longitude text exactly as last set, including any surrounding spaces.
     * Double.parseDouble trims leading and trailing whitespace before parsing, so " 120.5 " still
     * gives 120.5.
     */
    public String getAgent_lon() {
        return agent_lon;
    }

    /**
     * Writes only agent_lon. Moving the point to a new location needs a matching setAgent_lat
     * call, or the two coordinates describe different places.
     */
    public void setAgent_lon(String agent_lon) {
        this.agent_lon = agent_lon;
    }

    public String getExpected_switch() {
        return expected_switch;
    }

    public void setExpected_switch(String expected_switch) {
        this.expected_switch = expected_switch;
    }

    public String getTake_photo_order() {
        return take_photo_order;
    }

    public void setTake_photo_order(String take_photo_order) {
        this.take_photo_order = take_photo_order;
    }

    public String getTake_freight_collect() {
        return take_freight_collect;
    }

    public void setTake_freight_collect(String take_freight_collect) {
        this.take_freight_collect = take_freight_collect;
    }

    public String getRetention_distance() {
        return retention_distance;
    }

    public void setRetention_distance(String retention_distance) {
        this.retention_distance = retention_distance;
    }

    public String getElectric_vehicle() {
        return electric_vehicle;
    }

    public void setElectric_vehicle(String electric_vehicle) {
        this.electric_vehicle = electric_vehicle;
    }

    public String getTransfer_switch() {
        return transfer_switch;
    }

    public void setTransfer_switch(String transfer_switch) {
        this.transfer_switch = transfer_switch;
    }

    public String getFixed_income() {
        return fixed_income;
    }

    public void setFixed_income(String fixed_income) {
        this.fixed_income = fixed_income;
    }

    public String getFreight_switch_only() {
        return freight_switch_only;
    }

    public void setFreight_switch_only(String freight_switch_only) {
        this.freight_switch_only = freight_switch_only;
    }

    public String getPhoto_order_price() {
        return photo_order_price;
    }

    public void setPhoto_order_price(String photo_order_price) {
        this.photo_order_price = photo_order_price;
    }

    public String getVan() {
        return van;
    }

    public void setVan(String van) {
        this.van = van;
    }

    public String getOn_the_way_auto() {
        return on_the_way_auto;
    }

    public void setOn_the_way_auto(String on_the_way_auto) {
        this.on_the_way_auto = on_the_way_auto;
    }

    /**
     * Returns the text stored for hour. Because nothing limits it to a range or format, a reader
     * cannot assume it falls between 0 and 23 without checking.
     */
    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getReceiving_limit() {
        return receiving_limit;
    }

    public void setReceiving_limit(String receiving_limit) {
        this.receiving_limit = receiving_limit;
    }

    public String getGrab_order() {
        return grab_order;
    }

    public void setGrab_order(String grab_order) {
        this.grab_order = grab_order;
    }

    public String getRider_income() {
        return rider_income;
    }

    public void setRider_income(String rider_income) {
        this.rider_income = rider_income;
    }

    public String getHoliday_money() {
        return holiday_money;
    }

    public void setHoliday_money(String holiday_money) {
        this.holiday_money = holiday_money;
    }

    public String getPush_delay_interval() {
        return push_delay_interval;
    }

    public void setPush_delay_interval(String push_delay_interval) {
        this.push_delay_interval = push_delay_interval;
    }

    /**
     * Returns the stored text, null if never set. Like every getter here, it has no side effects,
     * so calling it repeatedly or in any order returns the same value until the setter runs.
     */
    public String getZhuan_switch() {
        return zhuan_switch;
    }

    public void setZhuan_switch(String zhuan_switch) {
        this.zhuan_switch = zhuan_switch;
    }

    public String getAuto_dispatch_switch() {
        return auto_dispatch_switch;
    }

    public void setAuto_dispatch_switch(String auto_dispatch_switch) {
        this.auto_dispatch_switch = auto_dispatch_switch;
    }

    public String getFixed_income_parttime() {
        return fixed_income_parttime;
    }

    public void setFixed_income_parttime(String fixed_income_parttime) {
        this.fixed_income_parttime = fixed_income_parttime;
    }

    public String getDouble_price_switch() {
        return double_price_switch;
    }

    public void setDouble_price_switch(String double_price_switch) {
        this.double_price_switch = double_price_switch;
    }

    public String getAuto_cancel_order_switch() {
        return auto_cancel_order_switch;
    }

    public void setAuto_cancel_order_switch(String auto_cancel_order_switch) {
        this.auto_cancel_order_switch = auto_cancel_order_switch;
    }

    public String getInsured_highest_price() {
        return insured_highest_price;
    }

    public void setInsured_highest_price(String insured_highest_price) {
        this.insured_highest_price = insured_highest_price;
    }

    public String getFreight_name() {
        return freight_name;
    }

    public void setFreight_name(String freight_name) {
        this.freight_name = freight_name;
    }

    public String getChange_dispatch_time() {
        return change_dispatch_time;
    }

    public void setChange_dispatch_time(String change_dispatch_time) {
        this.change_dispatch_time = change_dispatch_time;
    }

    public String getRoute_optimization() {
        return route_optimization;
    }

    public void setRoute_optimization(String route_optimization) {
        this.route_optimization = route_optimization;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getDelivery_switch() {
        return delivery_switch;
    }

    public void setDelivery_switch(String delivery_switch) {
        this.delivery_switch = delivery_switch;
    }

    /**
     * Time-like values come back as plain text. Turning them into a duration or timestamp is left
     * entirely to the caller, and the caller must also choose the unit.
     */
    public String getReassign_time() {
        return reassign_time;
    }

    public void setReassign_time(String reassign_time) {
        this.reassign_time = reassign_time;
    }

    public String getTostore_notice_switch() {
        return tostore_notice_switch;
    }

    public void setTostore_notice_switch(String tostore_notice_switch) {
        this.tostore_notice_switch = tostore_notice_switch;
    }

    public String getInsure_scale() {
        return insure_scale;
    }

    public void setInsure_scale(String insure_scale) {
        this.insure_scale = insure_scale;
    }

    public String getPhoto_order_min_balance() {
        return photo_order_min_balance;
    }

    public void setPhoto_order_min_balance(String photo_order_min_balance) {
        this.photo_order_min_balance = photo_order_min_balance;
    }

    public String getBond_quota() {
        return bond_quota;
    }

    public void setBond_quota(String bond_quota) {
        this.bond_quota = bond_quota;
    }

    public String getDispatch_log_back() {
        return dispatch_log_back;
    }

    public void setDispatch_log_back(String dispatch_log_back) {
        this.dispatch_log_back = dispatch_log_back;
    }

    public String getAuto_switch() {
        return auto_switch;
    }

    public void setAuto_switch(String auto_switch) {
        this.auto_switch = auto_switch;
    }

    public String getFreight_collect_switch() {
        return freight_collect_switch;
    }

    public void setFreight_collect_switch(String freight_collect_switch) {
        this.freight_collect_switch = freight_collect_switch;
    }

    /**
     * Count text as set. Integer.parseInt("2") gives 2. A value beyond Integer.MAX_VALUE, such as
     * "3000000000", throws NumberFormatException, while Long.parseLong accepts it.
     */
    public String getTransfer_count() {
        return transfer_count;
    }

    public void setTransfer_count(String transfer_count) {
        this.transfer_count = transfer_count;
    }

    public String getCancel_order_distance() {
        return cancel_order_distance;
    }

    public void setCancel_order_distance(String cancel_order_distance) {
        this.cancel_order_distance = cancel_order_distance;
    }

    public String getAd_plan_switch() {
        return ad_plan_switch;
    }

    public void setAd_plan_switch(String ad_plan_switch) {
        this.ad_plan_switch = ad_plan_switch;
    }

    public String getOn_the_way() {
        return on_the_way;
    }

    public void setOn_the_way(String on_the_way) {
        this.on_the_way = on_the_way;
    }

    public String getOrder_tostore_confirm() {
        return order_tostore_confirm;
    }

    public void setOrder_tostore_confirm(String order_tostore_confirm) {
        this.order_tostore_confirm = order_tostore_confirm;
    }

    public String getZhuan_step() {
        return zhuan_step;
    }

    public void setZhuan_step(String zhuan_step) {
        this.zhuan_step = zhuan_step;
    }

    public String getDelivered_distance() {
        return delivered_distance;
    }

    public void setDelivered_distance(String delivered_distance) {
        this.delivered_distance = delivered_distance;
    }

    public String getHelp_work_proportion() {
        return help_work_proportion;
    }

    public void setHelp_work_proportion(String help_work_proportion) {
        this.help_work_proportion = help_work_proportion;
    }

    public String getDispatch_level() {
        return dispatch_level;
    }

    public void setDispatch_level(String dispatch_level) {
        this.dispatch_level = dispatch_level;
    }

    public String getOntheway_switch() {
        return ontheway_switch;
    }

    public void setOntheway_switch(String ontheway_switch) {
        this.ontheway_switch = ontheway_switch;
    }

    /**
     * Money text as set. new BigDecimal("3") and new BigDecimal("3.00") compare equal with
     * compareTo but not with equals, because their scales differ, so comparisons of converted
     * amounts should use compareTo.
     */
    public String getAdd_money() {
        return add_money;
    }

    public void setAdd_money(String add_money) {
        this.add_money = add_money;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getPresent_fee() {
        return present_fee;
    }

    public void setPresent_fee(String present_fee) {
        this.present_fee = present_fee;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getBad_wheather_time() {
        return bad_wheather_time;
    }

    public void setBad_wheather_time(String bad_wheather_time) {
        this.bad_wheather_time = bad_wheather_time;
    }

    public String getRank_head() {
        return rank_head;
    }

    public void setRank_head(String rank_head) {
        this.rank_head = rank_head;
    }

    public String getAuto_cancel_order() {
        return auto_cancel_order;
    }

    public void setAuto_cancel_order(String auto_cancel_order) {
        this.auto_cancel_order = auto_cancel_order;
    }

    public String getStart_time() {
        return start_time;
    }

    /**
     * Stores the start time without comparing it to end_time. Setting start_time later than
     * end_time is accepted as is.
     */
    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getUser_force_cancel_time() {
        return user_force_cancel_time;
    }

    public void setUser_force_cancel_time(String user_force_cancel_time) {
        this.user_force_cancel_time = user_force_cancel_time;
    }

    public String getTransfer_time() {
        return transfer_time;
    }

    public void setTransfer_time(String transfer_time) {
        this.transfer_time = transfer_time;
    }

    public String getUser_force_cancel_order() {
        return user_force_cancel_order;
    }

    public void setUser_force_cancel_order(String user_force_cancel_order) {
        this.user_force_cancel_order = user_force_cancel_order;
    }

    public String getBad_wather_money() {
        return bad_wather_money;
    }

    public void setBad_wather_money(String bad_wather_money) {
        this.bad_wather_money = bad_wather_money;
    }

    public String getInsure_open() {
        return insure_open;
    }

    public void setInsure_open(String insure_open) {
        this.insure_open = insure_open;
    }

    public String getAuto_distance() {
        return auto_distance;
    }

    public void setAuto_distance(String auto_distance) {
        this.auto_distance = auto_distance;
    }

    public String getUser_login() {
        return user_login;
    }

    public void setUser_login(String user_login) {
        this.user_login = user_login;
    }

    /**
     * Returns the stored money text. Null and "" are distinct states here, and each one fails
     * BigDecimal conversion in its own way: NullPointerException for null and
     * NumberFormatException for "".
     */
    public String getGuarantee_money() {
        return guarantee_money;
    }

    public void setGuarantee_money(String guarantee_money) {
        this.guarantee_money = guarantee_money;
    }

    /**
     * Returns the latitude text. It pairs with getAgent_lon only by the caller's choice, because
     * no method returns both at once.
     */
    public String getAgent_lat() {
        return agent_lat;
    }

    /**
     * Writes only agent_lat and leaves agent_lon as it was. Setting both coordinates to null
     * clears the point entirely.
     */
    public void setAgent_lat(String agent_lat) {
        this.agent_lat = agent_lat;
    }

    public String getPush_order_count() {
        return push_order_count;
    }

    public void setPush_order_count(String push_order_count) {
        this.push_order_count = push_order_count;
    }

    public String getTo_store_position_price() {
        return to_store_position_price;
    }

    public void setTo_store_position_price(String to_store_position_price) {
        this.to_store_position_price = to_store_position_price;
    }

    public String getRider_income_type() {
        return rider_income_type;
    }

    public void setRider_income_type(String rider_income_type) {
        this.rider_income_type = rider_income_type;
    }

    public String getBad_wheather_time_confirm() {
        return bad_wheather_time_confirm;
    }

    public void setBad_wheather_time_confirm(String bad_wheather_time_confirm) {
        this.bad_wheather_time_confirm = bad_wheather_time_confirm;
    }

    /**
     * Switch text as set. It reads as true through Boolean.parseBoolean only when the stored text
     * is "true" ignoring case.
     */
    public String getPhoto_order_switch() {
        return photo_order_switch;
    }

    public void setPhoto_order_switch(String photo_order_switch) {
        this.photo_order_switch = photo_order_switch;
    }

    public String getPut_forward() {
        return put_forward;
    }

    public void setPut_forward(String put_forward) {
        this.put_forward = put_forward;
    }

    public String getTime_data() {
        return time_data;
    }

    public void setTime_data(String time_data) {
        this.time_data = time_data;
    }

    public String getTransfer_count_part() {
        return transfer_count_part;
    }

    public void setTransfer_count_part(String transfer_count_part) {
        this.transfer_count_part = transfer_count_part;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getZdlife_delivery_switch() {
        return zdlife_delivery_switch;
    }

    public void setZdlife_delivery_switch(String zdlife_delivery_switch) {
        this.zdlife_delivery_switch = zdlife_delivery_switch;
    }

    /**
     * Distance text as set. The unit is not fixed anywhere in this class, so code comparing it
     * with another distance must bring both to the same unit first.
     */
    public String getPhoto_order_distance() {
        return photo_order_distance;
    }

    public void setPhoto_order_distance(String photo_order_distance) {
        this.photo_order_distance = photo_order_distance;
    }

    public String getTake_switch() {
        return take_switch;
    }

    public void setTake_switch(String take_switch) {
        this.take_switch = take_switch;
    }

    public String getHelp_line_up() {
        return help_line_up;
    }

    public void setHelp_line_up(String help_line_up) {
        this.help_line_up = help_line_up;
    }

    public String getAppointment_money() {
        return appointment_money;
    }

    public void setAppointment_money(String appointment_money) {
        this.appointment_money = appointment_money;
    }

    public String getCustom_money() {
        return custom_money;
    }

    public void setCustom_money(String custom_money) {
        this.custom_money = custom_money;
    }

    public String getHot_map_switch() {
        return hot_map_switch;
    }

    public void setHot_map_switch(String hot_map_switch) {
        this.hot_map_switch = hot_map_switch;
    }

    /**
     * Returns the stored text unchanged. No tolerance or numeric range is applied here.
     */
    public String getDistance_error() {
        return distance_error;
    }

    public void setDistance_error(String distance_error) {
        this.distance_error = distance_error;
    }

    public String getUser_sms_switch() {
        return user_sms_switch;
    }

    public void setUser_sms_switch(String user_sms_switch) {
        this.user_sms_switch = user_sms_switch;
    }

    public String getTask_mod() {
        return task_mod;
    }

    public void setTask_mod(String task_mod) {
        this.task_mod = task_mod;
    }

    public String getInsured_data() {
        return insured_data;
    }

    public void setInsured_data(String insured_data) {
        this.insured_data = insured_data;
    }

    public String getOn_the_way_distance() {
        return on_the_way_distance;
    }

    public void setOn_the_way_distance(String on_the_way_distance) {
        this.on_the_way_distance = on_the_way_distance;
    }

    /**
     * Price text as set. If it is read through BigDecimal, a leading "+" or "-" sign is accepted,
     * so a negative value set here survives conversion.
     */
    public String getRetention_dec_price() {
        return retention_dec_price;
    }

    public void setRetention_dec_price(String retention_dec_price) {
        this.retention_dec_price = retention_dec_price;
    }

    public String getCancle_order_price() {
        return cancle_order_price;
    }

    public void setCancle_order_price(String cancle_order_price) {
        this.cancle_order_price = cancle_order_price;
    }

    public String getOrder_taking_confirm() {
        return order_taking_confirm;
    }

    public void setOrder_taking_confirm(String order_taking_confirm) {
        this.order_taking_confirm = order_taking_confirm;
    }

    /**
     * Returns the last field's value, null until setReservation_time runs.
     */
    public String getReservation_time() {
        return reservation_time;
    }

    /**
     * Final setter. Like the other 118, it only assigns its own field, so adding a new field means
     * adding its own getter and setter pair in the same pattern.
     */
    public void setReservation_time(String reservation_time) {
        this.reservation_time = reservation_time;
    }
}
