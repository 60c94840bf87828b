/*
 * Passes the fragment and join point from the two-slot state to getNewsList and returns its value.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.getNewsList.
public class HomeBottomMessageFragmentLAdvice extends AroundClosure {
  public HomeBottomMessageFragmentLAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The closure keeps no state of its own besides the captured array.
    return HomeBottomMessageFragment.getNewsList((HomeBottomMessageFragment) state[0], (JoinPoint) state[1]);
  }
}
