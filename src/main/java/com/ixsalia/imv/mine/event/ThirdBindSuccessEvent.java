/*
 * Holds no fields, so an instance carries nothing beyond its type.
 */
package com.ixsalia.imv.mine.event;

public class ThirdBindSuccessEvent {//第三方绑定成功

}
