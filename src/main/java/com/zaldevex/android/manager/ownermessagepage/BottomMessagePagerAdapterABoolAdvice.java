/*
 * Unpacks the captured array, with the adapter at index 0, a boxed boolean at index 1 and the join
 * point at index 2, and calls the static setLoadingState body with them.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.setLoadingState.
public class BottomMessagePagerAdapterABoolAdvice extends AroundClosure {
  public BottomMessagePagerAdapterABoolAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The boolean result is boxed again with Conversions.booleanObject because run must return an
    // Object.
    return Conversions.booleanObject(BottomMessagePagerAdapter.setLoadingState((BottomMessagePagerAdapter) state[0],
        Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
  }
}
