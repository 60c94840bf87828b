/*
 * Proceeds into TrackHelper.initBody for an AspectJ around advice, passing the Context at
 * state[0], the boolean unboxed from state[1] by Conversions.booleanValue and the JoinPoint at
 * state[2]; returns null.
 */
package com.zaldevex.commlib.ziroomtrack;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrackContextBoolAction extends AroundClosure {

  public TrackContextBoolAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.initBody((Context) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
