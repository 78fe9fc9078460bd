package com.ixsalia.imv.moudle.bean;

/** A delivery platform bound to the merchant, and whether its orders are shown. */
public class BindBean {
    private String source;
    private String shop_name;
    private String display_switch;

    public String getSource() {
        return source;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getDisplay_switch() {
        return display_switch;
    }
}
