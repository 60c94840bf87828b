/*
 * Two-slot closure: updateEmptyState receives only the adapter at index 0 and the join point at
 * index 1, and run returns null.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.updateEmptyState.
public class BottomMessagePagerAdapterCAdvice extends AroundClosure {
  /**
   * The array must hold the adapter at index 0 and the join point at index 1, because run indexes
   * it directly.
   */
  public BottomMessagePagerAdapterCAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BottomMessagePagerAdapter.updateEmptyState((BottomMessagePagerAdapter) state[0], (JoinPoint) state[1]);
    return null;
  }
}
