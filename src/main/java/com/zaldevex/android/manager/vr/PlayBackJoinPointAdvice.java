/*
 * Proceeds into VrPlayBackActivity.getMediaPlayer with the activity from slot 0 and the JoinPoint
 * from slot 1, and returns that call's result unchanged.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackJoinPointAdvice extends AroundClosure {
  public PlayBackJoinPointAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return VrPlayBackActivity.getMediaPlayer((VrPlayBackActivity) state[0], (JoinPoint) state[1]);
  }
}
