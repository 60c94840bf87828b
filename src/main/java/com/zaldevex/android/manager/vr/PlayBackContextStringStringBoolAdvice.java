/*
 * On proceed, reads a Context from slot 0, strings from slots 1 and 2, a boolean unboxed from slot
 * 3 and the JoinPoint from slot 4, calls launchWithBackMain with them, and returns null for the
 * void call.
 */
package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackContextStringStringBoolAdvice extends AroundClosure {
  public PlayBackContextStringStringBoolAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.launchWithBackMain((Context) state[0], (String) state[1], (String) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
    return null;
  }
}
