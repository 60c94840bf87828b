package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class StopLocalAudioCall extends AroundClosure {
  public StopLocalAudioCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // State is read once into a local. Args from run are ignored, so only captured values apply.
    ZryTRTCLiveRoom.stopLocalAudioAdvice((ZryTRTCLiveRoom) state[0], (JoinPoint) state[1]);
    return null;
  }
}
