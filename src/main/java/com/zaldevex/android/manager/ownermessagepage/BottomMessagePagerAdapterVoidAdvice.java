/*
 * Drives createHistoryAdapter for the adapter at index 0, with the join point at index 1, and
 * returns null because the body returns nothing.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.createHistoryAdapter.
public class BottomMessagePagerAdapterVoidAdvice extends AroundClosure {
  public BottomMessagePagerAdapterVoidAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Each run call repeats createHistoryAdapter; nothing here keeps track of earlier calls.
    BottomMessagePagerAdapter.createHistoryAdapter((BottomMessagePagerAdapter) state[0], (JoinPoint) state[1]);
    return null;
  }
}
