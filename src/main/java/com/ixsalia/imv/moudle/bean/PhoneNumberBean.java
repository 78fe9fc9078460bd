package com.ixsalia.imv.moudle.bean;

/** The service phone of the user's area. */
public class PhoneNumberBean {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
