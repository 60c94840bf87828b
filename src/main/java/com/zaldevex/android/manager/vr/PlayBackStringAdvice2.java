/*
 * On proceed, passes the activity from slot 0, the String from slot 1 and the JoinPoint from slot
 * 2 to callToH5Wallet, and returns null since it is void.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackStringAdvice2 extends AroundClosure {
  public PlayBackStringAdvice2(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.callToH5Wallet((VrPlayBackActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
