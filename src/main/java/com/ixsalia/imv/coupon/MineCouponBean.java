/*
 * Carries one of the user's coupons between screens as a Parcelable. The Parcel constructor and
 * writeToParcel handle the same 26 fields in the same order, so they must change together. Unlike
 * CouponBean, it has no id or reason list, and each surcharge is its own int flag instead of the
 * canyu/nocanyu lists.
 */
package com.ixsalia.imv.coupon;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of my coupons (COUPON_LIST). type: 1 unused, 2 used, 3 expired, 4 not started;
 * coupon_type 2 = discount, else money off. can_*: 0 = that surcharge is not covered.
 */
public class MineCouponBean implements Parcelable {

    /**
     * Only 1–4 are given meanings; any other value is carried through unchanged.
     */
    private int type;
    private int coupon_num;
    private int coupon_type;
    /**
     * Amounts are strings as received; parse them before comparing or adding.
     */
    private String discount;
    private String money;
    private String full_money;
    private String height_money;
    private String min_discount;
    private String title;
    private String start_date;
    private String end_date;
    private int range;
    private String res_type_name;
    private int vehicle;
    private int can_use;
    private String can_starttime;
    private String can_endtime;
    private String week;
    private String terminal;
    /**
     * The seven surcharge flags are the last seven ints of the parcel, in this field order.
     */
    private int can_bad_wather;
    private int can_night;
    private int can_custom;
    private int can_holiday;
    private int can_goods_kg;
    private int can_add;
    private int can_appointment;

    /**
     * Every read mirrors a write by type and position. Swapping end_date and range on one side,
     * for example, would read an int where a string was written and misplace all later fields.
     */
    protected MineCouponBean(Parcel in) {
        type = in.readInt();
        coupon_num = in.readInt();
        coupon_type = in.readInt();
        discount = in.readString();
        money = in.readString();
        full_money = in.readString();
        height_money = in.readString();
        min_discount = in.readString();
        title = in.readString();
        start_date = in.readString();
        end_date = in.readString();
        range = in.readInt();
        res_type_name = in.readString();
        vehicle = in.readInt();
        // can_use is a single int, separate from the seven surcharge flags that follow terminal.
        can_use = in.readInt();
        can_starttime = in.readString();
        can_endtime = in.readString();
        week = in.readString();
        terminal = in.readString();
        can_bad_wather = in.readInt();
        can_night = in.readInt();
        can_custom = in.readInt();
        can_holiday = in.readInt();
        can_goods_kg = in.readInt();
        can_add = in.readInt();
        can_appointment = in.readInt();
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling; renaming it or hiding it
     * breaks Intent extras that carry this type.
     */
    public static final Creator<MineCouponBean> CREATOR = new Creator<MineCouponBean>() {
        @Override
        public MineCouponBean createFromParcel(Parcel in) {
            return new MineCouponBean(in);
        }

        @Override
        public MineCouponBean[] newArray(int size) {
            // Slots start null until the caller fills them.
            return new MineCouponBean[size];
        }
    };

    public int getType() {
        return type;
    }

    public int getCoupon_num() {
        return coupon_num;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public String getDiscount() {
        return discount;
    }

    public String getMoney() {
        return money;
    }

    public String getFull_money() {
        return full_money;
    }

    public String getHeight_money() {
        return height_money;
    }

    public String getMin_discount() {
        return min_discount;
    }

    public String getTitle() {
        return title;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public int getRange() {
        return range;
    }

    public String getRes_type_name() {
        return res_type_name;
    }

    public int getVehicle() {
        return vehicle;
    }

    public int getCan_use() {
        return can_use;
    }

    public String getCan_starttime() {
        return can_starttime;
    }

    public String getCan_endtime() {
        return can_endtime;
    }

    public String getWeek() {
        return week;
    }

    public String getTerminal() {
        return terminal;
    }

    public int getCan_bad_wather() {
        return can_bad_wather;
    }

    public int getCan_night() {
        return can_night;
    }

    public int getCan_custom() {
        return can_custom;
    }

    public int getCan_holiday() {
        return can_holiday;
    }

    public int getCan_goods_kg() {
        return can_goods_kg;
    }

    public int getCan_add() {
        return can_add;
    }

    public int getCan_appointment() {
        return can_appointment;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(coupon_num);
        dest.writeInt(coupon_type);
        dest.writeString(discount);
        dest.writeString(money);
        dest.writeString(full_money);
        dest.writeString(height_money);
        dest.writeString(min_discount);
        dest.writeString(title);
        dest.writeString(start_date);
        dest.writeString(end_date);
        dest.writeInt(range);
        dest.writeString(res_type_name);
        dest.writeInt(vehicle);
        dest.writeInt(can_use);
        dest.writeString(can_starttime);
        dest.writeString(can_endtime);
        dest.writeString(week);
        dest.writeString(terminal);
        // The flags follow terminal; a new flag goes here and at the matching spot in the
        // constructor.
        dest.writeInt(can_bad_wather);
        dest.writeInt(can_night);
        dest.writeInt(can_custom);
        dest.writeInt(can_holiday);
        dest.writeInt(can_goods_kg);
        dest.writeInt(can_add);
        dest.writeInt(can_appointment);
    }
}
