package com.ixsalia.imv.order.calendar;

/**
 * One cell of a month grid. type: 0 a day, 1 a blank cell before the month's first weekday, 2 a
 * day inside a chosen range, 3 a chosen day, 4 a day after today (not selectable). date is the
 * day of the month and parentPos the position of its month in the calendar.
 */
public class DateEntity {

    private int type;
    private int date;
    private int parentPos;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getParentPos() {
        return parentPos;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }
}
