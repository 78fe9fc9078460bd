/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.ixsalia.imv.order.bean;

public class CancelOrderEvent {
}
