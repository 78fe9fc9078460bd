/*
 * Holds a code and a nickname fixed at construction; with no setters, both stay as given.
 */
package com.ixsalia.imv.mine.event;

public class WxLoginEvent {//微信登录得到的code和昵称

    private String code;
    private String nickname;

    public WxLoginEvent(String code, String nickname) {
        this.code = code;
        this.nickname=nickname;
    }

    public String getCode() {
        return code;
    }

    public String getNickname() {
        return nickname;
    }

}
