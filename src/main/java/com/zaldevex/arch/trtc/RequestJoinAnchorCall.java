/*
 * Proceeds into noopRequestJoinAnchor with the room, a string and a RequestJoinAnchorCallback from
 * the stored state.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class RequestJoinAnchorCall extends AroundClosure {
  public RequestJoinAnchorCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The string in slot 1 precedes the callback in slot 2, matching the forwarded signature; the
    // join point sits in slot 3.
    ZryTRTCLiveRoom.noopRequestJoinAnchor((ZryTRTCLiveRoom) state[0], (String) state[1], (IMLVBLiveRoomListener.RequestJoinAnchorCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}
