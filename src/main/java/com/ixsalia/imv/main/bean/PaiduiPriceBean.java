/*
 * Holds two String values, help_work and help_line_up, each read and replaced through its own
 * getter and setter with no checks.
 */
package com.ixsalia.imv.main.bean;

public class PaiduiPriceBean {

    private String help_work;
    private String help_line_up;

    public String getHelp_work() {
        return help_work;
    }

    public void setHelp_work(String help_work) {
        this.help_work = help_work;
    }

    public String getHelp_line_up() {
        return help_line_up;
    }

    public void setHelp_line_up(String help_line_up) {
        this.help_line_up = help_line_up;
    }
}
