/*
 * Describes a pricing scheme: basics, money_type and add_buy as strings, plus lists of distance
 * and night rules built from the two nested types. The lists are stored and returned by reference,
 * so changes made through a returned list show in this bean. getData reads none of these fields.
 */
package com.ixsalia.imv.moudle.bean;

import java.util.ArrayList;
import java.util.List;

public class DetailsOfBlanceBean {

    private String basics;
    private String money_type;
    private String add_buy;
    private List<DistanceRuleBean> distance_rule;
    private List<NightRuleBean> night_rule;

    /**
     * Each call builds a fresh ArrayList of eight new instances whose fields are all null; nothing
     * is cached, so two calls return two different lists.
     */
    public List<DetailsOfBlanceBean> getData() {
        List<DetailsOfBlanceBean> data = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            data.add(new DetailsOfBlanceBean());
        }
        return data;
    }

    public String getBasics() {
        return basics;
    }

    public void setBasics(String basics) {
        this.basics = basics;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getAdd_buy() {
        return add_buy;
    }

    public void setAdd_buy(String add_buy) {
        this.add_buy = add_buy;
    }

    public List<DistanceRuleBean> getDistance_rule() {
        return distance_rule;
    }

    public void setDistance_rule(List<DistanceRuleBean> distance_rule) {
        this.distance_rule = distance_rule;
    }

    public List<NightRuleBean> getNight_rule() {
        return night_rule;
    }

    public void setNight_rule(List<NightRuleBean> night_rule) {
        this.night_rule = night_rule;
    }

    /**
     * One distance rule: a title and its pricePer, both strings and null until set; static, so no
     * outer instance is needed.
     */
    public static class DistanceRuleBean {

        private String title;
        private String pricePer;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPricePer() {
            return pricePer;
        }

        public void setPricePer(String pricePer) {
            this.pricePer = pricePer;
        }
    }

    /**
     * One night rule: a title and its addMoney, both strings and null until set; static, so no
     * outer instance is needed.
     */
    public static class NightRuleBean {

        private String title;
        private String addMoney;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddMoney() {
            return addMoney;
        }

        public void setAddMoney(String addMoney) {
            this.addMoney = addMoney;
        }
    }
}
