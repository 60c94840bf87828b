/*
 * Returns the value of getSystemUnreadCount for the fragment at index 0, with the join point at
 * index 1, without calling Conversions.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.getSystemUnreadCount.
public class HomeBottomMessageFragmentOAdvice extends AroundClosure {
  public HomeBottomMessageFragmentOAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The value goes back as the body returned it, with no explicit wrapping step.
    return HomeBottomMessageFragment.getSystemUnreadCount((HomeBottomMessageFragment) state[0], (JoinPoint) state[1]);
  }
}
