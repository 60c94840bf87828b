/*
 * Closure whose run ignores its arguments, passes the service, String and join point from state
 * slots 0 to 2 to UpdateService.stringNotifyBody, and returns null.
 */
package com.zaldevex.android.manager.versionupdate;

import org.aspectj.lang.JoinPoint;

public class ServiceStringNotifyAdvice extends org.aspectj.runtime.internal.AroundClosure {
   public ServiceStringNotifyAdvice(Object[] newState)
  {
    super(newState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    UpdateService.stringNotifyBody((UpdateService)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
