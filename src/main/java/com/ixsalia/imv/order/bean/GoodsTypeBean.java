/*
 * Describes one goods type as seventeen strings plus two int weight bounds, and moves between
 * Android components as a Parcel. Its only constructor reads from a Parcel, so outside its package
 * and subclasses an instance comes from CREATOR.createFromParcel. writeToParcel and that
 * constructor share one fixed order: the seventeen strings first, then the two ints. A field that
 * is added, removed or moved must change in both places at the same position. Values are stored as
 * given, and nothing here parses, checks or converts them.
 */
package com.ixsalia.imv.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsTypeBean implements Parcelable {
    private String res_type_id;         //类型编号
    private String type_name;           //类型名称
    private String insur_account;       //保费
    /**
     * Kept as a string, so comparing two values as text puts "10" before "9". A caller that needs
     * numeric order must parse it first.
     */
    private String sort;                //排序
    private String type;
    private String img;
    private String icon;
    private String business_id;         //商城编号
    private String city_id;             //区域ID（兼容旧接口，默认为城市ID）
    /**
     * A single String. Nothing in this class splits it into separate ids.
     */
    private String city_ids;            //城市ID
    private String province_id;         //省份ID
    /**
     * A number of minutes held as text. Any arithmetic needs a parse first, and a null or
     * non-numeric value throws at that parse, not here.
     */
    private String delivery_time;       //接单后多久到达（分钟）
    private String admin_id;            //管理员id
    private String time;                //时效：8 小时
    private String time_type;           //时效单位；小时/天
    private String delivery_id;         //运力ID
    private String delay_minutes;       //可延长时间(分钟)
    /**
     * Both weight bounds are zero until set. Each is stored as given, and nothing here compares
     * min_weight with max_weight.
     */
    private int min_weight;             //最小重量
    private int max_weight;             //最大重量


    /**
     * Each readString must line up with the writeString at the same position in writeToParcel, and
     * the two readInt calls must stay last. If one step moves, every later field takes another
     * field's value or the read fails.
     */
    protected GoodsTypeBean(Parcel in) {
        res_type_id = in.readString();
        type_name = in.readString();
        insur_account = in.readString();
        sort = in.readString();
        type = in.readString();
        img = in.readString();
        icon = in.readString();
        business_id = in.readString();
        city_id = in.readString();
        city_ids = in.readString();
        province_id = in.readString();
        delivery_time = in.readString();
        admin_id = in.readString();
        time = in.readString();
        time_type = in.readString();
        delivery_id = in.readString();
        delay_minutes = in.readString();
        min_weight = in.readInt();
        max_weight = in.readInt();
    }

    /**
     * writeString accepts null, so string fields that were never set come back as null. Unset ints
     * come back as zero.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(res_type_id);
        dest.writeString(type_name);
        dest.writeString(insur_account);
        dest.writeString(sort);
        dest.writeString(type);
        dest.writeString(img);
        dest.writeString(icon);
        dest.writeString(business_id);
        dest.writeString(city_id);
        dest.writeString(city_ids);
        dest.writeString(province_id);
        dest.writeString(delivery_time);
        dest.writeString(admin_id);
        dest.writeString(time);
        dest.writeString(time_type);
        dest.writeString(delivery_id);
        dest.writeString(delay_minutes);
        // The weights go last as ints, matching the two readInt calls that end the Parcel
        // constructor.
        dest.writeInt(min_weight);
        dest.writeInt(max_weight);
    }

    public String getRes_type_id() {
        return res_type_id;
    }

    public void setRes_type_id(String res_type_id) {
        this.res_type_id = res_type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getInsur_account() {
        return insur_account;
    }

    public void setInsur_account(String insur_account) {
        this.insur_account = insur_account;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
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

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime_type() {
        return time_type;
    }

    public void setTime_type(String time_type) {
        this.time_type = time_type;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getDelay_minutes() {
        return delay_minutes;
    }

    public void setDelay_minutes(String delay_minutes) {
        this.delay_minutes = delay_minutes;
    }

    public int getMin_weight() {
        return min_weight;
    }

    public void setMin_weight(int min_weight) {
        this.min_weight = min_weight;
    }

    public int getMax_weight() {
        return max_weight;
    }

    public void setMax_weight(int max_weight) {
        this.max_weight = max_weight;
    }

    @Override
    public int describeContents() {
        // Zero, because the bean writes only strings and ints and no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by its name when unparceling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<GoodsTypeBean> CREATOR = new Creator<GoodsTypeBean>() {
        @Override
        public GoodsTypeBean createFromParcel(Parcel in) {
            return new GoodsTypeBean(in);
        }

        @Override
        public GoodsTypeBean[] newArray(int size) {
            // Returns an array of the given size filled with nulls, for Android to populate when
            // it reads a typed array.
            return new GoodsTypeBean[size];
        }
    };

}
