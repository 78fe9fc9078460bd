/*
 * Holds no fields, so an instance carries nothing beyond its type.
 */
package com.ixsalia.imv.mine.event;

public class PaySuccessEvent {//支付成功

}
