package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class InnerCallbackCall extends AroundClosure {
  public InnerCallbackCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 2 must be a TRTCLiveRoomDef.TRTCLiveUserInfo. The string in slot 1 precedes it, as in the
    // forwarded signature.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnRecvRoomTextMsg((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], (TRTCLiveRoomDef.TRTCLiveUserInfo) state[2], (JoinPoint) state[3]);
    return null;
  }
}
