/*
 * Calls getRefreshLayout with the adapter at index 0 and the join point at index 1, and passes its
 * result straight back.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.getRefreshLayout.
public class BottomMessagePagerAdapterEAdvice extends AroundClosure {
  public BottomMessagePagerAdapterEAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The value is returned without unwrapping, so the proceeding advice receives exactly what
    // getRefreshLayout returns.
    return BottomMessagePagerAdapter.getRefreshLayout((BottomMessagePagerAdapter) state[0], (JoinPoint) state[1]);
  }
}
