package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class SwitchCameraCall extends AroundClosure {
  public SwitchCameraCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The boolean result is boxed so proceed can return it to the advice as an Object.
    return Conversions.booleanObject(ZryTRTCLiveRoom.switchCameraAdvice((ZryTRTCLiveRoom) state[0], (JoinPoint) state[1]));
  }
}
