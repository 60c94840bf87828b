/*
 * Lets AspectJ around advice resume onActivityResultCall, rebuilding its arguments from the state
 * array that was captured when the closure was built.
 */
package com.zaldevex.android.manager.webview;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityResultCall extends AroundClosure {

  public ActivityResultCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The two int arguments are stored boxed in slots 1 and 2, so Conversions.intValue unboxes
    // them before the call.
    JsBridgeDiDiWebActivity.onActivityResultCall((JsBridgeDiDiWebActivity) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (Intent) state[3], (JoinPoint) state[4]);
    return null;
  }
}
