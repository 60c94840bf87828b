/*
 * Proceeds into TrackHelper.setTrackParamsBody for an AspectJ around advice, casting state[0] to
 * TrackParams and state[1] to JoinPoint; the void call leaves run returning null.
 */
package com.zaldevex.commlib.ziroomtrack;

import com.zaldevex.commlib.ziroomtrack.a.TrackParams;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackEventTypeAction extends AroundClosure {

  public TrackEventTypeAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.setTrackParamsBody((TrackParams) state[0], (JoinPoint) state[1]);
    return null;
  }
}
