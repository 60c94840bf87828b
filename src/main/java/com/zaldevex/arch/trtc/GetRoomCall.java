package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class GetRoomCall extends AroundClosure {
  public GetRoomCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The result is returned unchanged, so proceed yields it to the advice with no Conversions
    // call.
    return ZryTRTCLiveRoom.getRoom((ZryTRTCLiveRoom) state[0], (JoinPoint) state[1]);
  }
}
