/*
 * Closure for the muteRemoteAudio variant taking only a boolean; run unboxes it and calls the
 * static body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure45 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure45(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slot 1 is the boxed flag.
     LiveRoomEmptyImpl.muteRemoteAudio_aroundBody44((LiveRoomEmptyImpl)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
