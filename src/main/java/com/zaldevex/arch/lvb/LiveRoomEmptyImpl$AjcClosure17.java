/*
 * Closure for startAudio, which takes four strings and a start callback; run casts each stored
 * slot and calls the static body method.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure17 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure17(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Returns null because the body is void.
     LiveRoomEmptyImpl.startAudio_aroundBody16((LiveRoomEmptyImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (IMLVBLiveRoomListener.StartLiveCallback)state[5], (JoinPoint)state[6]);
    return null;
  }
}
