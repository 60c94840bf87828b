package com.gallera.commonlib;

/**
 * The data-binding variable ids of the common library (the generated BR, in the order the
 * generator numbers them): 0 is "_all", a change of every property; the test list's rows bind
 * their item and click listener, and the test fragment's layout its view model.
 */
public class BindingVariables {
  public static final int _all = 0;

  public static final int itemVariable = 1;

  public static final int itemClickListenerVariable = 2;

  public static final int viewModelVariable = 3;
}
