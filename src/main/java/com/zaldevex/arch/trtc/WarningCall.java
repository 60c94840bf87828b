/*
 * Proceeds into forwardOnWarning for a delegate, passing an int code and a message string from the
 * stored state.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class WarningCall extends AroundClosure {
  public WarningCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 is unboxed with Conversions.intValue; the string in slot 2 and join point in slot 3
    // pass unchanged.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnWarning((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
    return null;
  }
}
