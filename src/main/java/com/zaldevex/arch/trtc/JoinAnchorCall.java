/*
 * Proceeds into ZryTRTCLiveRoom.noopJoinAnchor with the room instance and a JoinAnchorCallback
 * from the stored state.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class JoinAnchorCall extends AroundClosure {
  public JoinAnchorCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 0 is the room, slot 1 the callback, slot 2 the join point.
    ZryTRTCLiveRoom.noopJoinAnchor((ZryTRTCLiveRoom) state[0], (IMLVBLiveRoomListener.JoinAnchorCallback) state[1], (JoinPoint) state[2]);
    return null;
  }
}
