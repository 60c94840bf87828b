/*
 * On proceed, reads a Context from slot 0, a String from slot 1, a boolean unboxed from slot 2 and
 * the JoinPoint from slot 3, calls launchWithRightText with them, and returns null because the
 * call is void.
 */
package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackContextStringBooleanAdvice extends AroundClosure {
  public PlayBackContextStringBooleanAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.launchWithRightText((Context) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
