/*
 * Lets AspectJ around advice resume runStringHandleThree: run passes the activity, a String and
 * the JoinPoint from state and returns null.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringHandleThreeCall extends AroundClosure {

  public StringHandleThreeCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    JsBridgeDiDiWebActivity.runStringHandleThree((JsBridgeDiDiWebActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
