/*
 * Proceeds into forwardOnNetworkQuality with the delegate, a TRTCCloudDef.TRTCQuality in slot 1
 * and a raw ArrayList in slot 2 of the stored state.
 */
package com.zaldevex.arch.trtc;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class InnerQualityListCall extends AroundClosure {
  public InnerQualityListCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Slot order must match the forwarded signature: delegate, quality, list, then join point.
    ZryTRTCLiveRoom.ZRLiveRoomDelegate.forwardOnNetworkQuality((ZryTRTCLiveRoom.ZRLiveRoomDelegate) state[0], (TRTCCloudDef.TRTCQuality) state[1], (ArrayList) state[2], (JoinPoint) state[3]);
    return null;
  }
}
