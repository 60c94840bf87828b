/*
 * Proceeds into TrackHelper.clearGlobalPropertiesBody, passing the JoinPoint stored at state[0],
 * its only slot; the void call makes run return null.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackStateActionP extends AroundClosure {

  public TrackStateActionP(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    TrackHelper.clearGlobalPropertiesBody((JoinPoint) state[0]);
    return null;
  }
}
