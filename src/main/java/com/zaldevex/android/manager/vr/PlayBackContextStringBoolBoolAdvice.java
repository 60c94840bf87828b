/*
 * On proceed, reads a Context from slot 0, a String from slot 1, booleans unboxed from slots 2 and
 * 3, and the JoinPoint from slot 4, calls launchWithHideLeft with them, and returns null.
 */
package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackContextStringBoolBoolAdvice extends AroundClosure {
  public PlayBackContextStringBoolBoolAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.launchWithHideLeft((Context) state[0], (String) state[1], Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
    return null;
  }
}
