/*
 * AspectJ around closure: run() proceeds to
 * ZryTRTCBaseActivity.registerFinishFloatReceiver_aroundBody22 with the captured activity and
 * JoinPoint, then returns null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class RegisterFinishFloatReceiverCall extends org.aspectj.runtime.internal.AroundClosure {
  public RegisterFinishFloatReceiverCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.registerFinishFloatReceiver_aroundBody22((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
