/*
 * Closure for the startRemoteView variant without a view, taking anchor info and a play callback;
 * run unpacks and forwards them.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure63 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure63(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Returns null because the body is void.
     LiveRoomEmptyImpl.startRemoteView_aroundBody62((LiveRoomEmptyImpl)state[0], (AnchorInfo)state[1], (IMLVBLiveRoomListener.PlayCallback)state[2], (JoinPoint)state[3]);
    return null;
  }
}
