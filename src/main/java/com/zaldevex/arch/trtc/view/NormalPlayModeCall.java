/*
 * AspectJ around closure: run() proceeds to ZryTRTCBaseActivity.normalPlayMode_aroundBody46 with
 * the captured activity and JoinPoint, then returns null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class NormalPlayModeCall extends org.aspectj.runtime.internal.AroundClosure {
  public NormalPlayModeCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.normalPlayMode_aroundBody46((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
