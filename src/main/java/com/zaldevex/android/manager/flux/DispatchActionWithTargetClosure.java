/*
 * Closure for Dispatcher2.dispatchWithTarget: run reads four state slots, passing the caller at
 * index 2 uncast and the join point at index 3 to dispatchWithTargetBody.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

public class DispatchActionWithTargetClosure extends org.aspectj.runtime.internal.AroundClosure {
  public DispatchActionWithTargetClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    Dispatcher2.dispatchWithTargetBody(((Dispatcher2) state[0]), ((Action) state[1]), state[2], (JoinPoint) state[3]);
    return null;
  }
}
