package com.ixsalia.imv.moudle.bean;

/** A recharge amount on offer. */
public class RecharMoneyNumberBean {
    private String id;
    private String money;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }
}
