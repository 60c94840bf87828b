/*
 * Runs showToolBox for the activity in slot 0, with the join point from slot 1, and returns null
 * because the body is void.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of HomeToolBoxActivity.showToolBox.
public class HomeToolBoxActivityBAdvice extends AroundClosure {
  /**
   * AroundClosure stores the array as this.state, and run reads it back from there.
   */
  public HomeToolBoxActivityBAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    HomeToolBoxActivity.showToolBox((HomeToolBoxActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
