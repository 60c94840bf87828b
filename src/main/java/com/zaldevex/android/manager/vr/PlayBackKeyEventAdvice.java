/*
 * On proceed, takes the activity from slot 0, an int unboxed from slot 1, the KeyEvent from slot 2
 * and the JoinPoint from slot 3, calls handleBackKey, and boxes its boolean result for run's
 * Object return.
 */
package com.zaldevex.android.manager.vr;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackKeyEventAdvice extends AroundClosure {
  public PlayBackKeyEventAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.booleanObject(VrPlayBackActivity.handleBackKey((VrPlayBackActivity) state[0], Conversions.intValue(state[1]), (KeyEvent) state[2], (JoinPoint) state[3]));
  }
}
