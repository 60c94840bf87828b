/*
 * Calls getTabCount for the fragment at index 0, with the join point at index 1, and returns its
 * int boxed via Conversions.intObject.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.getTabCount.
public class HomeBottomMessageFragmentVAdvice extends AroundClosure {
  public HomeBottomMessageFragmentVAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The count goes back as an Integer, unaltered.
    return Conversions.intObject(HomeBottomMessageFragment.getTabCount((HomeBottomMessageFragment) state[0],
        (JoinPoint) state[1]));
  }
}
