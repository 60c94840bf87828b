/*
 * Proceeds into noopStartRemoteViewNoView with the room, an AnchorInfo and a PlayCallback from the
 * stored state; no video view is passed.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class PlayAnchorCall extends AroundClosure {
  public PlayAnchorCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Four slots are read in order: room, anchor info, callback, join point.
    ZryTRTCLiveRoom.noopStartRemoteViewNoView((ZryTRTCLiveRoom) state[0], (AnchorInfo) state[1], (IMLVBLiveRoomListener.PlayCallback) state[2], (JoinPoint) state[3]);
    return null;
  }
}
