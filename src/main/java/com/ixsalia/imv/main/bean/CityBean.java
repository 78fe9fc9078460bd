/*
 * Holds one group of cities as parsed from a response, each row with an area id, an area name and
 * a capital string. Every field has a setter, so a caller can also build rows by hand.
 */
package com.ixsalia.imv.main.bean;

import java.util.List;

/**
 * One group of the city list (GET_USER with an empty parent_name): its cities in list.
 */
public class CityBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private int area_id;
        private String area_name;
        private String capital;

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getCapital() {
            return capital;
        }

        public void setCapital(String capital) {
            this.capital = capital;
        }
    }
}
