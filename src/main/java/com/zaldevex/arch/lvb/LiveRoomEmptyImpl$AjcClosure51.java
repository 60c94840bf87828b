/*
 * Closure for the startLocalVideo variant taking a boolean and a video view; run unboxes the flag
 * and calls the body.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure51 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure51(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slot 2 is the view and slot 3 the join point.
     LiveRoomEmptyImpl.startLocalVideo_aroundBody50((LiveRoomEmptyImpl)state[0], Conversions.booleanValue(state[1]), (TXCloudVideoView)state[2], (JoinPoint)state[3]);
    return null;
  }
}
