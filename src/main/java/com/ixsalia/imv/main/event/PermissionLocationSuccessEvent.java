/*
 * Declares an empty class whose instances carry no data at all.
 */
package com.ixsalia.imv.main.event;

public class PermissionLocationSuccessEvent {
}
