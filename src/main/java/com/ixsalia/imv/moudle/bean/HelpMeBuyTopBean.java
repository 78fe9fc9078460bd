/*
 * Describes one entry with a sort key, type and type_name, an image string and several id strings
 * for business, city, province, admin and res_type. It implements Serializable, so instances can
 * go to object streams or anywhere a Serializable is required. All values start null and change
 * only through the setters.
 */
package com.ixsalia.imv.moudle.bean;

import java.io.Serializable;

public class HelpMeBuyTopBean implements Serializable {

    /**
     * sort is a string, so ordering by it is textual unless callers parse it first: "10" sorts
     * before "9".
     */
    private String sort;
    private String type;
    private String img;
    private String business_id;
    private String city_id;
    /**
     * city_ids is a separate string from city_id; nothing in this class keeps the two consistent.
     */
    private String city_ids;
    private String province_id;
    private String delivery_time;
    /**
     * Object-typed, so default Java serialization of this bean throws NotSerializableException if
     * the value stored here does not implement Serializable; the same holds for time.
     */
    private Object insur_account;
    private String admin_id;
    private String res_type_id;
    /**
     * Any type can be stored here; check the runtime type before casting.
     */
    private Object time;
    private String type_name;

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

    public Object getInsur_account() {
        return insur_account;
    }

    public void setInsur_account(Object insur_account) {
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

    public Object getTime() {
        return time;
    }

    public void setTime(Object time) {
        this.time = time;
    }
}
