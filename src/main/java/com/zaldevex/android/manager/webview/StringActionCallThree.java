/*
 * Lets AspectJ around advice resume runStringActionThree: run passes the activity, a String and
 * the JoinPoint from state and returns null.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringActionCallThree extends AroundClosure {

  public StringActionCallThree(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    JsBridgeDiDiWebActivity.runStringActionThree((JsBridgeDiDiWebActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
