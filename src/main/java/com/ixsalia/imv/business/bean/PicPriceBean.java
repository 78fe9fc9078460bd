/*
 * Carries four price values for a photo order: photo_order_price, first_price, fee and
 * appointment_money. All are strings with plain getters and setters, so a caller has to parse each
 * one before computing with it.
 */
package com.ixsalia.imv.business.bean;

public class PicPriceBean {
    /**
     * Each field stays null until set, so readers should check before parsing.
     */
    private String photo_order_price;
    private String first_price;
    private String fee;
    private String appointment_money;

    public String getPhoto_order_price() {
        return photo_order_price;
    }

    public void setPhoto_order_price(String photo_order_price) {
        this.photo_order_price = photo_order_price;
    }

    public String getFirst_price() {
        return first_price;
    }

    public void setFirst_price(String first_price) {
        this.first_price = first_price;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getAppointment_money() {
        return appointment_money;
    }

    public void setAppointment_money(String appointment_money) {
        this.appointment_money = appointment_money;
    }
}
