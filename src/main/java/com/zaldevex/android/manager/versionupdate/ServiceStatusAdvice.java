/*
 * Closure whose run ignores its arguments and returns UpdateService.statusBody's value for the
 * service and join point in state slots 0 and 1.
 */
package com.zaldevex.android.manager.versionupdate;

import org.aspectj.lang.JoinPoint;

public class ServiceStatusAdvice extends org.aspectj.runtime.internal.AroundClosure {
   public ServiceStatusAdvice(Object[] newState)
  {
    super(newState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return UpdateService.statusBody((UpdateService)state[0], (JoinPoint)state[1]);
  }
}
