/*
 * Holds {lifecycle, JoinPoint} as state; run hands both to createDefaultChannels, which builds the
 * notification groups and channels on Android O and later, and returns null because that method is
 * void.
 */
package com.zaldevex.ziroomcustomer.notify;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateDefaultChannelsClosure extends AroundClosure {
  public CreateDefaultChannelsClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NotifyModuleLifecycle lifecycle = (NotifyModuleLifecycle) state[0];
    JoinPoint joinPoint = (JoinPoint) state[1];
    NotifyModuleLifecycle.createDefaultChannels(lifecycle, joinPoint);
    return null;
  }
}
