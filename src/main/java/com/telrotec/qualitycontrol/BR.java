/*
 * Gives each named variable a distinct fixed integer key, numbered consecutively from zero.
 */
package com.telrotec.qualitycontrol;

public class BR {
  public static final int _all = 0;

  public static final int ForgetPasswordViewModel = 1;

  public static final int position = 2;

  public static final int previousmodel = 3;

  public static final int viewModel = 4;
}
