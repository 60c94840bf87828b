/*
 * Resumes an intercepted call by passing the captured EnterDisplayDetailActivity and join point to
 * EnterDisplayDetailActivity.onDestroyBody.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnterDisplayDetailRefreshInvoker extends AroundClosure {
  public EnterDisplayDetailRefreshInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    com.zaldevex.android.manager.maintenance.EnterDisplayDetailActivity.onDestroyBody((EnterDisplayDetailActivity)values[0], (JoinPoint)values[1]);
    // Null is returned since onDestroyBody returns nothing.
    return null;
  }
}
