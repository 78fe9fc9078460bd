/*
 * Holds one platform order in detail as a tree: top-level string fields and a remark object whose
 * groups each hold item rows. Every level has only getters, so the tree is built by reflective
 * JSON mapping, and any missing object or list stays null. To walk the items, check remark, then
 * groups, then each group's items for null in turn.
 */
package com.ixsalia.imv.moudle.bean;

import java.util.List;

/** A third-party platform order in detail. */
public class ELEMEEntity {
    private String order_id;
    private String source;
    private String status;
    private String consignee;
    private String phone;
    private String address;
    /**
     * delivery_geo and shop_geo are single strings, unlike the separate latitude and longitude
     * fields of other beans here, so any parsing of them happens outside this class.
     */
    private String delivery_geo;
    private String shop_address;
    private String shop_geo;
    private String kilometres;
    private String total_money;
    private String create_time;
    private String dispatch_name;
    private String dispatch_mobile;
    private String avatar;
    /**
     * An object, not text: remark carries a description plus grouped items.
     */
    private RemarkBean remark;

    public String getOrder_id() {
        return order_id;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getDelivery_geo() {
        return delivery_geo;
    }

    public String getShop_address() {
        return shop_address;
    }

    public String getShop_geo() {
        return shop_geo;
    }

    public String getKilometres() {
        return kilometres;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDispatch_name() {
        return dispatch_name;
    }

    public String getDispatch_mobile() {
        return dispatch_mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public RemarkBean getRemark() {
        return remark;
    }

    /** The order's note and its item groups. */
    public static class RemarkBean {
        private String description;
        /**
         * Null when the remark has no groups key, even if description is present.
         */
        private List<GroupsBean> groups;

        public String getDescription() {
            return description;
        }

        public List<GroupsBean> getGroups() {
            return groups;
        }

        /** A group of ordered items. */
        public static class GroupsBean {
            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            /** One ordered item. */
            public static class ItemsBean {
                private String name;
                /**
                 * quantity and total are strings; parse them before multiplying or summing.
                 */
                private String quantity;
                private String total;

                public String getName() {
                    return name;
                }

                public String getQuantity() {
                    return quantity;
                }

                public String getTotal() {
                    return total;
                }
            }
        }
    }
}
