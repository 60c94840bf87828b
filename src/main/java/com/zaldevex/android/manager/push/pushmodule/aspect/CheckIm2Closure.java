/*
 * Bridges an AspectJ around advice back to PushCustomMessageProcessor.loginCheckImpl, with the
 * processor in state slot 0 and the join point in slot 1. The primitive boolean result is boxed
 * because run must return an Object.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CheckIm2Closure extends AroundClosure {
  public CheckIm2Closure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    PushCustomMessageProcessor processor = (PushCustomMessageProcessor) this.state[0];
    return Conversions.booleanObject(PushCustomMessageProcessor.loginCheckImpl(processor, (JoinPoint) this.state[1]));
  }
}
