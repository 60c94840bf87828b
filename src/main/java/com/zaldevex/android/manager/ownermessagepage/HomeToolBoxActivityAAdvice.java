/*
 * Calls loadParentId on the activity at index 0, with the join point at index 1, and returns null.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of HomeToolBoxActivity.loadParentId.
public class HomeToolBoxActivityAAdvice extends AroundClosure {
  public HomeToolBoxActivityAAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The cast fails at once if slot 0 holds anything other than a HomeToolBoxActivity.
    HomeToolBoxActivity.loadParentId((HomeToolBoxActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
