/*
 * Lets AspectJ around advice resume the static showContextIntDialog call using the ten values
 * captured in the closure state.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextIntCall extends AroundClosure {

  public ContextIntCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots 3 and 6 are unboxed as booleans and slots 7 and 8 as ints; the JoinPoint is always the
    // last slot, 9.
    JsBridgeDiDiWebActivity.showContextIntDialog((Context) state[0], (String) state[1], (String) state[2], Conversions.booleanValue(state[3]), (String) state[4], (String) state[5], Conversions.booleanValue(state[6]), Conversions.intValue(state[7]), Conversions.intValue(state[8]), (JoinPoint) state[9]);
    return null;
  }
}
