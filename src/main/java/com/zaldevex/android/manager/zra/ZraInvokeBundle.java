/*
 * Replays the captured array into ZraMainActivity.aroundonCreate when the advice proceeds.
 */
package com.zaldevex.android.manager.zra;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven ZraMainActivity body.
 */
public class ZraInvokeBundle extends AroundClosure {
  public ZraInvokeBundle(Object[] state) {
    super( state );
  }

  @Override
  public Object run(Object[] args) {
    Object that = state[0];
    // Slots are activity, Bundle, JoinPoint; a wrong type in any slot throws ClassCastException.
    ZraMainActivity.aroundonCreate(((ZraMainActivity)that), (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
