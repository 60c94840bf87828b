/*
 * Invokes loadHistoryPage on the adapter stored at index 0, with the join point from index 1, and
 * reports null.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.loadHistoryPage.
public class BottomMessagePagerAdapterFAdvice extends AroundClosure {
  /**
   * The state array is the only input, and its slot order must match the casts in run.
   */
  public BottomMessagePagerAdapterFAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BottomMessagePagerAdapter.loadHistoryPage((BottomMessagePagerAdapter) state[0], (JoinPoint) state[1]);
    return null;
  }
}
