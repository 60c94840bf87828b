/*
 * Closure whose run ignores its arguments, calls UpdateService.callbackBody with the service and
 * join point held in state slots 0 and 1, and returns null.
 */
package com.zaldevex.android.manager.versionupdate;

import org.aspectj.lang.JoinPoint;

public class ServiceCallbackAdvice extends org.aspectj.runtime.internal.AroundClosure {
   public ServiceCallbackAdvice(Object[] newState)
  {
    super(newState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    UpdateService.callbackBody((UpdateService)state[0], (JoinPoint)state[1]);
    return null;
  }
}
