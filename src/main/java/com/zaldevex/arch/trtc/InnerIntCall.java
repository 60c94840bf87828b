/*
 * Lets around advice proceed into forwardOnExitRoom for a ZRLiveRoomDelegate, taking the delegate,
 * a boxed int and the join point from the stored state.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class InnerIntCall extends AroundClosure {
  public InnerIntCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.intValue unboxes slot 1 to the primitive int the forwarded method takes.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnExitRoom((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    return null;
  }
}
