/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.ixsalia.imv.moudle.bean;

public class ReturnNull {
}
