/*
 * Carries a total, order_amounts, as a string, plus two lists of PricePackageSingleBean entries,
 * ontheway_yes and ontheway_yes_no. The accessors store and return the lists as given.
 */
package com.ixsalia.imv.business.bean;

import java.util.List;

public class PricePackageBean {

    private String order_amounts;
    /**
     * Both lists are null until set, so a reader must check before iterating over either one.
     */
    private List<PricePackageSingleBean> ontheway_yes;
    private List<PricePackageSingleBean> ontheway_yes_no;

    public String getOrder_amounts() {
        return order_amounts;
    }

    public void setOrder_amounts(String order_amounts) {
        this.order_amounts = order_amounts;
    }

    public List<PricePackageSingleBean> getOntheway_yes() {
        return ontheway_yes;
    }

    public void setOntheway_yes(List<PricePackageSingleBean> ontheway_yes) {
        this.ontheway_yes = ontheway_yes;
    }

    public List<PricePackageSingleBean> getOntheway_yes_no() {
        return ontheway_yes_no;
    }

    public void setOntheway_yes_no(List<PricePackageSingleBean> ontheway_yes_no) {
        this.ontheway_yes_no = ontheway_yes_no;
    }
}
