/*
 * On proceed, passes the activity from slot 0, the String from slot 1 and the JoinPoint from slot
 * 2 to uploadImgTask, and returns null since it is void.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackStringAdvice3 extends AroundClosure {
  public PlayBackStringAdvice3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.uploadImgTask((VrPlayBackActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
