/*
 * Read-only page of referred users: countPage for paging, and one DataBean per user with name,
 * mobile and avatar, all strings.
 */
package com.ixsalia.imv.mine.bean;

import java.util.List;

/**
 * One page of users the salesperson referred (YWY_RECOMMEND_LIST).
 */
public class YwyRecommendBean {

    private int countPage;
    private List<DataBean> data;

    public int getCountPage() { return countPage; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String user_name;
        private String mobile;
        private String avatar;

        public String getUser_name() { return user_name; }
        public String getMobile() { return mobile; }
        public String getAvatar() { return avatar; }
    }
}
