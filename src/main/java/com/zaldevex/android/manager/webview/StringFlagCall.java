/*
 * Lets AspectJ around advice resume runStringFlag and return its boolean result, boxed by
 * Conversions.booleanObject because run returns Object.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringFlagCall extends AroundClosure {

  public StringFlagCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.booleanObject(JsBridgeDiDiWebActivity.runStringFlag((JsBridgeDiDiWebActivity) state[0], (String) state[1], (JoinPoint) state[2]));
  }
}
