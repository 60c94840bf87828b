/*
 * Lets AspectJ around advice resume the static showSharePanel call using ten captured values,
 * beginning with a Context.
 */
package com.zaldevex.android.manager.webview;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowSharePanelCall extends AroundClosure {

  public ShowSharePanelCall(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The JoinPoint is the last slot, 9, read into a local before the remaining nine values are
    // unpacked.
    JoinPoint joinPoint = (JoinPoint) state[9];
    // Booleans come from slots 1, 4, 7 and 8 through Conversions.booleanValue; slots 2, 3, 5 and 6
    // are Strings.
    JsBridgeDiDiWebActivity.showSharePanel((Context) state[0], Conversions.booleanValue(state[1]), (String) state[2], (String) state[3], Conversions.booleanValue(state[4]), (String) state[5], (String) state[6], Conversions.booleanValue(state[7]), Conversions.booleanValue(state[8]), joinPoint);
    return null;
  }
}
