/*
 * Holds a parsed rider-profile answer: one DispatchInfoBean with the rider's details and a list of
 * EvaluationBean pairs, each a rating entry with its count. Every profile value and count is a
 * String, so a caller parses it before doing arithmetic or comparing numbers.
 */
package com.ixsalia.imv.order.bean;

import java.util.List;

/**
 * A rider's profile (GET_DISPATCHER_INFO) and the counts of each rating entry.
 */
public class DispatcherInfoBean {

    /**
     * Stays null until the setter runs, and the getter returns it as is, so callers check for null
     * before reading the nested fields.
     */
    private DispatchInfoBean dispatch_info;
    /**
     * The setter keeps the caller's list reference, so the getter hands back that same list and
     * changes made through either reference show in both.
     */
    private List<EvaluationBean> evaluation;

    public DispatchInfoBean getDispatch_info() {
        return dispatch_info;
    }

    public void setDispatch_info(DispatchInfoBean dispatch_info) {
        this.dispatch_info = dispatch_info;
    }

    public List<EvaluationBean> getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(List<EvaluationBean> evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * Static nested, so it can be created without an outer DispatcherInfoBean, for example by a
     * deserializer filling dispatch_info.
     */
    public static class DispatchInfoBean {
        private String dispatch_name;
        private String avatar;
        private String score;
        private String evaluate_star;
        private String comp_order_num;
        private String work_days_count;

        public String getDispatch_name() {
            return dispatch_name;
        }

        public void setDispatch_name(String dispatch_name) {
            this.dispatch_name = dispatch_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getEvaluate_star() {
            return evaluate_star;
        }

        public void setEvaluate_star(String evaluate_star) {
            this.evaluate_star = evaluate_star;
        }

        public String getComp_order_num() {
            return comp_order_num;
        }

        public void setComp_order_num(String comp_order_num) {
            this.comp_order_num = comp_order_num;
        }

        public String getWork_days_count() {
            return work_days_count;
        }

        public void setWork_days_count(String work_days_count) {
            this.work_days_count = work_days_count;
        }
    }

    /**
     * entry is the label and num its count as text; for example, num "12" must go through
     * Integer.parseInt before being added to other counts.
     */
    public static class EvaluationBean {
        private String entry;
        private String num;

        public String getEntry() {
            return entry;
        }

        public void setEntry(String entry) {
            this.entry = entry;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
