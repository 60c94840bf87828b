package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class FirstVideoFrameCall extends AroundClosure {
  public FirstVideoFrameCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Three slots: the forwarder, the string argument and the JoinPoint, all read only from
    // captured state.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnFirstVideoFrame((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
