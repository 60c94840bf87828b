/*
 * Replays the captured array into ZraMainActivity.aroundonActivityResult when the advice proceeds.
 */
package com.zaldevex.android.manager.zra;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven ZraMainActivity body.
 */
public class ZraInvokeIntentResult extends AroundClosure {
  public ZraInvokeIntentResult(Object[] state) {
    super( state );
  }

  @Override
  public Object run(Object[] args) {
    Object that = state[0];
    // Slots 1 and 2 hold boxed ints that Conversions.intValue unwraps in capture order; slot 3 is
    // the Intent and slot 4 the JoinPoint.
    ZraMainActivity.aroundonActivityResult(((ZraMainActivity)that), Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent)state[3], (JoinPoint)state[4]);
    return null;
  }
}
