/*
 * Proceeds into noopStartLiveToken with the room, three strings and a StartLiveCallback from the
 * stored state, with no view or flag.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class StartLiveNoViewCall extends AroundClosure {
  public StartLiveNoViewCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The callback sits in slot 4 and the join point in slot 5, so the state array needs at least
    // six entries.
    ZryTRTCLiveRoom.noopStartLiveToken((ZryTRTCLiveRoom) state[0], (String) state[1], (String) state[2], (String) state[3], (IMLVBLiveRoomListener.StartLiveCallback) state[4], (JoinPoint) state[5]);
    return null;
  }
}
