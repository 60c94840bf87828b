/*
 * Replays the captured array into ZraMainActivity.aroundisFlagText when the advice proceeds.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around-advice closure that runs the woven ZraMainActivity body.
 */
public class ZraInvokeFlagText extends AroundClosure {
  public ZraInvokeFlagText(Object[] state) {
    super( state );
  }

  @Override
  public Object run(Object[] args) {
    Object that = state[0];
    // Slot 1 holds a boxed Boolean that Conversions.booleanValue unwraps; slot 2 is the String and
    // slot 3 the JoinPoint.
    ZraMainActivity.aroundisFlagText(((ZraMainActivity)that), Conversions.booleanValue(state[1]), (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
