/*
 * Closure for the muteRemoteAudio variant taking a string and a boolean; run unboxes slot 2 and
 * calls the body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure47 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure47(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slot 3 is the join point.
     LiveRoomEmptyImpl.muteRemoteAudio_aroundBody46((LiveRoomEmptyImpl)state[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
