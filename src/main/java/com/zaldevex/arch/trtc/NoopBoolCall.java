package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class NoopBoolCall extends AroundClosure {
  public NoopBoolCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The boolean travels boxed in slot 1. A slot of the wrong type shows up here as a cast
    // failure.
    ZryTRTCLiveRoom.noopBoolAdvice((ZryTRTCLiveRoom) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
