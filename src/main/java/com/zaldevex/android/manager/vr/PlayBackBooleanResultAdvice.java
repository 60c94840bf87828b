/*
 * On proceed, takes the VrPlayBackActivity from slot 0 and a boxed boolean from slot 1, unboxes
 * the boolean and calls setPlaying with the JoinPoint from slot 2, then boxes the boolean result
 * so it fits run's Object return.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackBooleanResultAdvice extends AroundClosure {
  public PlayBackBooleanResultAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.booleanObject(VrPlayBackActivity.setPlaying((VrPlayBackActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
  }
}
