/*
 * Pairs two withdrawal figures, can_withdraw and business_withdraw, as Strings with pass-through
 * accessors.
 */
package com.ixsalia.imv.mine.bean;

public class YwyWithdrawInfoBean {

    /**
     * Both stay null until set and must be parsed before arithmetic.
     */
    private String can_withdraw;
    private String business_withdraw;

    public String getCan_withdraw() {
        return can_withdraw;
    }

    public void setCan_withdraw(String can_withdraw) {
        this.can_withdraw = can_withdraw;
    }

    public String getBusiness_withdraw() {
        return business_withdraw;
    }

    public void setBusiness_withdraw(String business_withdraw) {
        this.business_withdraw = business_withdraw;
    }
}
