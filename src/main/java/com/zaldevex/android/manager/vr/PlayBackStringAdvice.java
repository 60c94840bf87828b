/*
 * On proceed, passes the activity from slot 0, the String from slot 1 and the JoinPoint from slot
 * 2 to callOpenFileChooser, and returns null for the void call.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackStringAdvice extends AroundClosure {
  public PlayBackStringAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.callOpenFileChooser((VrPlayBackActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
