/*
 * Around-advice closure: run takes the aspect, action and join point from state slots 0 to 2 by
 * position and passes them to ActionAspect.handleActionBody, returning null.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

public class ActionAspectClosure extends org.aspectj.runtime.internal.AroundClosure {
  public ActionAspectClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ActionAspect.handleActionBody((ActionAspect) state[0], (Action) state[1], (JoinPoint) state[2]);
    return null;
  }
}
