/*
 * Holds one price quote: the amounts, mostly as text with total_money as a double, plus
 * reservation and weight details. A nested BusinessBean holds rule lists for kilometre bands,
 * weight bands, time windows with stepped amounts, and starting-price entries. Every method is a
 * plain getter or setter. Nothing here derives a total or checks that bands are ordered or
 * non-overlapping, so callers parse the text amounts and must handle null. The customised charge
 * appears twice, as the custom_money text and as the custom_money_data list, and nothing keeps the
 * two consistent.
 */
package com.ixsalia.imv.order.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested WeightBean implements Serializable; PriceBean and its other nested types do not.
 */
public class PriceBean {

    private String    coupon_money;//使用优惠券抵扣
    private String    custom_money;//个性化定制
    private String    insured_money;//保险费
    private String    zhuan_money;//转件费
    private String    appointment_money;//预约价格
    private String    user_order_money;//用户订单总费用
    private String    money;
    /**
     * The only double among the amounts; it reads 0.0 when never set, which cannot be told apart
     * from a real zero total.
     */
    private double    total_money;//总费用
    private String    holiday_money;//节假日价格
    private String    kilometers;
    private String    start_price;
    private String    base_price;
    private String    delivery_time;
    private String    mileageMoney;
    /**
     * Primitive int, so this weight holds whole numbers only and reads 0 when unset.
     */
    private int       goods_kg;
    private String    reservationTime;
    /**
     * Defaults to 0 when unset; no method in this class interprets its values.
     */
    private int       is_reservation;
    private String    order_money;
    private String    zhuan_ordinary_money;
    private String    zhuan_start_money;
    private String    goods_kg_money;//公斤价格
    /**
     * Null until set. A WeightBean whose bounds were never set reports 0 to 0.
     */
    private WeightBean weight_range;//重量区间
    private String    distance_money;//公里计费
    private String    night_money;//夜间订单
    private String    prepayment_money;//预付费


    private String                           business_id;

    /**
     * Kept separately from custom_money; setting one does not update the other.
     */
    private List<CustomMoneyDataBean> custom_money_data;//个性化定制多步骤

    /**
     * Returns the held list itself, so changes made through it show up in this bean.
     */
    public List<CustomMoneyDataBean> getCustom_money_data() {
        return custom_money_data;
    }

    public void setCustom_money_data(List<CustomMoneyDataBean> custom_money_data) {
        this.custom_money_data = custom_money_data;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public WeightBean getWeight_range() {
        return weight_range;
    }

    public void setWeight_range(WeightBean weight_range) {
        this.weight_range = weight_range;
    }

    public String getZhuan_money() {
        return zhuan_money;
    }

    public void setZhuan_money(String zhuan_money) {
        this.zhuan_money = zhuan_money;
    }

    public String getInsured_money() {
        return insured_money;
    }

    public void setInsured_money(String insured_money) {
        this.insured_money = insured_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getCustom_money() {
        return custom_money;
    }

    public void setCustom_money(String custom_money) {
        this.custom_money = custom_money;
    }

    public String getAddMoeny() {
        return addMoeny;
    }

    public void setAddMoeny(String addMoeny) {
        this.addMoeny = addMoeny;
    }

    /**
     * Declared after its accessors; where a field sits in the class has no effect on behaviour.
     */
    private String addMoeny;//额外加钱

    public String getAppointment_money() {
        return appointment_money;
    }

    public void setAppointment_money(String appointment_money) {
        this.appointment_money = appointment_money;
    }

    public String getHoliday_money() {
        return holiday_money;
    }

    public void setHoliday_money(String holiday_money) {
        this.holiday_money = holiday_money;
    }

    public String getUser_order_money() {
        return user_order_money;
    }

    public void setUser_order_money(String user_order_money) {
        this.user_order_money = user_order_money;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public int getIs_reservation() {
        return is_reservation;
    }

    public void setIs_reservation(int is_reservation) {
        this.is_reservation = is_reservation;
    }

    public String getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(String reservationTime) {
        this.reservationTime = reservationTime;
    }

    public String getDistance_money() {
        return distance_money;
    }

    public void setDistance_money(String distance_money) {
        this.distance_money = distance_money;
    }

    public String getNight_money() {
        return night_money;
    }

    public void setNight_money(String night_money) {
        this.night_money = night_money;
    }

    /**
     * Returns null until setBusiness is called. Code reading the nested rule lists must check each
     * level for null.
     */
    public BusinessBean getBusiness() {
        return business;
    }

    public void setBusiness(BusinessBean business) {
        this.business = business;
    }

    private BusinessBean business;

    public String getGoods_kg_money() {
        return goods_kg_money;
    }

    public void setGoods_kg_money(String goods_kg_money) {
        this.goods_kg_money = goods_kg_money;
    }

    public int getGoods_kg() {
        return goods_kg;
    }

    public void setGoods_kg(int goods_kg) {
        this.goods_kg = goods_kg;
    }

    public String getMileageMoney() {
        return mileageMoney;
    }

    public void setMileageMoney(String mileageMoney) {
        this.mileageMoney = mileageMoney;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getBase_price() {
        return base_price;
    }

    public void setBase_price(String base_price) {
        this.base_price = base_price;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getKilometers() {
        return kilometers;
    }

    public void setKilometers(String kilometers) {
        this.kilometers = kilometers;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getZhuan_ordinary_money() {
        return zhuan_ordinary_money;
    }

    public void setZhuan_ordinary_money(String zhuan_ordinary_money) {
        this.zhuan_ordinary_money = zhuan_ordinary_money;
    }

    public String getZhuan_start_money() {
        return zhuan_start_money;
    }

    public void setZhuan_start_money(String zhuan_start_money) {
        this.zhuan_start_money = zhuan_start_money;
    }

    public String getPrepayment_money() {
        return prepayment_money;
    }

    public void setPrepayment_money(String prepayment_money) {
        this.prepayment_money = prepayment_money;
    }

    /**
     * All five fields are text, including divide, which MoneyDetailBean.CustomMoneyBean stores as
     * an int; moving values between the two types needs explicit parsing.
     */
    public static class CustomMoneyDataBean {

        private String name;
        private String time;
        private String money;
        private String divide;
        private String circle_type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDivide() {
            return divide;
        }

        public void setDivide(String divide) {
            this.divide = divide;
        }

        public String getCircle_type() {
            return circle_type;
        }

        public void setCircle_type(String circle_type) {
            this.circle_type = circle_type;
        }

    }

    /**
     * The only nested type that implements Serializable. It declares no serialVersionUID, so the
     * JVM derives one from the class shape. Adding or removing members changes that value, and
     * data serialized before the change can no longer be read.
     */
    public static class WeightBean implements Serializable {

        /**
         * Both bounds are ints that default to 0; nothing here checks that min_weight is at most
         * max_weight.
         */
        private int min_weight;
        private int max_weight;

        public int getMin_weight() {
            return min_weight;
        }

        public void setMin_weight(int min_weight) {
            this.min_weight = min_weight;
        }

        public int getMax_weight() {
            return max_weight;
        }

        public void setMax_weight(int max_weight) {
            this.max_weight = max_weight;
        }
    }


    /**
     * Groups pricing settings: four scalar text values and four rule lists. Each list is null
     * until set and may be empty. No method here picks the entry that applies to a given distance,
     * weight or time.
     */
    public static class BusinessBean {
        private String                    money_type;
        private String                    mileage_type;
        private String                    max_mileage;
        private String                    basics;
        /**
         * Each MileageBean entry carries its own bounds as text. Their order and any overlap
         * between entries are whatever the setter was given.
         */
        private List<MileageBean>         mileage;
        private List<WeightsBean>         weights;
        private List<NightBean>           night;
        private List<IsStartingPriceBean> is_starting_price;

        public String getMoney_type() {
            return money_type;
        }

        public void setMoney_type(String money_type) {
            this.money_type = money_type;
        }

        public String getMileage_type() {
            return mileage_type;
        }

        public void setMileage_type(String mileage_type) {
            this.mileage_type = mileage_type;
        }

        public String getMax_mileage() {
            return max_mileage;
        }

        public void setMax_mileage(String max_mileage) {
            this.max_mileage = max_mileage;
        }

        public String getBasics() {
            return basics;
        }

        public void setBasics(String basics) {
            this.basics = basics;
        }

        public List<IsStartingPriceBean> getIs_starting_price() {
            return is_starting_price;
        }

        public void setIs_starting_price(List<IsStartingPriceBean> is_starting_price) {
            this.is_starting_price = is_starting_price;
        }

        public List<MileageBean> getMileage() {
            return mileage;
        }

        public void setMileage(List<MileageBean> mileage) {
            this.mileage = mileage;
        }

        public List<WeightsBean> getWeights() {
            return weights;
        }

        public void setWeights(List<WeightsBean> weights) {
            this.weights = weights;
        }

        public List<NightBean> getNight() {
            return night;
        }

        public void setNight(List<NightBean> night) {
            this.night = night;
        }

        /**
         * Uses snake_case min_kilometre and max_kilometre, while StepBean uses minKilometre and
         * maxKilometre. The two classes are separate types.
         */
        public static class MileageBean {

            private String min_kilometre;
            private String max_kilometre;
            private String pricePer;

            public String getMin_kilometre() {
                return min_kilometre;
            }

            public void setMin_kilometre(String min_kilometre) {
                this.min_kilometre = min_kilometre;
            }

            public String getMax_kilometre() {
                return max_kilometre;
            }

            public void setMax_kilometre(String max_kilometre) {
                this.max_kilometre = max_kilometre;
            }

            public String getPricePer() {
                return pricePer;
            }

            public void setPricePer(String pricePer) {
                this.pricePer = pricePer;
            }
        }

        /**
         * Holds bounds and an addMoney amount as text. Parse min_kg and max_kg before comparing
         * them, since String comparison puts "10" before "9".
         */
        public static class WeightsBean {

            private String min_kg;
            private String max_kg;
            private String addMoney;

            public String getMin_kg() {
                return min_kg;
            }

            public void setMin_kg(String min_kg) {
                this.min_kg = min_kg;
            }

            public String getMax_kg() {
                return max_kg;
            }

            public void setMax_kg(String max_kg) {
                this.max_kg = max_kg;
            }

            public String getAddMoney() {
                return addMoney;
            }

            public void setAddMoney(String addMoney) {
                this.addMoney = addMoney;
            }
        }

        /**
         * A time window, given as startTime and endTime text, plus a list of StepBean entries. No
         * method parses the times, so their format and any window that crosses midnight are left
         * to the code that reads them.
         */
        public static class NightBean {

            private String startTime;
            private String endTime;
            private List<StepBean> step;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public List<StepBean> getStep() {
                return step;
            }

            public void setStep(List<StepBean> step) {
                this.step = step;
            }

            /**
             * Holds kilometre bounds and an addMoney amount, all as text; like the other bands,
             * its bounds are never checked or compared here.
             */
            public static class StepBean {

                private String minKilometre;
                private String maxKilometre;
                private String addMoney;

                public String getMinKilometre() {
                    return minKilometre;
                }

                public void setMinKilometre(String minKilometre) {
                    this.minKilometre = minKilometre;
                }

                public String getMaxKilometre() {
                    return maxKilometre;
                }

                public void setMaxKilometre(String maxKilometre) {
                    this.maxKilometre = maxKilometre;
                }

                public String getAddMoney() {
                    return addMoney;
                }

                public void setAddMoney(String addMoney) {
                    this.addMoney = addMoney;
                }
            }
        }

        /**
         * Three text values per entry. Nothing links kg here to WeightsBean bands, or
         * mileageKilometre to MileageBean bands.
         */
        public static class IsStartingPriceBean {

            private String mileageKilometre;
            private String mileageMoney;
            private String kg;

            public String getMileageKilometre() {
                return mileageKilometre;
            }

            public void setMileageKilometre(String mileageKilometre) {
                this.mileageKilometre = mileageKilometre;
            }

            public String getMileageMoney() {
                return mileageMoney;
            }

            public void setMileageMoney(String mileageMoney) {
                this.mileageMoney = mileageMoney;
            }

            public String getKg() {
                return kg;
            }

            public void setKg(String kg) {
                this.kg = kg;
            }
        }
    }


}
