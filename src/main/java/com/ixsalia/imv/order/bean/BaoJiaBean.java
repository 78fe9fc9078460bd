/*
 * Holds one int, insured_price, which stays zero until setInsured_price is called.
 */
package com.ixsalia.imv.order.bean;

public class BaoJiaBean {
    private int insured_price;

    public int getInsured_price() {
        return insured_price;
    }

    public void setInsured_price(int insured_price) {
        this.insured_price = insured_price;
    }

}
