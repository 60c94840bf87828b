/*
 * Closure for the enterLive variant with three strings, two video views and an enter callback; run
 * rebuilds and makes the call.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure25 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure25(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slots 4 and 5 are the two views, and slot 7 is the join point.
     LiveRoomEmptyImpl.enterLive_aroundBody24((LiveRoomEmptyImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (TXCloudVideoView)state[4], (TXCloudVideoView)state[5], (IMLVBLiveRoomListener.EnterLiveCallback)state[6], (JoinPoint)state[7]);
    return null;
  }
}
