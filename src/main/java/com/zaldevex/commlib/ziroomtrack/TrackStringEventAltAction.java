/*
 * Proceeds into TrackHelper.trackTimedEventBody for an AspectJ around advice; slots are cast by
 * index, so state must hold the String, then the TrackEvent, then the JoinPoint; returns null.
 */
package com.zaldevex.commlib.ziroomtrack;

import com.zaldevex.commlib.ziroomtrack.a.TrackEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackStringEventAltAction extends AroundClosure {

  public TrackStringEventAltAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.trackTimedEventBody((String) state[0], (TrackEvent) state[1], (JoinPoint) state[2]);
    return null;
  }
}
