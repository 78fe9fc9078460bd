package com.ixsalia.imv.login.bean;

/**
 * One entry of the list AdvertisingObserver asks for; its fields are not read.
 */
public class AdvertisingBean {
}
