/*
 * Holds no fields, so an instance carries nothing beyond its type.
 */
package com.ixsalia.imv.mine.event;

public class YwyWithdrawEvent {//提现事件

}
