/*
 * Boxes the int from getCurrentPage, called with the fragment at index 0 and the join point at
 * index 1.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.getCurrentPage.
public class HomeBottomMessageFragmentWAdvice extends AroundClosure {
  public HomeBottomMessageFragmentWAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Nothing is cached here; each run calls getCurrentPage again.
    return Conversions.intObject(HomeBottomMessageFragment.getCurrentPage((HomeBottomMessageFragment) state[0],
        (JoinPoint) state[1]));
  }
}
