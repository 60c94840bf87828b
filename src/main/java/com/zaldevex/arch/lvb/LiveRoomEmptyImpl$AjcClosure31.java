/*
 * Closure for the enterLive variant taking a string, two video views and an enter callback; run
 * unpacks and forwards them.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure31 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure31(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slot 0 is cast to LiveRoomEmptyImpl as the target instance.
     LiveRoomEmptyImpl.enterLive_aroundBody30((LiveRoomEmptyImpl)state[0], (String)state[1], (TXCloudVideoView)state[2], (TXCloudVideoView)state[3], (IMLVBLiveRoomListener.EnterLiveCallback)state[4], (JoinPoint)state[5]);
    return null;
  }
}
