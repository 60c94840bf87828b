/*
 * Proceeds into VrPlayBackActivity.initMediaAndSeekbar with the activity from slot 0 and the
 * JoinPoint from slot 1, and returns null because it is void.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackVoidAdvice9 extends AroundClosure {
  public PlayBackVoidAdvice9(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.initMediaAndSeekbar((VrPlayBackActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
