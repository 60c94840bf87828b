/*
 * Replays the captured array into ZraMainActivity.aroundOnLoadComplete when the advice proceeds.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven ZraMainActivity body.
 */
public class ZraInvokeStringIntStrings extends AroundClosure {
  public ZraInvokeStringIntStrings(Object[] state) {
    super( state );
  }

  @Override
  public Object run(Object[] args) {
    Object that = state[0];
    // Slot 2 is a boxed int unwrapped by Conversions.intValue; slots 1, 3 and 4 are Strings in
    // call order, and slot 5 is the JoinPoint.
    ZraMainActivity.aroundOnLoadComplete(((ZraMainActivity)that), (java.lang.String)state[1], Conversions.intValue(state[2]), (java.lang.String)state[3], (java.lang.String)state[4], (JoinPoint)state[5]);
    return null;
  }
}
