/*
 * Lets AspectJ around advice resume runTwoStrings: run passes the activity, the two Strings in
 * slots 1 and 2, and the JoinPoint.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TwoStringCall extends AroundClosure {

  public TwoStringCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    JsBridgeDiDiWebActivity.runTwoStrings((JsBridgeDiDiWebActivity) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    return null;
  }
}
