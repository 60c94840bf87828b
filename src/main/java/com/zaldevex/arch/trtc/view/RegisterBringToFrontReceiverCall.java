/*
 * AspectJ around closure: run() proceeds to
 * ZryTRTCBaseActivity.registerBringToFrontReceiver_aroundBody26 with the captured activity and
 * JoinPoint, then returns null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class RegisterBringToFrontReceiverCall extends org.aspectj.runtime.internal.AroundClosure {
  public RegisterBringToFrontReceiverCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.registerBringToFrontReceiver_aroundBody26((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
