/*
 * Proceeds into VrPlayBackActivity.onCreateBody with the activity, the Bundle and the JoinPoint
 * from state slots 0, 1 and 2, and returns null because that call is void.
 */
package com.zaldevex.android.manager.vr;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackBundleAdvice extends AroundClosure {
  public PlayBackBundleAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.onCreateBody((VrPlayBackActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
    return null;
  }
}
