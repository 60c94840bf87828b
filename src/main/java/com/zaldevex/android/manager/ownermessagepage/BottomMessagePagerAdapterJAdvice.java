/*
 * Calls nextPage with the adapter and the join point from the two-slot state, then boxes the int
 * it returns.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.nextPage.
public class BottomMessagePagerAdapterJAdvice extends AroundClosure {
  public BottomMessagePagerAdapterJAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The int comes from nextPage itself, and this closure changes nothing about it before boxing.
    return Conversions.intObject(BottomMessagePagerAdapter.nextPage((BottomMessagePagerAdapter) state[0],
        (JoinPoint) state[1]));
  }
}
