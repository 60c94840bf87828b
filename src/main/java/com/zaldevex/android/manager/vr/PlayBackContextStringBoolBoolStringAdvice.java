/*
 * On proceed, reads a Context from slot 0, a String from slot 1, booleans from slots 2 and 3, a
 * second String from slot 4, and the JoinPoint from slot 5, forwards them to launchWithRightIcon,
 * and returns null.
 */
package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackContextStringBoolBoolStringAdvice extends AroundClosure {
  public PlayBackContextStringBoolBoolStringAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.launchWithRightIcon((Context) state[0], (String) state[1], Conversions.booleanValue(state[2]), Conversions.booleanValue(state[3]), (String) state[4], (JoinPoint) state[5]);
    return null;
  }
}
