/*
 * Proceeds into TrackHelper.startTimerBody for an AspectJ around advice, passing the String at
 * state[0] and the JoinPoint at state[1]; returns null.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackStringActionR extends AroundClosure {

  public TrackStringActionR(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.startTimerBody((String) state[0], (JoinPoint) state[1]);
    return null;
  }
}
