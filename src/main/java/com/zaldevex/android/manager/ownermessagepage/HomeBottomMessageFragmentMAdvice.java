/*
 * Calls getReadNewsList on the fragment at index 0, with the join point at index 1, and returns
 * the result unchanged.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.getReadNewsList.
public class HomeBottomMessageFragmentMAdvice extends AroundClosure {
  /**
   * run later indexes the array handed in here, so its first slot must be the fragment.
   */
  public HomeBottomMessageFragmentMAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return HomeBottomMessageFragment.getReadNewsList((HomeBottomMessageFragment) state[0], (JoinPoint) state[1]);
  }
}
