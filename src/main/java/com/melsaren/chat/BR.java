/*
 * Holds one binding resource id, _all, with value 0.
 */
package com.melsaren.chat;

public class BR {
  public static final int _all = 0;
}
