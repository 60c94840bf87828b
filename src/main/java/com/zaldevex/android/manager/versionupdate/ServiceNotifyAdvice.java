/*
 * Closure whose run ignores its arguments, calls UpdateService.notifyBody with the service and
 * join point from state slots 0 and 1, and returns null.
 */
package com.zaldevex.android.manager.versionupdate;

import org.aspectj.lang.JoinPoint;

public class ServiceNotifyAdvice extends org.aspectj.runtime.internal.AroundClosure {
   public ServiceNotifyAdvice(Object[] newState)
  {
    super(newState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    UpdateService.notifyBody((UpdateService)state[0], (JoinPoint)state[1]);
    return null;
  }
}
