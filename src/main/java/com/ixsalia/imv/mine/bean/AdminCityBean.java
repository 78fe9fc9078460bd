package com.ixsalia.imv.mine.bean;

import com.ixsalia.imv.mine.city.PinyinUtils;

/**
 * A city (agent area) the service runs in; ordered by the pinyin of its name.
 */
public class AdminCityBean implements Comparable<AdminCityBean> {

    private int admin_id;
    private String nickname;

    public int getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public int compareTo(AdminCityBean o) {
        return PinyinUtils.getPingYin(nickname).compareTo(PinyinUtils.getPingYin(o.nickname));
    }
}
