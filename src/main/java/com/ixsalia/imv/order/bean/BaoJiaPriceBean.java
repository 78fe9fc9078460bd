/*
 * Holds one string, insured_money, which stays null until setInsured_money is called.
 */
package com.ixsalia.imv.order.bean;

public class BaoJiaPriceBean {
    private String insured_money;

    public String getInsured_money() {
        return insured_money;
    }

    public void setInsured_money(String insured_money) {
        this.insured_money = insured_money;
    }
}
