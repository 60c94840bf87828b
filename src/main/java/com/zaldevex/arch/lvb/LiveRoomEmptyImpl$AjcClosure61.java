/*
 * Closure for the startRemoteView variant taking anchor info, a video view and a play callback;
 * run unpacks and calls the body.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure61 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure61(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slot 1 is cast to AnchorInfo, and slot 4 is the join point.
     LiveRoomEmptyImpl.startRemoteView_aroundBody60((LiveRoomEmptyImpl)state[0], (AnchorInfo)state[1], (TXCloudVideoView)state[2], (IMLVBLiveRoomListener.PlayCallback)state[3], (JoinPoint)state[4]);
    return null;
  }
}
