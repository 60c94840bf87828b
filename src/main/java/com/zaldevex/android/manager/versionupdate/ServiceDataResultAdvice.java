/*
 * Closure whose run ignores its arguments, casts state slots 0 and 1 to an UpdateService and a
 * join point, and returns whatever UpdateService.dataResultBody returns for them.
 */
package com.zaldevex.android.manager.versionupdate;

import org.aspectj.lang.JoinPoint;

public class ServiceDataResultAdvice extends org.aspectj.runtime.internal.AroundClosure {
   public ServiceDataResultAdvice(Object[] newState)
  {
    super(newState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return UpdateService.dataResultBody((UpdateService)state[0], (JoinPoint)state[1]);
  }
}
