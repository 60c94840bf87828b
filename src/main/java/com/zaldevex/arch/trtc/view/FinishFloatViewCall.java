/*
 * AspectJ around closure: run() proceeds to ZryTRTCBaseActivity.finishFloatView_aroundBody108 with
 * the captured activity and JoinPoint, then returns null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class FinishFloatViewCall extends org.aspectj.runtime.internal.AroundClosure {
  public FinishFloatViewCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.finishFloatView_aroundBody108((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
