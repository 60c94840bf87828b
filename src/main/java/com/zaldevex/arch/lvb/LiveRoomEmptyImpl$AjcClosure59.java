/*
 * Closure for stopLocalAudio, which takes no arguments; run passes the stored target and join
 * point to the body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure59 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure59(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     LiveRoomEmptyImpl.stopLocalAudio_aroundBody58((LiveRoomEmptyImpl)state[0], (JoinPoint)state[1]);
    return null;
  }
}
