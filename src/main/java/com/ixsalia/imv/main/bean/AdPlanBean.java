package com.ixsalia.imv.main.bean;

import java.util.List;

/**
 * One ad plan of AD_PLAN: the switch ("1" = on), its position and its ads.
 */
public class AdPlanBean {

    private String ad_switch;
    private int position_id;
    private List<ListBean> list;

    public String getAd_switch() {
        return ad_switch;
    }

    public int getPosition_id() {
        return position_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        /**
         * 2 opens ad_link in a web page.
         */
        private int ad_type;
        private String ad_link;
        private String ad_image;

        public int getId() {
            return id;
        }

        public int getAd_type() {
            return ad_type;
        }

        public String getAd_link() {
            return ad_link;
        }

        public String getAd_image() {
            return ad_image;
        }
    }
}
