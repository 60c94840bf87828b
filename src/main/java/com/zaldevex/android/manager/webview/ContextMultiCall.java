/*
 * Lets AspectJ around advice resume the static showContextMulti call; its eleven state values
 * start with a Context rather than an activity.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextMultiCall extends AroundClosure {

  public ContextMultiCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Booleans sit at slots 1, 4 and 7 and are unboxed with Conversions.booleanValue; the Strings
    // are cast directly and the JoinPoint is slot 10.
    JsBridgeDiDiWebActivity.showContextMulti((Context) state[0], Conversions.booleanValue(state[1]), (String) state[2], (String) state[3], Conversions.booleanValue(state[4]), (String) state[5], (String) state[6], Conversions.booleanValue(state[7]), (String) state[8], (String) state[9], (JoinPoint) state[10]);
    return null;
  }
}
