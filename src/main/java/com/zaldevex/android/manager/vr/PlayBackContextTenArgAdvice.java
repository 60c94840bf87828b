/*
 * On proceed, unpacks ten state slots and forwards them to launchWithTitleType: a Context at 0,
 * strings at 1, 2, 4 and 5, booleans unboxed from 3 and 6, ints unboxed from 7 and 8, and the
 * JoinPoint at 9. It returns null.
 */
package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackContextTenArgAdvice extends AroundClosure {
  public PlayBackContextTenArgAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.launchWithTitleType((Context) state[0], (String) state[1], (String) state[2], Conversions.booleanValue(state[3]), (String) state[4], (String) state[5], Conversions.booleanValue(state[6]), Conversions.intValue(state[7]), Conversions.intValue(state[8]), (JoinPoint) state[9]);
    return null;
  }
}
