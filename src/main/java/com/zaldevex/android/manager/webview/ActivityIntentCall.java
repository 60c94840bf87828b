/*
 * Lets AspectJ around advice resume the activity's runActivityIntent call with the arguments held
 * in the closure state, not the array passed to run.
 */
package com.zaldevex.android.manager.webview;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntentCall extends AroundClosure {

  public ActivityIntentCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The five slots are the activity, two boxed ints unboxed by Conversions.intValue, the Intent
    // and the JoinPoint.
    JsBridgeDiDiWebActivity.runActivityIntent((JsBridgeDiDiWebActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
    return null;
  }
}
