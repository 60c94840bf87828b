/*
 * Boxes the int that getTaskCount returns for the fragment at index 0, passing the join point at
 * index 1.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of HomeBottomMessageFragment.getTaskCount.
public class HomeBottomMessageFragmentTAdvice extends AroundClosure {
  public HomeBottomMessageFragmentTAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Uses the same two-slot layout as the other count closures; only the target body changes.
    return Conversions.intObject(HomeBottomMessageFragment.getTaskCount((HomeBottomMessageFragment) state[0],
        (JoinPoint) state[1]));
  }
}
