/*
 * AspectJ around closure: run() proceeds to ZryTRTCBaseActivity.setVideoFloatListener_aroundBody18
 * with the captured activity and JoinPoint, then returns null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class SetVideoFloatListenerCall extends org.aspectj.runtime.internal.AroundClosure {
  public SetVideoFloatListenerCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.setVideoFloatListener_aroundBody18((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
