package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class GetRemoteViewCall extends AroundClosure {
  public GetRemoteViewCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Returns the forwarded value directly, without the Conversions boxing used by closures that
    // return primitives.
    return ZryTRTCLiveRoom.getRemoteView((ZryTRTCLiveRoom) state[0], (JoinPoint) state[1]);
  }
}
