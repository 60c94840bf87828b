/*
 * On proceed, passes the activity from slot 0, strings from slots 1 and 2, and the JoinPoint from
 * slot 3 to setCookie, and returns null because the call is void.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackStringStringAdvice extends AroundClosure {
  public PlayBackStringStringAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.setCookie((VrPlayBackActivity) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    return null;
  }
}
