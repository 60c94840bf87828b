/*
 * Returns whatever getHistoryAdapter yields for the adapter at index 0, with the join point at
 * index 1 passed along.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.getHistoryAdapter.
public class BottomMessagePagerAdapterHAdvice extends AroundClosure {
  public BottomMessagePagerAdapterHAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Nothing is cast or boxed on the way out; the result passes through as an Object.
    return BottomMessagePagerAdapter.getHistoryAdapter((BottomMessagePagerAdapter) state[0], (JoinPoint) state[1]);
  }
}
