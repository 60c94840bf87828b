/*
 * Calls updateSystemBadge on the fragment at index 0, with the join point at index 1, and returns
 * null because the body is void.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.updateSystemBadge.
public class HomeBottomMessageFragmentPAdvice extends AroundClosure {
  public HomeBottomMessageFragmentPAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Each proceed reaches this line once and runs the badge update once.
    HomeBottomMessageFragment.updateSystemBadge((HomeBottomMessageFragment) state[0], (JoinPoint) state[1]);
    return null;
  }
}
