/*
 * Runs SaveGroupsCallback.runOnFail for the aspect's around advice by unpacking the captured state
 * array.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FailClosure6 extends AroundClosure {
  public FailClosure6(Object[] state) { super(state); }
  /**
   * The state order must match the cast order here; run ignores its parameter and returns null.
   */
  @Override
  public Object run(Object[] obj) { Object[] state = (Object[])this.state;SaveGroupsCallback.runOnFail((SaveGroupsCallback) state[0], Conversions.intValue(state[1]), (String) state[2], (Throwable) state[3], (JoinPoint) state[4]);return null;  }
}
