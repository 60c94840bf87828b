/*
 * On proceed, unpacks eleven state slots and forwards them to launchWebWithGoBack: a Context at 0,
 * boxed booleans at 1, 4, 7, 8 and 9, strings at 2, 3, 5 and 6, and the JoinPoint at 10. The slot
 * order must match how the array was packed, or a cast fails.
 */
package com.zaldevex.android.manager.vr;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackContextElevenArgAdvice extends AroundClosure {
  public PlayBackContextElevenArgAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.launchWebWithGoBack((Context) state[0], Conversions.booleanValue(state[1]), (String) state[2], (String) state[3], Conversions.booleanValue(state[4]), (String) state[5], (String) state[6], Conversions.booleanValue(state[7]), Conversions.booleanValue(state[8]), Conversions.booleanValue(state[9]), (JoinPoint) state[10]);
    return null;
  }
}
