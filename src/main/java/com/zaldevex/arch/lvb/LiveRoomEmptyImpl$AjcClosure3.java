/*
 * Closure for the startLive variant with four strings, two video views, a start callback and a
 * boolean; run unpacks the stored array and calls the static body.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure3 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure3(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slot 8 is a boxed boolean unwrapped by Conversions, and slot 9 is the join point.
     LiveRoomEmptyImpl.startLive_aroundBody2((LiveRoomEmptyImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (TXCloudVideoView)state[5], (TXCloudVideoView)state[6], (IMLVBLiveRoomListener.StartLiveCallback)state[7], Conversions.booleanValue(state[8]), (JoinPoint)state[9]);
    return null;
  }
}
