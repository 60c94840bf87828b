/*
 * AspectJ around closure: run() proceeds to ZryTRTCBaseActivity.onResume_aroundBody34 with the
 * captured activity and JoinPoint, then returns null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnResumeCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnResumeCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.onResume_aroundBody34((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
