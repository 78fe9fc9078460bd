package com.ixsalia.imv.order.calendar;

import java.util.List;

/**
 * One month of a calendar: its title "yyyy-M" (e.g. "2024-3") and its cells, Sunday first.
 */
public class MonthEntity {

    private String title;
    private List<DateEntity> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DateEntity> getList() {
        return list;
    }

    public void setList(List<DateEntity> list) {
        this.list = list;
    }
}
