/*
 * Proceeds into the static TrackHelper.getDeviceParamsBody with the Context at state[0] and the
 * JoinPoint at state[1], handing its result straight back to the around advice.
 */
package com.zaldevex.commlib.ziroomtrack;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrackContextResultAction extends AroundClosure {

  public TrackContextResultAction(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    return TrackHelper.getDeviceParamsBody((Context) state[0], (JoinPoint) state[1]);
  }
}
