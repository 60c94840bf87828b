/*
 * Calls updateTaskBadge with the fragment and join point from the two-slot state, and returns null
 * because it yields nothing.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.updateTaskBadge.
public class HomeBottomMessageFragmentQAdvice extends AroundClosure {
  public HomeBottomMessageFragmentQAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Mirrors the updateSystemBadge closure and differs only in the static body it targets.
    HomeBottomMessageFragment.updateTaskBadge((HomeBottomMessageFragment) state[0], (JoinPoint) state[1]);
    return null;
  }
}
