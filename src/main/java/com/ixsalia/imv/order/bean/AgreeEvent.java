/*
 * Holds no fields, so an instance carries only its type.
 */
package com.ixsalia.imv.order.bean;

public class AgreeEvent {
    public AgreeEvent() {
    }
}
