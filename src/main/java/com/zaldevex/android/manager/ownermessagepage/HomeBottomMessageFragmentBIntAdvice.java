/*
 * Passes the fragment, an int unboxed from state[1] and the join point in state[2] to
 * getUnreadCount, and boxes the int it returns.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.getUnreadCount.
public class HomeBottomMessageFragmentBIntAdvice extends AroundClosure {
  public HomeBottomMessageFragmentBIntAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Values are converted both ways here: the argument is unboxed on the way in and the result is
    // boxed on the way out.
    return Conversions.intObject(HomeBottomMessageFragment.getUnreadCount((HomeBottomMessageFragment) state[0],
        Conversions.intValue(state[1]), (JoinPoint) state[2]));
  }
}
