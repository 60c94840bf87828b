package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class FirstAudioFrameCall extends AroundClosure {
  public FirstAudioFrameCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Same layout as FirstVideoFrameCall; only the forwarded method differs, so the packing array
    // must match too.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnFirstAudioFrame((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
