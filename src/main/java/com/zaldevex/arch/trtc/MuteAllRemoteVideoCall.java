/*
 * Proceeds into muteAllRemoteVideoAdvice on the room in slot 0, with the boolean from slot 1
 * unboxed by Conversions.booleanValue.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class MuteAllRemoteVideoCall extends AroundClosure {
  public MuteAllRemoteVideoCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The join point in slot 2 is passed through; run's args parameter is never read.
    ZryTRTCLiveRoom.muteAllRemoteVideoAdvice((ZryTRTCLiveRoom) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
