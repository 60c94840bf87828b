/*
 * Proceeds into TrackHelper.setTrackTypeBody, casting state[0] to TrackHelper.TrackType and
 * state[1] to JoinPoint; the void call leaves run returning null.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackTypeAction extends AroundClosure {

  public TrackTypeAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.setTrackTypeBody((TrackHelper.TrackType) state[0], (JoinPoint) state[1]);
    return null;
  }
}
