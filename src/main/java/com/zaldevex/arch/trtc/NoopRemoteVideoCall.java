package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class NoopRemoteVideoCall extends AroundClosure {
  public NoopRemoteVideoCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Null is returned because the forwarded call yields nothing for proceed to hand back.
    ZryTRTCLiveRoom.noopRemoteVideoAdvice((ZryTRTCLiveRoom) state[0], (JoinPoint) state[1]);
    return null;
  }
}
