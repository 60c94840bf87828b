/*
 * Replays the captured array into ZraMainActivity.beforeonStartActivity when the advice proceeds.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven ZraMainActivity body.
 */
public class ZraInvokeThreeStrings extends AroundClosure {
  public ZraInvokeThreeStrings(Object[] state) {
    super( state );
  }

  @Override
  public Object run(Object[] args) {
    Object that = state[0];
    // Slots 1 to 3 are the Strings in call order and slot 4 is the JoinPoint.
    ZraMainActivity.beforeonStartActivity(((ZraMainActivity)that), (String)state[1], (String)state[2], (String)state[3], (JoinPoint)state[4]);
    return null;
  }
}
