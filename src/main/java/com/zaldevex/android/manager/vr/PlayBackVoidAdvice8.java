/*
 * Proceeds into VrPlayBackActivity.openImageChooserBody with the activity from slot 0 and the
 * JoinPoint from slot 1, and returns null because it is void.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackVoidAdvice8 extends AroundClosure {
  public PlayBackVoidAdvice8(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.openImageChooserBody((VrPlayBackActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
