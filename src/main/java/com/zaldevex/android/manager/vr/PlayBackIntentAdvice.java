/*
 * On proceed, takes the VrPlayBackActivity from slot 0, two ints unboxed from slots 1 and 2, the
 * Intent from slot 3 and the JoinPoint from slot 4, passes them to handleActivityResult, and
 * returns null.
 */
package com.zaldevex.android.manager.vr;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackIntentAdvice extends AroundClosure {
  public PlayBackIntentAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.handleActivityResult((VrPlayBackActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
    return null;
  }
}
