/*
 * Calls getNewsCount on the fragment at index 0, with the join point at index 1, and boxes the int
 * result.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.getNewsCount.
public class HomeBottomMessageFragmentSAdvice extends AroundClosure {
  public HomeBottomMessageFragmentSAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The int is boxed exactly as returned, and no default value is substituted here.
    return Conversions.intObject(HomeBottomMessageFragment.getNewsCount((HomeBottomMessageFragment) state[0],
        (JoinPoint) state[1]));
  }
}
