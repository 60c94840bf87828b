/*
 * AspectJ around closure: run() proceeds to ZryTRTCBaseActivity.onStop_aroundBody40 with the
 * captured activity and JoinPoint, then returns null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnStopCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnStopCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.onStop_aroundBody40((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
