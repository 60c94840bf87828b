/*
 * On proceed, passes the activity from slot 0, the String from slot 1 and the JoinPoint from slot
 * 2 to showProgressDialog, then boxes its boolean result so it fits run's Object return.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackStringBooleanAdvice extends AroundClosure {
  public PlayBackStringBooleanAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return Conversions.booleanObject(VrPlayBackActivity.showProgressDialog((VrPlayBackActivity) state[0], (String) state[1], (JoinPoint) state[2]));
  }
}
