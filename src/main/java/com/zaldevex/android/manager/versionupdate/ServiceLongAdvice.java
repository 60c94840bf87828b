/*
 * Closure whose run ignores its arguments, unboxes the long in state slot 1, and passes it with
 * the UpdateService$2 instance and join point to onLongEventBody. It then returns null.
 */
package com.zaldevex.android.manager.versionupdate;

import org.aspectj.lang.JoinPoint;

public class ServiceLongAdvice extends org.aspectj.runtime.internal.AroundClosure {
   public ServiceLongAdvice(Object[] newState)
  {
    super(newState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    UpdateService$2.onLongEventBody((UpdateService$2)state[0], org.aspectj.runtime.internal.Conversions.longValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
