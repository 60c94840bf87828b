/*
 * Proceeds into forwardOnEnterRoom for a delegate, passing a long taken from slot 1 of the stored
 * state and the join point from slot 2.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class InnerLongCall extends AroundClosure {
  public InnerLongCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.longValue unboxes the stored value to the primitive long parameter.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnEnterRoom((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
