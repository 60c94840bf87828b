/*
 * Lets AspectJ around advice resume handleView with the activity, a View and a flag taken from the
 * closure state.
 */
package com.zaldevex.android.manager.webview;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ViewCall extends AroundClosure {

  public ViewCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 2 holds the flag boxed, so Conversions.booleanValue unboxes it before the call; run
    // returns null.
    JsBridgeDiDiWebActivity.handleView((JsBridgeDiDiWebActivity) state[0], (View) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
