/*
 * Closure for muteAllRemoteAudio; run unboxes the single boolean from slot 1 and calls the static
 * body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure49 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure49(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     LiveRoomEmptyImpl.muteAllRemoteAudio_aroundBody48((LiveRoomEmptyImpl)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
