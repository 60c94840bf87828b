/*
 * Passes the adapter at index 0, an int unboxed from index 1 and the join point at index 2 to the
 * static setPage body, then reboxes its int result.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.setPage.
public class BottomMessagePagerAdapterAIntAdvice extends AroundClosure {
  public BottomMessagePagerAdapterAIntAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Only the stored state is read here; the args array handed to run is ignored.
    return Conversions.intObject(BottomMessagePagerAdapter.setPage((BottomMessagePagerAdapter) state[0],
        Conversions.intValue(state[1]), (JoinPoint) state[2]));
  }
}
