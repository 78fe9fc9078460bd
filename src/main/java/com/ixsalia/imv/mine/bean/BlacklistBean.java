/*
 * Read-only row of the blacklist: the rider's id, name and mobile, all kept as strings, the id
 * included.
 */
package com.ixsalia.imv.mine.bean;

/**
 * One blocked rider (GET_BLACKLIST).
 */
public class BlacklistBean {

    private String dispatch_id;
    private String dispatch_name;
    private String mobile;

    public String getDispatch_id() { return dispatch_id; }
    public String getDispatch_name() { return dispatch_name; }
    public String getMobile() { return mobile; }
}
