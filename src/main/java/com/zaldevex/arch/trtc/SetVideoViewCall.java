/*
 * Proceeds into startLocalPreviewAdvice with the room, a boolean and a TXCloudVideoView taken from
 * the stored state.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure that runs the original method body with the captured state.
public class SetVideoViewCall extends AroundClosure {
  public SetVideoViewCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The boolean in slot 1 comes before the view in slot 2; Conversions.booleanValue unboxes it.
    ZryTRTCLiveRoom.startLocalPreviewAdvice((ZryTRTCLiveRoom) state[0], Conversions.booleanValue(state[1]), (TXCloudVideoView) state[2], (JoinPoint) state[3]);
    return null;
  }
}
