/*
 * Holds a name, an int icon and a tip. They are set once in the constructor and exposed only
 * through getters.
 */
package com.ixsalia.imv.main.bean;

public class BanBean {
    private String name;
    private int icon;
    private String tip;

    public BanBean(String name, int icon, String tip) {
        this.name = name;
        this.icon = icon;
        this.tip = tip;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getTip() {
        return tip;
    }
}
