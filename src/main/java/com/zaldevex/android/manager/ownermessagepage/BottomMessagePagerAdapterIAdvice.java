/*
 * Evaluates isHasMore for the adapter at index 0, with the join point at index 1, and wraps the
 * boolean via Conversions.booleanObject.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.isHasMore.
public class BottomMessagePagerAdapterIAdvice extends AroundClosure {
  public BottomMessagePagerAdapterIAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The advice sees the wrapped Boolean; the args parameter of run is unused.
    return Conversions.booleanObject(BottomMessagePagerAdapter.isHasMore((BottomMessagePagerAdapter) state[0],
        (JoinPoint) state[1]));
  }
}
