/*
 * Replays the captured array into ZraMainActivity.aroundcheckShortCutApp when the advice proceeds.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven ZraMainActivity body.
 */
public class ZraInvokeStringC extends AroundClosure {
  public ZraInvokeStringC(Object[] state) {
    super( state );
  }

  @Override
  public Object run(Object[] args) {
    Object that = state[0];
    // Slots are activity, String, JoinPoint; a mismatched slot throws ClassCastException.
    ZraMainActivity.aroundcheckShortCutApp(((ZraMainActivity)that), (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
