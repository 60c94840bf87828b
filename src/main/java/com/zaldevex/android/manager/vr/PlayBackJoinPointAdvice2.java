/*
 * Proceeds into VrPlayBackActivity.getPlayButton with the activity from slot 0 and the JoinPoint
 * from slot 1, and hands its result straight back.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackJoinPointAdvice2 extends AroundClosure {
  public PlayBackJoinPointAdvice2(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return VrPlayBackActivity.getPlayButton((VrPlayBackActivity) state[0], (JoinPoint) state[1]);
  }
}
