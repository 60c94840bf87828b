/*
 * On proceed, unpacks nine state slots and forwards them to launchWebWithLogin: a Context at 0,
 * strings at 1, 2, 4 and 5, booleans unboxed from 3, 6 and 7, and the JoinPoint at 8. It returns
 * null for the void call.
 */
package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackContextNineArgAdvice2 extends AroundClosure {
  public PlayBackContextNineArgAdvice2(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.launchWebWithLogin((Context) state[0], (String) state[1], (String) state[2], Conversions.booleanValue(state[3]), (String) state[4], (String) state[5], Conversions.booleanValue(state[6]), Conversions.booleanValue(state[7]), (JoinPoint) state[8]);
    return null;
  }
}
