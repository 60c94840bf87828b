/*
 * Returns the result of getDefaultTab for the fragment at index 0, with the join point at index 1,
 * without converting it.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.getDefaultTab.
public class HomeBottomMessageFragmentXAdvice extends AroundClosure {
  public HomeBottomMessageFragmentXAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Only the captured state array is read; run's args are ignored.
    return HomeBottomMessageFragment.getDefaultTab((HomeBottomMessageFragment) state[0], (JoinPoint) state[1]);
  }
}
