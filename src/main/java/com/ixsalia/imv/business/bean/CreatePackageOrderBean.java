package com.ixsalia.imv.business.bean;

/**
 * A created package order (PACKAGE_ORDER_CREATE): the payment id to pay it with.
 */
public class CreatePackageOrderBean {

    private String pay_id;

    public String getPay_id() { return pay_id; }
}
