/*
 * Proceeds into noopStartLivePush with the room, four strings, a StartLiveCallback and a boolean
 * flag from the stored state.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class StartLiveCall extends AroundClosure {
  public StartLiveCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Eight slots are read: room, strings in slots 1 to 4, callback in 5, boolean in 6 unboxed by
    // Conversions.booleanValue, join point in 7.
    ZryTRTCLiveRoom.noopStartLivePush((ZryTRTCLiveRoom) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (IMLVBLiveRoomListener.StartLiveCallback) state[5], Conversions.booleanValue(state[6]), (JoinPoint) state[7]);
    return null;
  }
}
