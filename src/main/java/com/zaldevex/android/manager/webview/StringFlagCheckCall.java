/*
 * Lets AspectJ around advice resume checkStringFlag with the activity, a String and the JoinPoint,
 * boxing the boolean result for the advice.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringFlagCheckCall extends AroundClosure {

  public StringFlagCheckCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.booleanObject(JsBridgeDiDiWebActivity.checkStringFlag((JsBridgeDiDiWebActivity) state[0], (String) state[1], (JoinPoint) state[2]));
  }
}
