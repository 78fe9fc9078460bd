/*
 * Holds a business id, a tag name and an int is_default, each reached only through a plain getter
 * and setter pair.
 */
package com.ixsalia.imv.order.bean;

public class DoublePriceBean {
    private String business_id;
    private String tag_name;
    /**
     * An int, so it reads zero until it is set.
     */
    private int is_default;

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
