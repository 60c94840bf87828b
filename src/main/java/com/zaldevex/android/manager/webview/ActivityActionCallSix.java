/*
 * Lets AspectJ around advice resume the web activity's runActivityActionSix call: run takes the
 * activity and JoinPoint from the state captured at construction and returns null.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityActionCallSix extends AroundClosure {

  public ActivityActionCallSix(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    JsBridgeDiDiWebActivity.runActivityActionSix((JsBridgeDiDiWebActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
