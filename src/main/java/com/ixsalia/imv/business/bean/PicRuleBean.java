/*
 * Holds a rule set tied to a business_id: a group of money settings and a kg range. Both nested
 * beans are null until set. The money values are strings that need parsing, while the range is
 * held as ints.
 */
package com.ixsalia.imv.business.bean;

public class PicRuleBean {

    private String business_id;
    /**
     * Null until set, like weignt_range. Readers must check it before reading the nested values.
     */
    private IncomeSettingBean income_setting;
    private WeigntRangeBean weignt_range;

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public IncomeSettingBean getIncome_setting() {
        return income_setting;
    }

    public void setIncome_setting(IncomeSettingBean income_setting) {
        this.income_setting = income_setting;
    }

    public WeigntRangeBean getWeignt_range() {
        return weignt_range;
    }

    public void setWeignt_range(WeigntRangeBean weignt_range) {
        this.weignt_range = weignt_range;
    }

    /**
     * Five amounts: add_money, holiday_money, appointment_money, bad_wather_money and
     * custom_money. Each is a string that stays null when unset and must be parsed before use.
     */
    public static class IncomeSettingBean {
        private String add_money;
        private String holiday_money;
        private String appointment_money;
        private String bad_wather_money;
        private String custom_money;

        public String getAdd_money() {
            return add_money;
        }

        public void setAdd_money(String add_money) {
            this.add_money = add_money;
        }

        public String getHoliday_money() {
            return holiday_money;
        }

        public void setHoliday_money(String holiday_money) {
            this.holiday_money = holiday_money;
        }

        public String getAppointment_money() {
            return appointment_money;
        }

        public void setAppointment_money(String appointment_money) {
            this.appointment_money = appointment_money;
        }

        public String getBad_wather_money() {
            return bad_wather_money;
        }

        public void setBad_wather_money(String bad_wather_money) {
            this.bad_wather_money = bad_wather_money;
        }

        public String getCustom_money() {
            return custom_money;
        }

        public void setCustom_money(String custom_money) {
            this.custom_money = custom_money;
        }
    }

    /**
     * max_kg and min_kg are public as well as having accessors, so code can change them directly
     * without the setters. As ints they read 0 when unset, which gives a range of 0 to 0.
     */
    public static class WeigntRangeBean {
        public int max_kg;
        public int min_kg;

        public int getMax_kg() {
            return max_kg;
        }

        public void setMax_kg(int max_kg) {
            this.max_kg = max_kg;
        }

        public int getMin_kg() {
            return min_kg;
        }

        public void setMin_kg(int min_kg) {
            this.min_kg = min_kg;
        }
    }
}
