/*
 * Replays the captured array into ZraMainActivity.afterStop when the advice proceeds.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven ZraMainActivity body.
 */
public class ZraInvokeW extends AroundClosure {
  public ZraInvokeW(Object[] state) {
    super( state );
  }

  @Override
  public Object run(Object[] args) {
    Object that = state[0];
    // Slot 0 is the activity and slot 1 the JoinPoint; nothing is returned.
    ZraMainActivity.afterStop(((ZraMainActivity)that), (JoinPoint)state[1]);
    return null;
  }
}
