/*
 * Proceeds into forwardOnUserVoiceVolume with a delegate, a raw ArrayList and a boxed int from the
 * stored state, then reports the void result as null.
 */
package com.zaldevex.arch.trtc;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class InnerListIntCall extends AroundClosure {
  public InnerListIntCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The list is cast to a raw ArrayList, so its element type is not checked here; slot 2 is
    // unboxed to int.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnUserVoiceVolume((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (ArrayList) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
