/*
 * Proceeds from an around advice into PushCustomMessageProcessor.InstanceHolder.getInstance2, with
 * the join point as the only state slot, and returns whatever that method yields.
 */
package com.zaldevex.android.manager.push.pushmodule.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HolderGetClosure extends AroundClosure {
  public HolderGetClosure(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    return PushCustomMessageProcessor.InstanceHolder.getInstance2((JoinPoint) this.state[0]);
  }
}
