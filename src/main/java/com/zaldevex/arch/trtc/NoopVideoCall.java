package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class NoopVideoCall extends AroundClosure {
  public NoopVideoCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Captures only the instance and JoinPoint. Args given to run are not consulted.
    ZryTRTCLiveRoom.noopVideoAdvice((ZryTRTCLiveRoom) state[0], (JoinPoint) state[1]);
    return null;
  }
}
