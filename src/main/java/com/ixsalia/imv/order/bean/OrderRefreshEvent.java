/*
 * Empty marker class; its type alone identifies the event, with no data.
 */
package com.ixsalia.imv.order.bean;

public class OrderRefreshEvent {
}
