/*
 * Carries one coupon between screens as a Parcelable. The Parcel constructor reads the 23 fields
 * back in exactly the order writeToParcel writes them. CREATOR is what Android uses to rebuild
 * single coupons and arrays of them. The getters only read, and nothing here changes a field once
 * it is set.
 */
package com.ixsalia.imv.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A coupon offered for an order (COUPON_ORDER_LIST). is_can_use 1 = usable for this order, else
 * no_user_info says why not; coupon_type 2 = discount (discount, height_money cap), else money
 * off above full_money. canyu/nocanyu: the surcharges the coupon covers or not.
 */
public class CouponBean implements Parcelable {

    private String coupon_detail_id;
    private int is_can_use;
    private int coupon_num;
    private int coupon_type;
    /**
     * Amounts are kept as strings as received; parse them before any arithmetic.
     */
    private String discount;
    private String money;
    private String full_money;
    private String height_money;
    private String min_discount;
    private String title;
    private String start_date;
    private String end_date;
    /**
     * May be null: writeStringList records a null list and createStringArrayList reads it back as
     * null.
     */
    private List<String> no_user_info;
    private int range;
    private String res_type_name;
    private int vehicle;
    private int can_use;
    private String can_starttime;
    private String can_endtime;
    private String week;
    private List<String> canyu;
    private List<String> nocanyu;
    private String terminal;

    /**
     * Reads follow writeToParcel type by type. Adding, dropping or moving a field on one side only
     * shifts every later read, for example an int read where a string was written.
     */
    protected CouponBean(Parcel in) {
        coupon_detail_id = in.readString();
        is_can_use = in.readInt();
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
        // createStringArrayList builds a new ArrayList, so the rebuilt coupon does not share its
        // list with the sender.
        no_user_info = in.createStringArrayList();
        range = in.readInt();
        res_type_name = in.readString();
        vehicle = in.readInt();
        can_use = in.readInt();
        can_starttime = in.readString();
        can_endtime = in.readString();
        week = in.readString();
        canyu = in.createStringArrayList();
        nocanyu = in.createStringArrayList();
        terminal = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR when unparcelling, so it must stay public
     * static.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel in) {
            return new CouponBean(in);
        }

        @Override
        public CouponBean[] newArray(int size) {
            // Returns an array whose slots are all null; the caller fills them.
            return new CouponBean[size];
        }
    };

    public String getCoupon_detail_id() {
        return coupon_detail_id;
    }

    public int getIs_can_use() {
        return is_can_use;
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

    public List<String> getNo_user_info() {
        return no_user_info;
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

    public List<String> getCanyu() {
        return canyu;
    }

    public List<String> getNocanyu() {
        return nocanyu;
    }

    public String getTerminal() {
        return terminal;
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
        dest.writeString(coupon_detail_id);
        dest.writeInt(is_can_use);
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
        // The three lists sit at fixed positions among the scalars (after end_date, and after
        // week); keep them there on both sides.
        dest.writeStringList(no_user_info);
        dest.writeInt(range);
        dest.writeString(res_type_name);
        dest.writeInt(vehicle);
        dest.writeInt(can_use);
        dest.writeString(can_starttime);
        dest.writeString(can_endtime);
        dest.writeString(week);
        dest.writeStringList(canyu);
        dest.writeStringList(nocanyu);
        // terminal is last on both sides; a new field is simplest appended after it in both
        // methods.
        dest.writeString(terminal);
    }
}
