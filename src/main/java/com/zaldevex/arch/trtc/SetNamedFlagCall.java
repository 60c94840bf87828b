/*
 * Proceeds into ZryTRTCLiveRoom.muteRemoteAudioAdvice with the room, a string and a boolean flag
 * from the stored state.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class SetNamedFlagCall extends AroundClosure {
  public SetNamedFlagCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 is the string, slot 2 the boxed boolean, slot 3 the join point.
    ZryTRTCLiveRoom.muteRemoteAudioAdvice((ZryTRTCLiveRoom) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
