/*
 * Fieldless marker class; receivers can distinguish it only by its type.
 */
package com.ixsalia.imv.order.bean;

public class ThirdOrderRefreshEvent {
}
