/*
 * Proceeds into the static getSeekBar, passing only the JoinPoint held in slot 0, since no
 * activity instance is captured, and returns its result.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackJoinPointResultAdvice extends AroundClosure {
  public PlayBackJoinPointResultAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return VrPlayBackActivity.getSeekBar((JoinPoint) state[0]);
  }
}
