/*
 * Replays a call to ZryTRTCLiveRoom.noopEnterLiveUserToken when around advice proceeds, taking the
 * target and arguments from the stored state array instead of from run's own args.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class EnterLiveRoomCall extends AroundClosure {
  public EnterLiveRoomCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slots 0 to 6 must hold the room, four strings, the EnterLiveCallback and the join point in
    // that order, or a cast throws ClassCastException.
    ZryTRTCLiveRoom.noopEnterLiveUserToken((ZryTRTCLiveRoom) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (IMLVBLiveRoomListener.EnterLiveCallback) state[5], (JoinPoint) state[6]);
    return null;
  }
}
