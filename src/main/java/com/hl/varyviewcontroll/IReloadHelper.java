/*
 * Single-method reload callback passed with a view to the controller's convenience constructor.
 */
package com.hl.varyviewcontroll;

public interface IReloadHelper {

    public void onReload();

}
