package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class MuteLocalAudioCall extends AroundClosure {
  public MuteLocalAudioCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 stores the flag boxed inside the Object array, so Conversions unboxes it before the
    // call.
    ZryTRTCLiveRoom.muteLocalAudioAdvice((ZryTRTCLiveRoom) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
