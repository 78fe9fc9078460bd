/*
 * Models a three-level tree of priced lines. The root holds sections, each section holds titled
 * items, and an item may carry its own list of titled lines with money. Nothing here chooses
 * between an item's money and its nested list, or sums any values. Readers walk ruleData, then
 * each section's data, then each item's data, checking every list for null since none is created
 * here.
 */
package com.ixsalia.imv.order.bean;

import java.util.List;

/**
 * The charge standard (STANDARD_PRICE): ruleData sections, each with items that carry either a
 * money value or their own list of priced lines.
 */
public class DetailsOfBalanceBean {

    private List<RuleDataBean> ruleData;

    public List<RuleDataBean> getRuleData() {
        return ruleData;
    }

    public void setRuleData(List<RuleDataBean> ruleData) {
        this.ruleData = ruleData;
    }

    /**
     * Section level: a title for the group and the items under it, both null until set.
     */
    public static class RuleDataBean {
        private String title;
        private List<DataBeanX> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<DataBeanX> getData() {
            return data;
        }

        public void setData(List<DataBeanX> data) {
            this.data = data;
        }

        /**
         * Middle level, where money and data are separate fields, so a reader should test both, as
         * either may be null.
         */
        public static class DataBeanX {
            private String title;
            private String money;
            private List<DataBean> data;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Leaf line whose money stays text, shown as set with no number formatting applied
             * here.
             */
            public static class DataBean {
                private String title;
                private String money;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }
            }
        }
    }
}
