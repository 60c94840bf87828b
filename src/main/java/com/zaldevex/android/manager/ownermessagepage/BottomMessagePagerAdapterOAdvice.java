/*
 * Calls decrementPage with the adapter from index 0 and the join point from index 1, and wraps the
 * returned int via Conversions.intObject.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.decrementPage.
public class BottomMessagePagerAdapterOAdvice extends AroundClosure {
  public BottomMessagePagerAdapterOAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Each run call invokes decrementPage once, so proceeding twice runs the body twice.
    return Conversions.intObject(BottomMessagePagerAdapter.decrementPage((BottomMessagePagerAdapter) state[0],
        (JoinPoint) state[1]));
  }
}
