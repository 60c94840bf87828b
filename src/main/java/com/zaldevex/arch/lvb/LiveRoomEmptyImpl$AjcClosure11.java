/*
 * Holds the packed arguments of a startLive call that takes two video views, so around advice can
 * go on with the call through run.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure11 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure11(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Casts follow slot order: target, four strings, two views, callback and join point; a wrong
     // type in any slot throws ClassCastException.
     LiveRoomEmptyImpl.startLive_aroundBody10((LiveRoomEmptyImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (TXCloudVideoView)state[5], (TXCloudVideoView)state[6], (IMLVBLiveRoomListener.StartLiveCallback)state[7], (JoinPoint)state[8]);
    return null;
  }
}
