/*
 * Closure whose run ignores its arguments and returns the result of UpdateService.flagBody, called
 * with the service and join point from state slots 0 and 1.
 */
package com.zaldevex.android.manager.versionupdate;

import org.aspectj.lang.JoinPoint;

public class ServiceFlagAdvice extends org.aspectj.runtime.internal.AroundClosure {
   public ServiceFlagAdvice(Object[] newState)
  {
    super(newState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return UpdateService.flagBody((UpdateService)state[0], (JoinPoint)state[1]);
  }
}
