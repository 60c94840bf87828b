/*
 * AspectJ around closure: run() proceeds to
 * ZryTRTCBaseActivity.unregisterBringToFrontReceiver_aroundBody28 with the captured activity and
 * JoinPoint, then returns null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class UnregisterBringToFrontReceiverCall extends org.aspectj.runtime.internal.AroundClosure {
  public UnregisterBringToFrontReceiverCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.unregisterBringToFrontReceiver_aroundBody28((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
