/*
 * Lets AspectJ around advice resume runPlatformError with the activity, share Platform, int code,
 * Throwable and JoinPoint held in state.
 */
package com.zaldevex.android.manager.webview;

import cn.sharesdk.framework.Platform;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlatformErrorCall extends AroundClosure {

  public PlatformErrorCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 2 is a boxed int unboxed by Conversions.intValue; the Throwable is passed on as is and
    // nothing is rethrown here.
    JsBridgeDiDiWebActivity.runPlatformError((JsBridgeDiDiWebActivity) state[0], (Platform) state[1], Conversions.intValue(state[2]), (Throwable) state[3], (JoinPoint) state[4]);
    return null;
  }
}
