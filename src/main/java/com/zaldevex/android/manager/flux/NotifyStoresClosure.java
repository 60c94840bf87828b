/*
 * Closure for Dispatcher2.postWithTargetAction: run casts state slots 0 to 2 and calls
 * postWithTargetActionBody, which notifies every registered store, then returns null.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

public class NotifyStoresClosure extends org.aspectj.runtime.internal.AroundClosure {
  public NotifyStoresClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    Dispatcher2.postWithTargetActionBody(((Dispatcher2) state[0]), ((Action) state[1]), (JoinPoint) state[2]);
    return null;
  }
}
