/*
 * AspectJ around closure: run() proceeds to ZryTRTCBaseActivity.onStart_aroundBody32 with the
 * captured activity and JoinPoint, then returns null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnStartCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnStartCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.onStart_aroundBody32((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
