/*
 * Declares the one binding variable ID, _all, with value 0.
 */
package com.zallevio.test_core;

public class BR {
  public static final int _all = 0;
}
