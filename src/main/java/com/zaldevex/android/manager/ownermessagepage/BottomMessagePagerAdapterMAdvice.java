/*
 * Reads the int from getPage for the adapter at index 0, with the join point at index 1, and boxes
 * it for return.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.getPage.
public class BottomMessagePagerAdapterMAdvice extends AroundClosure {
  public BottomMessagePagerAdapterMAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // A boxed Integer goes back, and the int from the body is not altered here.
    return Conversions.intObject(BottomMessagePagerAdapter.getPage((BottomMessagePagerAdapter) state[0],
        (JoinPoint) state[1]));
  }
}
