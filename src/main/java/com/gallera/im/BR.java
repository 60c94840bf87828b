package com.gallera.im;

/**
 * The data-binding variable ids of the im module (generated); 0 is "_all", a change of every
 * property.
 */
public class BR {
  public static final int _all = 0;
}
