/*
 * AspectJ around closure: run() proceeds to ZryTRTCBaseActivity.onPause_aroundBody38 with the
 * captured activity and JoinPoint, then returns null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnPauseCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnPauseCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.onPause_aroundBody38((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
