/*
 * Replays the captured array into ZraMainActivity.aroundStop when the advice proceeds.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven ZraMainActivity body.
 */
public class ZraInvokeV extends AroundClosure {
  public ZraInvokeV(Object[] state) {
    super( state );
  }

  @Override
  public Object run(Object[] args) {
    Object that = state[0];
    // Slot 0 is the activity and slot 1 the JoinPoint; nothing is returned.
    ZraMainActivity.aroundStop(((ZraMainActivity)that), (JoinPoint)state[1]);
    return null;
  }
}
