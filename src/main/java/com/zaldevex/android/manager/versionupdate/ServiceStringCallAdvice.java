/*
 * Closure whose run ignores its arguments, passes the service, String and join point from state
 * slots 0 to 2 to UpdateService.stringCallBody, and returns null.
 */
package com.zaldevex.android.manager.versionupdate;

import org.aspectj.lang.JoinPoint;

public class ServiceStringCallAdvice extends org.aspectj.runtime.internal.AroundClosure {
   public ServiceStringCallAdvice(Object[] newState)
  {
    super(newState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    UpdateService.stringCallBody((UpdateService)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
