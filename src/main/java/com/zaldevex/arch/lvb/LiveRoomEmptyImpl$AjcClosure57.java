/*
 * Closure for startLocalAudio, which takes no arguments; run passes the stored target and join
 * point to the body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure57 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure57(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     LiveRoomEmptyImpl.startLocalAudio_aroundBody56((LiveRoomEmptyImpl)state[0], (JoinPoint)state[1]);
    return null;
  }
}
