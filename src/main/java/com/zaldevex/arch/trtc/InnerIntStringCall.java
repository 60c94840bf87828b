package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class InnerIntStringCall extends AroundClosure {
  public InnerIntStringCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 0 is a DelegateForwarder, not a ZryTRTCLiveRoom. The int code in slot 1 is unboxed before
    // forwarding.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnError((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
    return null;
  }
}
