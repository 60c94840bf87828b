/*
 * Replays the captured array into ZraMainActivity.beforeonStart when the advice proceeds.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven ZraMainActivity body.
 */
public class ZraInvokeTwoStrings extends AroundClosure {
  public ZraInvokeTwoStrings(Object[] state) {
    super( state );
  }

  @Override
  public Object run(Object[] args) {
    Object that = state[0];
    // Slots 1 and 2 are the Strings in call order and slot 3 is the JoinPoint.
    ZraMainActivity.beforeonStart(((ZraMainActivity)that), (String)state[1], (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
