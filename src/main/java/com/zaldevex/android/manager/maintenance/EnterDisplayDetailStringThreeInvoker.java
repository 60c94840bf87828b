/*
 * Resumes an intercepted call by forwarding the captured activity, a String and the join point to
 * EnterDisplayDetailActivity.createMeterDeliveryAdvice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailStringThreeInvoker extends AroundClosure {
  public EnterDisplayDetailStringThreeInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.createMeterDeliveryAdvice((EnterDisplayDetailActivity)values[0], (String)values[1], (JoinPoint)values[2]);
    // Null is returned since the target returns nothing.
    return null;
  }
}
