/*
 * On proceed, reads a Context from slot 0, a String from slot 1, a boolean unboxed from slot 2,
 * strings from slots 3 and 4, and the JoinPoint from slot 5, forwards them to
 * launchWithRightTypes, and returns null.
 */
package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackContextStringBoolStringStringAdvice extends AroundClosure {
  public PlayBackContextStringBoolStringStringAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.launchWithRightTypes((Context) state[0], (String) state[1], Conversions.booleanValue(state[2]), (String) state[3], (String) state[4], (JoinPoint) state[5]);
    return null;
  }
}
