/*
 * Takes the int from getLastVisiblePosition for the adapter in slot 0, passing the join point from
 * slot 1, and boxes it with Conversions.intObject to fit run's Object return.
 */
package com.zaldevex.android.manager.ownermessagepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the woven body of BottomMessagePagerAdapter.getLastVisiblePosition.
public class BottomMessagePagerAdapterGAdvice extends AroundClosure {
  public BottomMessagePagerAdapterGAdvice(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Callers get an Integer back and must unbox it themselves.
    return Conversions.intObject(BottomMessagePagerAdapter.getLastVisiblePosition((BottomMessagePagerAdapter) state[0],
        (JoinPoint) state[1]));
  }
}
