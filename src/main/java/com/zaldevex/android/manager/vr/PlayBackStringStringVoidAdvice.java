/*
 * On proceed, passes the activity from slot 0, the single String from slot 1 and the JoinPoint
 * from slot 2 to callH5WalletBody, and returns null.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackStringStringVoidAdvice extends AroundClosure {
  public PlayBackStringStringVoidAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.callH5WalletBody((VrPlayBackActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
