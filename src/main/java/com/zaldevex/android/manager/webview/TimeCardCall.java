/*
 * Lets AspectJ around advice resume runTimeCard with the activity, a TimeCardBean and a flag taken
 * from the closure state.
 */
package com.zaldevex.android.manager.webview;

import com.zaldevex.android.manager.bean.TimeCardBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TimeCardCall extends AroundClosure {

  public TimeCardCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The flag is stored boxed in slot 2, so Conversions.booleanValue unboxes it; the JoinPoint is
    // slot 3.
    JsBridgeDiDiWebActivity.runTimeCard((JsBridgeDiDiWebActivity) state[0], (TimeCardBean) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
