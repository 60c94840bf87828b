/*
 * Runs UpdateMemberTimeCallback.adviseOnFail for the aspect's around advice with the state
 * UpdateMemberTimeCallback.onFail packed.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FailClosure9 extends AroundClosure {
  public FailClosure9(Object[] state) { super(state); }
  /**
   * The slot order must match onFail's array; since the target body is empty, this only completes
   * the advice.
   */
  @Override
  public Object run(Object[] obj) { Object[] state = this.state;UpdateMemberTimeCallback.adviseOnFail((UpdateMemberTimeCallback) state[0], Conversions.intValue(state[1]), (String) state[2], (Throwable) state[3], (JoinPoint) state[4]);return null;  }
}
