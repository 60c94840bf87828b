/*
 * Proceeds into noopStartRemoteView with the room, an AnchorInfo, a TXCloudVideoView and a
 * PlayCallback, read in that order from the stored state.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the original method body with the captured state.
public class PlayWithViewCall extends AroundClosure {
  public PlayWithViewCall(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Unlike PlayAnchorCall, slot 2 holds the view, so the callback moves to slot 3 and the join
    // point to slot 4.
    ZryTRTCLiveRoom.noopStartRemoteView((ZryTRTCLiveRoom) state[0], (AnchorInfo) state[1], (TXCloudVideoView) state[2], (IMLVBLiveRoomListener.PlayCallback) state[3], (JoinPoint) state[4]);
    return null;
  }
}
