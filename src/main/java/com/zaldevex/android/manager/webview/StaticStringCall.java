/*
 * Lets AspectJ around advice resume the static staticString call and returns its result unchanged,
 * with no activity in state.
 */
package com.zaldevex.android.manager.webview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StaticStringCall extends AroundClosure {

  public StaticStringCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return JsBridgeDiDiWebActivity.staticString((String) state[0], (JoinPoint) state[1]);
  }
}
