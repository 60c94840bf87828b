/*
 * Proceeds into startLiveWithSig with the room, four strings, two TXCloudVideoView instances, a
 * StartLiveCallback and a boolean flag, all read from the stored state.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class StartLiveWithViewsCall extends AroundClosure {
  public StartLiveWithViewsCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Ten slots are read: strings in 1 to 4, views in 5 and 6, callback in 7, boolean in 8 unboxed
    // by Conversions.booleanValue, join point in 9; swapped views would not throw, since both
    // casts target the same type.
    ZryTRTCLiveRoom.startLiveWithSig((ZryTRTCLiveRoom) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (TXCloudVideoView) state[5], (TXCloudVideoView) state[6], (IMLVBLiveRoomListener.StartLiveCallback) state[7], Conversions.booleanValue(state[8]), (JoinPoint) state[9]);
    return null;
  }
}
