/*
 * Proceeds into VrPlayBackActivity.getCurrentTimeView with the activity from slot 0 and the
 * JoinPoint from slot 1, and returns that call's result as is.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackResultAdvice extends AroundClosure {
  public PlayBackResultAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return VrPlayBackActivity.getCurrentTimeView((VrPlayBackActivity) state[0], (JoinPoint) state[1]);
  }
}
