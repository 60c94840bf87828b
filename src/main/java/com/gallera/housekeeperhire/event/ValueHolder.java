/*
 * A mutable holder for a single public string, with no logic.
 */
package com.gallera.housekeeperhire.event;

public class ValueHolder  {

  public String value;
}
