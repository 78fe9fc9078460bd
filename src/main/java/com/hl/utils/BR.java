/*
 * Binding-variable ids referenced as constants; _all is the zero id.
 */
package com.hl.utils;

public class BR {
  public static final int _all = 0;

  public static final int view = 1;
}
