/*
 * Resumes an intercepted call by passing the captured EnterDisplayDetailActivity and join point to
 * EnterDisplayDetailActivity.getAdapterBody.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailLoadResultInvoker extends AroundClosure {
  public EnterDisplayDetailLoadResultInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // The body's result goes back unchanged to the advice that called proceed.
    return com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.getAdapterBody((EnterDisplayDetailActivity)values[0], (JoinPoint)values[1]);
  }
}
