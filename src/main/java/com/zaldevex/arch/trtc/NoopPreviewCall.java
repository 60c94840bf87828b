package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class NoopPreviewCall extends AroundClosure {
  public NoopPreviewCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Two slots only: the instance at 0 and the JoinPoint at 1, matching the packing site.
    ZryTRTCLiveRoom.noopPreviewAdvice((ZryTRTCLiveRoom) state[0], (JoinPoint) state[1]);
    return null;
  }
}
