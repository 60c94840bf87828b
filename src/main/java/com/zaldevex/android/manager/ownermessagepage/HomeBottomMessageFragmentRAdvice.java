/*
 * Takes the int from getVersionUnreadCount for the fragment at index 0, with the join point at
 * index 1, and boxes it with Conversions.intObject for run's Object return.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.getVersionUnreadCount.
public class HomeBottomMessageFragmentRAdvice extends AroundClosure {
  public HomeBottomMessageFragmentRAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Callers receive an Integer and must unbox it to read the count.
    return Conversions.intObject(HomeBottomMessageFragment.getVersionUnreadCount((HomeBottomMessageFragment) state[0],
        (JoinPoint) state[1]));
  }
}
