/*
 * Calls initTab on the fragment at index 0, with an int unboxed from index 1 and the join point at
 * index 2, then returns null.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.initTab.
public class HomeBottomMessageFragmentAIntAdvice extends AroundClosure {
  public HomeBottomMessageFragmentAIntAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.intValue unboxes the int here, so it must have been boxed when the state array
    // was built.
    HomeBottomMessageFragment.initTab((HomeBottomMessageFragment) state[0], Conversions.intValue(state[1]),
        (JoinPoint) state[2]);
    return null;
  }
}
