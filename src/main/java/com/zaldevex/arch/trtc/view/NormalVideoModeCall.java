/*
 * AspectJ around closure: run() proceeds to ZryTRTCBaseActivity.normalVideoMode_aroundBody44 with
 * the captured activity and JoinPoint, then returns null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class NormalVideoModeCall extends org.aspectj.runtime.internal.AroundClosure {
  public NormalVideoModeCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.normalVideoMode_aroundBody44((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
