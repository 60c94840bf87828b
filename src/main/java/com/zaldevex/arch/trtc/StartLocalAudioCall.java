package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class StartLocalAudioCall extends AroundClosure {
  public StartLocalAudioCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The captured JoinPoint is passed along, so the forwarded method sees the same join point as
    // the advice.
    ZryTRTCLiveRoom.startLocalAudioAdvice((ZryTRTCLiveRoom) state[0], (JoinPoint) state[1]);
    return null;
  }
}
