/*
 * Lets AspectJ around advice resume handleKeyEvent and hand its boolean result back to the advice.
 */
package com.zaldevex.android.manager.webview;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class KeyEventCall extends AroundClosure {

  public KeyEventCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // run must return Object, so the boolean result is boxed with Conversions.booleanObject; the
    // key code in slot 1 is unboxed first.
    return Conversions.booleanObject(JsBridgeDiDiWebActivity.handleKeyEvent((JsBridgeDiDiWebActivity) state[0], Conversions.intValue(state[1]), (KeyEvent) state[2], (JoinPoint) state[3]));
  }
}
