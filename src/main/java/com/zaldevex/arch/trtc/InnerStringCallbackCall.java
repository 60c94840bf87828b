/*
 * Proceeds into forwardOnRecvRoomCustomMsg, passing the delegate, two strings and a
 * TRTCLiveRoomDef.TRTCLiveUserInfo read from the stored state, with the join point last.
 */
package com.zaldevex.arch.trtc;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class InnerStringCallbackCall extends AroundClosure {
  public InnerStringCallbackCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The two strings are passed in stored order, slot 1 before slot 2.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnRecvRoomCustomMsg((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (String) state[1], (String) state[2], (TRTCLiveRoomDef.TRTCLiveUserInfo) state[3], (JoinPoint) state[4]);
    return null;
  }
}
