/*
 * Proceeds into TrackHelper.trackLocationBody for an AspectJ around advice, with the String at
 * state[0], two doubles unboxed by Conversions.doubleValue from state[1] and state[2], and the
 * JoinPoint last; returns null.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrackDoubleAction extends AroundClosure {

  public TrackDoubleAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.trackLocationBody((String) state[0], Conversions.doubleValue(state[1]), Conversions.doubleValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
