/*
 * Describes one help-buy category: its display name, an image reference and the names of the goods
 * offered for quick picking.
 */
package com.ixsalia.imv.order.bean;

import java.util.ArrayList;

/**
 * A help-buy category (GET_HELP_WORK_NAME): name, icon and its quick-pick goods.
 */
public class HelpBuyNewBean {

    private String name;
    private String image;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only an ArrayList, and the
     * reference is stored as given.
     */
    private ArrayList<String> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public ArrayList<String> getList() {
        return list;
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
    }
}
