/*
 * Proceeds into TrackHelper.TrackType.values_aroundBody0; the JoinPoint is the only state slot, at
 * index 0, and the call's result is returned unchanged.
 */
package com.zaldevex.commlib.ziroomtrack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackEnumValuesAction extends AroundClosure {

  public TrackEnumValuesAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    return TrackHelper.TrackType.values_aroundBody0((JoinPoint) state[0]);
  }
}
