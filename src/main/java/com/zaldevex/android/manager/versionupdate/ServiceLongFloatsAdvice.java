/*
 * Closure whose run ignores its arguments and unboxes a long and two floats from state slots 1 to
 * 3. It passes them, between the UpdateService$2 instance in slot 0 and the join point in slot 4,
 * to onLongFloatsEventBody, and then returns null.
 */
package com.zaldevex.android.manager.versionupdate;

import org.aspectj.lang.JoinPoint;

public class ServiceLongFloatsAdvice extends org.aspectj.runtime.internal.AroundClosure {
   public ServiceLongFloatsAdvice(Object[] newState)
  {
    super(newState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    UpdateService$2.onLongFloatsEventBody((UpdateService$2)state[0], org.aspectj.runtime.internal.Conversions.longValue(state[1]), org.aspectj.runtime.internal.Conversions.floatValue(state[2]), org.aspectj.runtime.internal.Conversions.floatValue(state[3]), (JoinPoint)state[4]);
    return null;
  }
}
