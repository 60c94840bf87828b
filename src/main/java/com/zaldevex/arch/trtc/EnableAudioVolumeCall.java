package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class EnableAudioVolumeCall extends AroundClosure {
  public EnableAudioVolumeCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 carries a boxed int, and Conversions.intValue unboxes it for the call's int
    // parameter.
    ZryTRTCLiveRoom.enableAudioVolumeAdvice((ZryTRTCLiveRoom) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
