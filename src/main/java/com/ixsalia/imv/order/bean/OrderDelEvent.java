package com.ixsalia.imv.order.bean;

/*
 *
 * 订单删除.
 */
public class OrderDelEvent {
}
