/*
 * Closure for the startLive variant taking a string, an int, two video views and a callback; run
 * rebuilds the call from the stored array.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure13 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure13(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slot 2 is a boxed int unwrapped by Conversions.intValue; the void body leaves run returning
     // null to the advice.
     LiveRoomEmptyImpl.startLive_aroundBody12((LiveRoomEmptyImpl)state[0], (String)state[1], Conversions.intValue(state[2]), (TXCloudVideoView)state[3], (TXCloudVideoView)state[4], (IMLVBLiveRoomListener.StartLiveCallback)state[5], (JoinPoint)state[6]);
    return null;
  }
}
