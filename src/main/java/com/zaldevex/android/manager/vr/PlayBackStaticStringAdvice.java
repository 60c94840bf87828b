/*
 * Proceeds into the static buildSchemeUrl with the String from slot 0 and the JoinPoint from slot
 * 1; no activity is captured, and the call's result is returned.
 */
package com.zaldevex.android.manager.vr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackStaticStringAdvice extends AroundClosure {
  public PlayBackStaticStringAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return VrPlayBackActivity.buildSchemeUrl((String) state[0], (JoinPoint) state[1]);
  }
}
