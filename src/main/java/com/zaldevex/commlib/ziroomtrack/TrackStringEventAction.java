/*
 * Proceeds into TrackHelper.trackModelEventBody for an AspectJ around advice, with the String at
 * state[0], the TrackEvent at state[1] and the JoinPoint at state[2]; returns null.
 */
package com.zaldevex.commlib.ziroomtrack;

import com.zaldevex.commlib.ziroomtrack.a.TrackEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackStringEventAction extends AroundClosure {

  public TrackStringEventAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.trackModelEventBody((String) state[0], (TrackEvent) state[1], (JoinPoint) state[2]);
    return null;
  }
}
