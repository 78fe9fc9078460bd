/*
 * Pickup record built only through the nested Builder: the private constructor copies every
 * builder field once, and the outer class offers getters but no setters, so its values cannot be
 * changed through its methods after build. It implements Serializable, and all its fields are
 * strings or doubles.
 */
package com.ixsalia.imv.moudle.bean;

import java.io.Serializable;

public class PickBean implements Serializable {

    private String address;       //地址
    private String address_name;  // 简称
    private String more;  //更多地址 楼层
    private String person_name;  // 取货人
    private double lat;  // 纬度
    private double lng; // 经度
    private String phone;  // 取货电话

    /**
     * Private, so Builder.build() is the only way to get an instance; values are copied, so later
     * builder calls leave this object unchanged.
     */
    private PickBean(Builder builder) {
        this.address = builder.address;
        this.address_name = builder.address_name;
        this.more = builder.more;
        this.person_name = builder.person_name;
        this.lat = builder.lat;
        this.lng = builder.lng;
        this.phone = builder.phone;
    }


    public String getAddress_name() {
        return address_name;
    }

    public String getPerson_name() {
        return person_name;
    }

    public String getMore() {
        return more;
    }

    public double getLng() {
        return lng;
    }

    public String getPhone() {
        return phone;
    }

    public double getLat() {
        return lat;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Each setter returns this for chaining, as in new
     * Builder().setLat(31.2).setLng(121.5).build(). Unset strings stay null and unset lat or lng
     * stay 0.0, so a missing coordinate reads as 0.0.
     */
    public static class Builder {
        String address;
        String address_name;
        String person_name;
        String more;
        double lat;
        double lng;
        String phone;

        /**
         * A builder can be reused: each call creates a new PickBean from the builder's current
         * values.
         */
        public PickBean build() {
            return new PickBean(this);
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setAddress_name(String address_name) {
            this.address_name = address_name;
            return this;
        }

        public Builder setPerson_name(String person_name) {
            this.person_name = person_name;
            return this;
        }

        public Builder setMore(String more) {
            this.more = more;
            return this;
        }

        public Builder setLat(double lat) {
            this.lat = lat;
            return this;
        }

        public Builder setLng(double lng) {
            this.lng = lng;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }
    }


}
