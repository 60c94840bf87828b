package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class AnchorEnterCall extends AroundClosure {
  public AnchorEnterCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 carries the string for forwardOnAnchorEnter, and the JoinPoint occupies the final
    // slot.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnAnchorEnter((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], (JoinPoint) state[2]);
    return null;
  }
}
