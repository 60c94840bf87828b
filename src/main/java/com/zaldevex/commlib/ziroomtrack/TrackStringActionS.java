/*
 * Proceeds into TrackHelper.endTimerBody for an AspectJ around advice, passing the String at
 * state[0] and the JoinPoint at state[1]; returns null.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackStringActionS extends AroundClosure {

  public TrackStringActionS(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.endTimerBody((String) state[0], (JoinPoint) state[1]);
    return null;
  }
}
