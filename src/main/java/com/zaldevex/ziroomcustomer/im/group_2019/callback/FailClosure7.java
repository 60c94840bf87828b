/*
 * Runs SaveMembersCallback.adviseOnFail for the aspect's around advice with the state
 * SaveMembersCallback.onFail packed.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FailClosure7 extends AroundClosure {
  public FailClosure7(Object[] state) { super(state); }
  /**
   * onFail fills slots as target, boxed code, message, throwable, join point, and this unpacks
   * them in that order.
   */
  @Override
  public Object run(Object[] obj) { Object[] state = this.state;SaveMembersCallback.adviseOnFail((SaveMembersCallback) state[0], Conversions.intValue(state[1]), (String) state[2], (Throwable) state[3], (JoinPoint) state[4]);return null;  }
}
