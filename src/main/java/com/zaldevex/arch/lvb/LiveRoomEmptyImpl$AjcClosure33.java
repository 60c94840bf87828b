/*
 * Closure for enterAudio, which takes four strings and a start-live callback; run unpacks the
 * array and calls the body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure33 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure33(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Returns null since the body is void.
     LiveRoomEmptyImpl.enterAudio_aroundBody32((LiveRoomEmptyImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (IMLVBLiveRoomListener.StartLiveCallback)state[5], (JoinPoint)state[6]);
    return null;
  }
}
