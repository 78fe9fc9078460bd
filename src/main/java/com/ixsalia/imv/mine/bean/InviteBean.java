/*
 * Read-only list of invitees; each DataBean row gives the mobile the invitee registered with and a
 * name field, both strings.
 */
package com.ixsalia.imv.mine.bean;

import java.util.List;

/**
 * People I invited (MY_INVITATION).
 */
public class InviteBean {

    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String register_mobile;
        private String tigger_name;

        public String getRegister_mobile() { return register_mobile; }
        public String getTigger_name() { return tigger_name; }
    }
}
