package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class StopLocalPreviewCall extends AroundClosure {
  public StopLocalPreviewCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    ZryTRTCLiveRoom.stopLocalPreviewAdvice((ZryTRTCLiveRoom) state[0], (JoinPoint) state[1]);
    // Null goes back through proceed because the forwarded call yields no value for the advice.
    return null;
  }
}
