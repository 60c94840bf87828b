/*
 * Closure whose run ignores its arguments, passes the UpdateService$2 instance, String and join
 * point from state slots 0 to 2 to onStringEventBody, and returns null.
 */
package com.zaldevex.android.manager.versionupdate;

import org.aspectj.lang.JoinPoint;

public class ServiceStringAdvice extends org.aspectj.runtime.internal.AroundClosure {
   public ServiceStringAdvice(Object[] newState)
  {
    super(newState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    UpdateService$2.onStringEventBody((UpdateService$2)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
