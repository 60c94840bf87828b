/*
 * Proceeds into forwardOnUserVideoAvailable for a delegate, with a string and a boxed boolean
 * taken from the stored state.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class InnerStringFlagCall extends AroundClosure {
  public InnerStringFlagCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.booleanValue unboxes slot 2; the join point in slot 3 is passed through
    // unchanged.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnUserVideoAvailable((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
