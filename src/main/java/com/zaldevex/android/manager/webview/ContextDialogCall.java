/*
 * Lets AspectJ around advice resume the static showContextDialog call; the first state slot is a
 * Context, not an activity instance.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextDialogCall extends AroundClosure {

  public ContextDialogCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Nine slots: Context, two Strings, a boxed boolean, two Strings, two boxed booleans, then the
    // JoinPoint in slot 8.
    JsBridgeDiDiWebActivity.showContextDialog((Context) state[0], (String) state[1], (String) state[2], Conversions.booleanValue(state[3]), (String) state[4], (String) state[5], Conversions.booleanValue(state[6]), Conversions.booleanValue(state[7]), (JoinPoint) state[8]);
    return null;
  }
}
