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
    // Slot 2 must be a LiveRoomDef.TRTCLiveUserInfo. The string in slot 1 precedes it, as in the
    // forwarded signature.
    LiveRoomImpl.DelegateForwarder.forwardOnRecvRoomTextMsg((LiveRoomImpl.DelegateForwarder) state[0], (String) state[1], (LiveRoomDef.TRTCLiveUserInfo) state[2], (JoinPoint) state[3]);
    return null;
  }
}
