/*
 * Closure whose run ignores its arguments and returns what UpdateService.onBindBody gives for the
 * service, Intent and join point stored, in that order, in state slots 0 to 2.
 */
package com.zaldevex.android.manager.versionupdate;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

public class ServiceIntentAdvice extends org.aspectj.runtime.internal.AroundClosure {
   public ServiceIntentAdvice(Object[] newState)
  {
    super(newState);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return UpdateService.onBindBody((UpdateService)state[0], (Intent)state[1], (JoinPoint)state[2]);
  }
}
