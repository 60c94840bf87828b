/*
 * Resumes an intercepted call by passing the captured EnterDisplayDetailActivity and join point to
 * EnterDisplayDetailActivity.setupTitle.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailBackInvoker extends AroundClosure {
  public EnterDisplayDetailBackInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.setupTitle((EnterDisplayDetailActivity)values[0], (JoinPoint)values[1]);
    // Null is returned since setupTitle returns nothing.
    return null;
  }
}
