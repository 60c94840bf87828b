/*
 * AspectJ around closure: run() proceeds to
 * ZryTRTCBaseActivity.unregisterFinishFloatReceiver_aroundBody24 with the captured activity and
 * JoinPoint, then returns null.
 */
package com.zaldevex.arch.trtc.view;

import org.aspectj.lang.JoinPoint;

public class UnregisterFinishFloatReceiverCall extends org.aspectj.runtime.internal.AroundClosure {
  public UnregisterFinishFloatReceiverCall(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCBaseActivity.unregisterFinishFloatReceiver_aroundBody24((ZryTRTCBaseActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
