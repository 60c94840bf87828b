/*
 * Proceeds into requestHistoryPage with the adapter and join point held in the two-slot state
 * array, and yields null because the body is void.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.requestHistoryPage.
public class BottomMessagePagerAdapterDAdvice extends AroundClosure {
  /**
   * The superclass stores the array, and run reads it back as this.state.
   */
  public BottomMessagePagerAdapterDAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BottomMessagePagerAdapter.requestHistoryPage((BottomMessagePagerAdapter) state[0], (JoinPoint) state[1]);
    return null;
  }
}
