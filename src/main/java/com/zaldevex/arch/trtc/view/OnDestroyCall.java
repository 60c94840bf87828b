/*
 * AspectJ around closure: run() proceeds to ZryTRTCBaseActivity.onDestroy_aroundBody42 with the
 * captured activity and JoinPoint, returning null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class OnDestroyCall extends org.aspectj.runtime.internal.AroundClosure {
  public OnDestroyCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.onDestroy_aroundBody42((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
