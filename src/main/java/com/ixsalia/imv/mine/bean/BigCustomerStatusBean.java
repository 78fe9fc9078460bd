/*
 * Read-only holder for the big-customer state; the parser fills the fields, and callers reach them
 * only through getters.
 */
package com.ixsalia.imv.mine.bean;

/**
 * Big-customer application state (BIG_CUSTOMER_STATUS): status 0, 1 or 2 with the shop as applied.
 */
public class BigCustomerStatusBean {

    private int status;
    private String shop_name;
    private String shop_address;
    private String shop_scope;
    /**
     * The coordinates stay strings here, so any caller that needs numbers must parse them.
     */
    private String shop_latit;
    private String shop_longit;

    public int getStatus() { return status; }
    public String getShop_name() { return shop_name; }
    public String getShop_address() { return shop_address; }
    public String getShop_scope() { return shop_scope; }
    public String getShop_latit() { return shop_latit; }
    public String getShop_longit() { return shop_longit; }
}
