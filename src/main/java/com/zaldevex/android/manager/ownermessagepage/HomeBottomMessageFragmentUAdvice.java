/*
 * Returns the result of getPageChangeListener for the fragment at index 0, passing the join point
 * from index 1.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.getPageChangeListener.
public class HomeBottomMessageFragmentUAdvice extends AroundClosure {
  public HomeBottomMessageFragmentUAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The result comes back typed as Object, so the receiver must cast it to use it.
    return HomeBottomMessageFragment.getPageChangeListener((HomeBottomMessageFragment) state[0], (JoinPoint) state[1]);
  }
}
