/*
 * Plain data holder for a flat record with id, location, alias, commission and status fields, plus
 * two nested holders. ExtendBean groups int switches and options, and IconDataBean groups image
 * strings. Every method reads or writes one field directly with no checks or conversions. Unset
 * int fields read 0 and unset String, list and nested fields read null. Both nested classes are
 * static, so they can be created and filled without an AdminBean.
 */
package com.ixsalia.imv.main.bean;

import java.util.ArrayList;

public class AdminBean {

    /**
     * An int here, while IconDataBean.id is a String, so the two cannot be compared without
     * conversion.
     */
    private int id;
    private String province;
    private String city;
    private String district;
    private String alias;
    /**
     * Kept as a String; nothing here parses it as a number, so callers must do that themselves.
     */
    private String commission;
    private int grade;
    /**
     * A String, unlike id and pid, which are ints.
     */
    private String admin_id;
    private int pid;
    private int status;
    /**
     * A plain int; this class gives its values no meaning and enforces no range.
     */
    private int grey_switch;
    private ExtendBean extend;
    /**
     * ExtendBean has its own wechat_pay and wechat_pay_msg fields. Setting one never changes the
     * other, so callers must read the copy they mean.
     */
    private String wechat_pay;
    private String wechat_pay_msg;
    /**
     * Null until set, so callers must check before reading icon strings.
     */
    private IconDataBean icon_data;

    public String getWechat_pay() {
        return wechat_pay;
    }

    public void setWechat_pay(String wechat_pay) {
        this.wechat_pay = wechat_pay;
    }

    public String getWechat_pay_msg() {
        return wechat_pay_msg;
    }

    public void setWechat_pay_msg(String wechat_pay_msg) {
        this.wechat_pay_msg = wechat_pay_msg;
    }

    public IconDataBean getIcon_data() {
        return icon_data;
    }

    public void setIcon_data(IconDataBean icon_data) {
        this.icon_data = icon_data;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGrey_switch() {
        return grey_switch;
    }

    public void setGrey_switch(int grey_switch) {
        this.grey_switch = grey_switch;
    }

    /**
     * Returns the stored object itself, so changes made through it alter this bean.
     */
    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    /**
     * Groups int switch fields with a freight name, wechat pay strings and a list of freight
     * types. Each accessor reads or writes one field.
     */
    public static class ExtendBean {

        /**
         * Each switch field is an int with no allowed values defined here. It reads 0 when never
         * set.
         */
        private int delivery_switch;
        private int ontheway_switch;
        private int scan_order_switch;
        private int open_bangsong;
        private int take_photo_order;
        private int take_switch;
        private int photo_order_switch;
        private int freight_switch;
        private int freight_collect_switch;
        private int zhuan_switch;
        private int freight_switch_only;
        /**
         * The only String among the freight fields. It stays null when never set.
         */
        private String freight_name;
        private String wechat_pay;
        private String wechat_pay_msg;
        /**
         * Holds boxed Integers, so elements may be null. Unboxing a null element into an int
         * throws.
         */
        private ArrayList<Integer> freight_types;

        public String getWechat_pay() {
            return wechat_pay;
        }

        public void setWechat_pay(String wechat_pay) {
            this.wechat_pay = wechat_pay;
        }

        public String getWechat_pay_msg() {
            return wechat_pay_msg;
        }

        public void setWechat_pay_msg(String wechat_pay_msg) {
            this.wechat_pay_msg = wechat_pay_msg;
        }

        public int getScan_order_switch() {
            return scan_order_switch;
        }

        public void setScan_order_switch(int scan_order_switch) {
            this.scan_order_switch = scan_order_switch;
        }

        public int getOpen_bangsong() {
            return open_bangsong;
        }

        public void setOpen_bangsong(int open_bangsong) {
            this.open_bangsong = open_bangsong;
        }

        public int getTake_switch() {
            return take_switch;
        }

        public void setTake_switch(int take_switch) {
            this.take_switch = take_switch;
        }

        public int getDelivery_switch() {
            return delivery_switch;
        }

        public void setDelivery_switch(int delivery_switch) {
            this.delivery_switch = delivery_switch;
        }

        public String getFreight_name() {
            return freight_name;
        }

        public void setFreight_name(String freight_name) {
            this.freight_name = freight_name;
        }

        public int getFreight_collect_switch() {
            return freight_collect_switch;
        }

        public void setFreight_collect_switch(int freight_collect_switch) {
            this.freight_collect_switch = freight_collect_switch;
        }

        public int getTake_photo_order() {
            return take_photo_order;
        }

        public void setTake_photo_order(int take_photo_order) {
            this.take_photo_order = take_photo_order;
        }

        public int getFreight_switch() {
            return freight_switch;
        }

        public void setFreight_switch(int freight_switch) {
            this.freight_switch = freight_switch;
        }

        public int getOntheway_switch() {
            return ontheway_switch;
        }

        public void setOntheway_switch(int ontheway_switch) {
            this.ontheway_switch = ontheway_switch;
        }

        public int getPhoto_order_switch() {
            return photo_order_switch;
        }

        public void setPhoto_order_switch(int photo_order_switch) {
            this.photo_order_switch = photo_order_switch;
        }

        public int getFreight_switch_only() {
            return freight_switch_only;
        }

        public void setFreight_switch_only(int freight_switch_only) {
            this.freight_switch_only = freight_switch_only;
        }

        public int getZhuan_switch() {
            return zhuan_switch;
        }

        public void setZhuan_switch(int zhuan_switch) {
            this.zhuan_switch = zhuan_switch;
        }

        /**
         * Returns the stored list itself, so adding or removing items changes this bean.
         */
        public ArrayList<Integer> getFreight_types() {
            return freight_types;
        }

        /**
         * Keeps the caller's list rather than a copy, so later edits by the caller show through
         * the getter.
         */
        public void setFreight_types(ArrayList<Integer> freight_types) {
            this.freight_types = freight_types;
        }
    }

    /**
     * Thirteen String fields, an id and twelve image values. None is checked for format or
     * emptiness.
     */
    public static class IconDataBean {

        /**
         * A String here, unlike the int id of the enclosing class.
         */
        private String id;
        private String img_life;
        private String img_daijia;
        private String img_dispatch;
        private String img_banyun;
        private String img_wuzhang;
        private String img_wanneng;
        private String img_canting;
        private String img_quanneng;
        private String img_center;
        private String img_middle;
        private String img_paidui;
        private String img_bangban;

        public String getImg_banyun() {
            return img_banyun;
        }

        public void setImg_banyun(String img_banyun) {
            this.img_banyun = img_banyun;
        }

        public String getImg_wuzhang() {
            return img_wuzhang;
        }

        public void setImg_wuzhang(String img_wuzhang) {
            this.img_wuzhang = img_wuzhang;
        }

        public String getImg_wanneng() {
            return img_wanneng;
        }

        public void setImg_wanneng(String img_wanneng) {
            this.img_wanneng = img_wanneng;
        }

        public String getImg_canting() {
            return img_canting;
        }

        public void setImg_canting(String img_canting) {
            this.img_canting = img_canting;
        }

        public String getImg_quanneng() {
            return img_quanneng;
        }

        public void setImg_quanneng(String img_quanneng) {
            this.img_quanneng = img_quanneng;
        }

        public String getImg_center() {
            return img_center;
        }

        public void setImg_center(String img_center) {
            this.img_center = img_center;
        }

        public String getImg_middle() {
            return img_middle;
        }

        public void setImg_middle(String img_middle) {
            this.img_middle = img_middle;
        }

        public String getImg_paidui() {
            return img_paidui;
        }

        public void setImg_paidui(String img_paidui) {
            this.img_paidui = img_paidui;
        }

        public String getImg_bangban() {
            return img_bangban;
        }

        public void setImg_bangban(String img_bangban) {
            this.img_bangban = img_bangban;
        }

        public String getImg_dispatch() {
            return img_dispatch;
        }

        public void setImg_dispatch(String img_dispatch) {
            this.img_dispatch = img_dispatch;
        }

        public String getImg_daijia() {
            return img_daijia;
        }

        public void setImg_daijia(String img_daijia) {
            this.img_daijia = img_daijia;
        }

        public String getImg_life() {
            return img_life;
        }

        public void setImg_life(String img_life) {
            this.img_life = img_life;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
