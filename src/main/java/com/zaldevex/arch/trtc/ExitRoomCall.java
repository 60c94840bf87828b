package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class ExitRoomCall extends AroundClosure {
  public ExitRoomCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Only the instance and JoinPoint are captured. Any arguments given to run are ignored.
    ZryTRTCLiveRoom.exitRoomAdvice((ZryTRTCLiveRoom) state[0], (JoinPoint) state[1]);
    return null;
  }
}
