package com.ixsalia.imv.moudle.bean;

/** A phone number searched before. */
public class HistoryPhoneNumber {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
