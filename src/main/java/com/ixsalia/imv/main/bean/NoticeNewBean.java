/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.ixsalia.imv.main.bean;

public class NoticeNewBean {
}
