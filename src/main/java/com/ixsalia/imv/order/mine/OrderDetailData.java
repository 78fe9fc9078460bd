/*
 * Contract for filling the order-detail layout from the order bean, the activity and its binding.
 */
package com.ixsalia.imv.order.mine;

import com.ixsalia.imv.databinding.ActivityOrderDetailBinding;
import com.ixsalia.imv.order.bean.OrderDetailBean;

public interface OrderDetailData {
    void init(OrderDetailBean orderDetailBean, OrderDetailActivity orderDetailActivity, ActivityOrderDetailBinding binding);
}
