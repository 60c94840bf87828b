/*
 * Returns the result of getHistoryList for the adapter at index 0, passing the join point at index
 * 1.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.getHistoryList.
public class BottomMessagePagerAdapterNAdvice extends AroundClosure {
  public BottomMessagePagerAdapterNAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Only the captured state is used; run's args are ignored.
    return BottomMessagePagerAdapter.getHistoryList((BottomMessagePagerAdapter) state[0], (JoinPoint) state[1]);
  }
}
