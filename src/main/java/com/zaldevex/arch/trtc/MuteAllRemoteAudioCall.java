/*
 * Proceeds into muteAllRemoteAudioAdvice on a ZryTRTCLiveRoom, passing a boolean flag unboxed from
 * slot 1 and the join point from slot 2.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class MuteAllRemoteAudioCall extends AroundClosure {
  public MuteAllRemoteAudioCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The void result of the advice body is returned from run as null.
    ZryTRTCLiveRoom.muteAllRemoteAudioAdvice((ZryTRTCLiveRoom) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
