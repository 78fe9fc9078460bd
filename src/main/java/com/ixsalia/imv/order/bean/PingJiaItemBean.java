/*
 * Holds two lists of rating tags, yes and no, that share one element type; each tag carries an id,
 * its display word and a pos flag.
 */
package com.ixsalia.imv.order.bean;

import java.util.List;

/**
 * Rating tags (PING_JIA_DISPATCHER_ITEM): yes for good scores, no for poor ones; pos 1 = chosen.
 */
public class PingJiaItemBean {

    private List<YesBean> yes;
    private List<YesBean> no;

    public List<YesBean> getYes() {
        return yes;
    }

    public void setYes(List<YesBean> yes) {
        this.yes = yes;
    }

    public List<YesBean> getNo() {
        return no;
    }

    public void setNo(List<YesBean> no) {
        this.no = no;
    }

    /**
     * Used by both lists, so a tag's good or poor meaning comes from the list that holds it, not
     * from its type.
     */
    public static class YesBean {
        private int id;
        private String word;
        /**
         * The class comment gives 1 as chosen; a tag whose value was never set holds the int
         * default 0.
         */
        private int pos;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }
    }
}
