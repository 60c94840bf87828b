/*
 * Runs getAllBadge for the fragment in slot 0, with the join point from slot 1, and passes its
 * result through.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.getAllBadge.
public class HomeBottomMessageFragmentNAdvice extends AroundClosure {
  public HomeBottomMessageFragmentNAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Nothing from run's args parameter is used.
    return HomeBottomMessageFragment.getAllBadge((HomeBottomMessageFragment) state[0], (JoinPoint) state[1]);
  }
}
