/*
 * Proceeds into TrackHelper.enableDebugBody for an AspectJ around advice, passing the JoinPoint at
 * state[0], its only slot, and returns null.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackVoidActionV extends AroundClosure {

  public TrackVoidActionV(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.enableDebugBody((JoinPoint) state[0]);
    return null;
  }
}
