package com.ixsalia.imv.mine.bean;

/**
 * The agent's service phone (GET_PHONE_NUMBER).
 */
public class CustomerServiceBean {

    private String phone;

    public String getPhone() { return phone; }
}
