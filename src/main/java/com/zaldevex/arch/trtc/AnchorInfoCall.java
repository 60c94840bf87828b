package com.zaldevex.arch.trtc;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class AnchorInfoCall extends AroundClosure {
  public AnchorInfoCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot 1 holds the AnchorInfo forwarded to noopStopRemoteView. The JoinPoint stays in the last
    // slot.
    ZryTRTCLiveRoom.noopStopRemoteView((ZryTRTCLiveRoom) state[0], (AnchorInfo) state[1], (JoinPoint) state[2]);
    return null;
  }
}
