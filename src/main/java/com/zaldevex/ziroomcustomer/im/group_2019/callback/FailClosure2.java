/*
 * Runs ShieldGroupCallback.runOnFail for the aspect's around advice, using the state captured when
 * the closure was built.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FailClosure2 extends AroundClosure {
  public FailClosure2(Object[] state) { super(state); }
  /**
   * Slots are cast in order: target, boxed code, message, throwable, join point; run's argument is
   * unused.
   */
  @Override
  public Object run(Object[] obj) { Object[] state = (Object[])this.state;ShieldGroupCallback.runOnFail((ShieldGroupCallback) state[0], Conversions.intValue(state[1]), (String) state[2], (Throwable) state[3], (JoinPoint) state[4]);return null;  }
}
