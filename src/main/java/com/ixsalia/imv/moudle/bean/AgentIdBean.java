package com.ixsalia.imv.moudle.bean;

/** The agent (admin) that serves a location. */
public class AgentIdBean {
    private String admin_id;

    public String getAdmin_id() {
        return admin_id;
    }
}
