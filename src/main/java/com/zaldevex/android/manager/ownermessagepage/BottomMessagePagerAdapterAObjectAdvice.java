/*
 * Calls itemPositionNone with the adapter, the object at index 1 passed without a cast, and the
 * join point, then boxes the int it returns.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.itemPositionNone.
public class BottomMessagePagerAdapterAObjectAdvice extends AroundClosure {
  public BottomMessagePagerAdapterAObjectAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // state[1] stays an Object, so any value packed into that slot reaches the body unchanged.
    return Conversions.intObject(BottomMessagePagerAdapter.itemPositionNone((BottomMessagePagerAdapter) state[0],
        state[1], (JoinPoint) state[2]));
  }
}
