/*
 * Closure for muteLocalAudio; its single boolean argument is stored boxed and unwrapped with
 * Conversions before the body call.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure43 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure43(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     LiveRoomEmptyImpl.muteLocalAudio_aroundBody42((LiveRoomEmptyImpl)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
