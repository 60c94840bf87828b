/*
 * On proceed, reads a Context from slot 0, a String from slot 1, three booleans unboxed from slots
 * 2 to 4, and the JoinPoint from slot 5, calls launchWithGoBack with them, and returns null
 * because it is void.
 */
package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackContextStringBoolBoolBoolAdvice extends AroundClosure {
  public PlayBackContextStringBoolBoolBoolAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.launchWithGoBack((Context) state[0], (String) state[1], Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    return null;
  }
}
