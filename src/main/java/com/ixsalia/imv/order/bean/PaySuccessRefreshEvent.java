/*
 * Marker class with no fields; receivers distinguish it only by type.
 */
package com.ixsalia.imv.order.bean;

public class PaySuccessRefreshEvent {
}
