/*
 * Lets AspectJ around advice resume runPlatformInt with the activity, share Platform, boxed int
 * and JoinPoint captured in the closure state.
 */
package com.zaldevex.android.manager.webview;

import cn.sharesdk.framework.Platform;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlatformIntCall extends AroundClosure {

  public PlatformIntCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Only slot 2 needs unboxing; the four slots must keep this order or the casts fail at run
    // time.
    JsBridgeDiDiWebActivity.runPlatformInt((JsBridgeDiDiWebActivity) state[0], (Platform) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
