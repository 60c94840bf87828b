/*
 * On proceed, unpacks ten state slots and forwards them to launchWebHideBack: a Context at 0,
 * booleans unboxed from 1, 4, 7 and 8, strings at 2, 3, 5 and 6, and the JoinPoint at 9. It
 * returns null because the target is void.
 */
package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackContextNineArgAdvice extends AroundClosure {
  public PlayBackContextNineArgAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.launchWebHideBack((Context) state[0], Conversions.booleanValue(state[1]), (String) state[2], (String) state[3], Conversions.booleanValue(state[4]), (String) state[5], (String) state[6], Conversions.booleanValue(state[7]), Conversions.booleanValue(state[8]), (JoinPoint) state[9]);
    return null;
  }
}
