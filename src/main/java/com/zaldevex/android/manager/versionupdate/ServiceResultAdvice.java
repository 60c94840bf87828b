/*
 * Closure whose run ignores its arguments and returns UpdateService.resultBody's value for the
 * service and join point in state slots 0 and 1.
 */
package com.zaldevex.android.manager.versionupdate;

import org.aspectj.lang.JoinPoint;

public class ServiceResultAdvice extends org.aspectj.runtime.internal.AroundClosure {
   public ServiceResultAdvice(Object[] newState)
  {
    super(newState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return UpdateService.resultBody((UpdateService)state[0], (JoinPoint)state[1]);
  }
}
