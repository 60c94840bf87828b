/*
 * Resumes an intercepted call by forwarding the captured activity, an int and the join point to
 * EnterDisplayDetailActivity.getViewByPositionBody and returning its result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EnterDisplayDetailIntResultInvoker extends AroundClosure {
  public EnterDisplayDetailIntResultInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // Slot 1 is unboxed, so a stored Integer 0 reaches the body as int 0.
    return com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.getViewByPositionBody((EnterDisplayDetailActivity)values[0], Conversions.intValue(values[1]), (JoinPoint)values[2]);
  }
}
