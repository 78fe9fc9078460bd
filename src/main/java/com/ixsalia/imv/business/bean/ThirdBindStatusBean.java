/*
 * Holds six int flags, a switch and a bind value for each of kry, mt and ele, exposed only through
 * plain getters and setters.
 */
package com.ixsalia.imv.business.bean;

public class ThirdBindStatusBean {

    /**
     * kry_switch : 0
     * mt_switch : 0
     * ele_switch : 0
     * kry_bind : 1
     * mt_bind : 1
     * ele_bind : 1
     */

    private int kry_switch;
    /**
     * Each flag reads 0 until set. The bean ties no switch to its bind value, so any rule between
     * the two lives with the caller.
     */
    private int mt_switch;
    private int ele_switch;
    private int kry_bind;
    private int mt_bind;
    private int ele_bind;

    public int getKry_switch() {
        return kry_switch;
    }

    public void setKry_switch(int kry_switch) {
        this.kry_switch = kry_switch;
    }

    public int getMt_switch() {
        return mt_switch;
    }

    public void setMt_switch(int mt_switch) {
        this.mt_switch = mt_switch;
    }

    public int getEle_switch() {
        return ele_switch;
    }

    public void setEle_switch(int ele_switch) {
        this.ele_switch = ele_switch;
    }

    public int getKry_bind() {
        return kry_bind;
    }

    public void setKry_bind(int kry_bind) {
        this.kry_bind = kry_bind;
    }

    public int getMt_bind() {
        return mt_bind;
    }

    public void setMt_bind(int mt_bind) {
        this.mt_bind = mt_bind;
    }

    public int getEle_bind() {
        return ele_bind;
    }

    public void setEle_bind(int ele_bind) {
        this.ele_bind = ele_bind;
    }
}
