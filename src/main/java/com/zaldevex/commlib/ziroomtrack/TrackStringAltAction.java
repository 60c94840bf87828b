/*
 * Proceeds into TrackHelper.trackPageBody when an AspectJ around advice calls run, using the
 * String at state[0] and the JoinPoint at state[1]; returns null.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackStringAltAction extends AroundClosure {

  public TrackStringAltAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.trackPageBody((String) state[0], (JoinPoint) state[1]);
    return null;
  }
}
