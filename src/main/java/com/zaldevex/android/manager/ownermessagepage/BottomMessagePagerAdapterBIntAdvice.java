/*
 * Runs getPageIndex on the adapter at index 0, with an int unboxed from index 1 and the join point
 * at index 2, and boxes the int result for run's Object return.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.getPageIndex.
public class BottomMessagePagerAdapterBIntAdvice extends AroundClosure {
  public BottomMessagePagerAdapterBIntAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Only this.state is read; the args given to run play no part.
    return Conversions.intObject(BottomMessagePagerAdapter.getPageIndex((BottomMessagePagerAdapter) state[0],
        Conversions.intValue(state[1]), (JoinPoint) state[2]));
  }
}
