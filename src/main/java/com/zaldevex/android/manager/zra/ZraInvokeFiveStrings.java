/*
 * Replays the captured array into ZraMainActivity.aroundwebViewNativesInvoke when the advice
 * proceeds.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven ZraMainActivity body.
 */
public class ZraInvokeFiveStrings extends AroundClosure {
  public ZraInvokeFiveStrings(Object[] state) {
    super( state );
  }

  @Override
  public Object run(Object[] args) {
    Object that = state[0];
    // Slot 0 is the activity, slots 1 to 4 are the Strings in call order, and slot 5 is the
    // JoinPoint; run's own args are not read.
    ZraMainActivity.aroundwebViewNativesInvoke(((ZraMainActivity)that), (java.lang.String)state[1], (java.lang.String)state[2], (java.lang.String)state[3], (java.lang.String)state[4], (JoinPoint)state[5]);
    return null;
  }
}
