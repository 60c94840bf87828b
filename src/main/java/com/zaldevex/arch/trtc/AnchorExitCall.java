package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class AnchorExitCall extends AroundClosure {
  public AnchorExitCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Layout matches AnchorEnterCall: a string in slot 1 and the JoinPoint in slot 2.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnAnchorExit((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
