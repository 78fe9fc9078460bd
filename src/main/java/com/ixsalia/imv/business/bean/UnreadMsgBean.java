/*
 * Carries three counters as ints with plain getters and setters; nothing here sums them or keeps
 * them non-negative.
 */
package com.ixsalia.imv.business.bean;

public class UnreadMsgBean {

    /**
     * check_photo_order_count : 0
     * get_good_order_count : 4
     * notice_count : 11
     */

    private int check_photo_order_count;
    /**
     * Being ints, counts absent from the source read as 0 rather than null, which cannot be told
     * apart from a real zero.
     */
    private int get_good_order_count;
    private int notice_count;

    public int getCheck_photo_order_count() {
        return check_photo_order_count;
    }

    public void setCheck_photo_order_count(int check_photo_order_count) {
        this.check_photo_order_count = check_photo_order_count;
    }

    public int getGet_good_order_count() {
        return get_good_order_count;
    }

    public void setGet_good_order_count(int get_good_order_count) {
        this.get_good_order_count = get_good_order_count;
    }

    public int getNotice_count() {
        return notice_count;
    }

    public void setNotice_count(int notice_count) {
        this.notice_count = notice_count;
    }
}
