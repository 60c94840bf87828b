/*
 * Returns the result of getAllNewsList for the fragment at index 0, passing the join point at
 * index 1.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.getAllNewsList.
public class HomeBottomMessageFragmentKAdvice extends AroundClosure {
  public HomeBottomMessageFragmentKAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The result is handed back uncast, as the same Object the body returned.
    return HomeBottomMessageFragment.getAllNewsList((HomeBottomMessageFragment) state[0], (JoinPoint) state[1]);
  }
}
