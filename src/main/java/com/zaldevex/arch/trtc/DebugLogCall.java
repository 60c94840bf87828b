package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class DebugLogCall extends AroundClosure {
  public DebugLogCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Only the forwarder and one string are captured. Args supplied to run are ignored.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnDebugLog((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
