/*
 * Closure whose run ignores its arguments, unboxes two int values from state slots 2 and 3, and
 * passes them with the service, Intent and join point to UpdateService.onStartCommandBody. The int
 * result comes back boxed, because run must return an Object.
 */
package com.zaldevex.android.manager.versionupdate;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

public class ServiceIntentIntAdvice extends org.aspectj.runtime.internal.AroundClosure {
   public ServiceIntentIntAdvice(Object[] newState)
  {
    super(newState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return org.aspectj.runtime.internal.Conversions.intObject(UpdateService.onStartCommandBody((UpdateService)state[0], (Intent)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint)state[4]));
  }
}
