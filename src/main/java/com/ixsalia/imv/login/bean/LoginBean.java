package com.ixsalia.imv.login.bean;

/**
 * The user that LOGIN, LOGIN_PWD and REGISTER answer with; LoginActivity stores all three fields.
 */
public class LoginBean {

    private int user_id;
    private String mobile;
    private int role;

    public int getUser_id() {
        return user_id;
    }

    public String getMobile() {
        return mobile;
    }

    public int getRole() {
        return role;
    }
}
