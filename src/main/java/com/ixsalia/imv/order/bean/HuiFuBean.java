/*
 * Holds five strings: a subject, a pay amount, a wait time, and values named is_huifu and
 * has_payed. Each is null until it is set.
 */
package com.ixsalia.imv.order.bean;

public class HuiFuBean {
    private String subject;
    /**
     * Amounts and times here are text, so any arithmetic or comparison needs a parse first.
     */
    private String pay_amount;
    private String wait_time;
    /**
     * This field and has_payed are strings, not booleans. A check must compare against exact text
     * and must handle null.
     */
    private String is_huifu;
    private String has_payed;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getWait_time() {
        return wait_time;
    }

    public void setWait_time(String wait_time) {
        this.wait_time = wait_time;
    }

    public String getIs_huifu() {
        return is_huifu;
    }

    public void setIs_huifu(String is_huifu) {
        this.is_huifu = is_huifu;
    }

    public String getHas_payed() {
        return has_payed;
    }

    public void setHas_payed(String has_payed) {
        this.has_payed = has_payed;
    }
}
