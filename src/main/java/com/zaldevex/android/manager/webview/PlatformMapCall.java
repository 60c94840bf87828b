/*
 * Lets AspectJ around advice resume runPlatformMap with the activity, share Platform, int, HashMap
 * and JoinPoint from the closure state.
 */
package com.zaldevex.android.manager.webview;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlatformMapCall extends AroundClosure {

  public PlatformMapCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The HashMap in slot 3 is cast as a raw type, so its entries are not checked here.
    JsBridgeDiDiWebActivity.runPlatformMap((JsBridgeDiDiWebActivity) state[0], (Platform) state[1], Conversions.intValue(state[2]), (HashMap) state[3], (JoinPoint) state[4]);
    return null;
  }
}
