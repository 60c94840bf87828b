/*
 * Proceeds into forwardOnAnchorExitReason with the delegate, a string and an int reason taken from
 * the stored state, returning null for its void result.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class InnerStringIntCall extends AroundClosure {
  public InnerStringIntCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The int in slot 2 is held boxed and is unboxed with Conversions.intValue.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnAnchorExitReason((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
