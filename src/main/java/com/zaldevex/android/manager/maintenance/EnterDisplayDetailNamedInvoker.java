/*
 * Resumes an intercepted call by forwarding the captured activity, a String and the join point to
 * EnterDisplayDetailActivity.createMeterDeliveryBody.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailNamedInvoker extends AroundClosure {
  public EnterDisplayDetailNamedInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.createMeterDeliveryBody((EnterDisplayDetailActivity)values[0], (String)values[1], (JoinPoint)values[2]);
    // Null is returned since the body returns nothing.
    return null;
  }
}
