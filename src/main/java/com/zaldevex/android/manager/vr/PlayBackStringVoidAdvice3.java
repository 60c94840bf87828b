/*
 * On proceed, passes the activity from slot 0, the String from slot 1 and the JoinPoint from slot
 * 2 to openWalletHomeBody, and returns null for the void call.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackStringVoidAdvice3 extends AroundClosure {
  public PlayBackStringVoidAdvice3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.openWalletHomeBody((VrPlayBackActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
