/*
 * Read-only row: time and amount as strings, and status as an int code that is not interpreted
 * here.
 */
package com.ixsalia.imv.mine.bean;

/**
 * One salesperson withdrawal (YWY_WITHDRAW_HISTORY).
 */
public class YwyWithdrawHistoryBean {

    private String create_time;
    private String money;
    private int status;

    public String getCreate_time() { return create_time; }
    public String getMoney() { return money; }
    public int getStatus() { return status; }
}
