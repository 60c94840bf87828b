/*
 * Closure for stopLocalVideo, which takes no arguments; run passes the stored target and join
 * point to the body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure55 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure55(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     LiveRoomEmptyImpl.stopLocalVideo_aroundBody54((LiveRoomEmptyImpl)state[0], (JoinPoint)state[1]);
    return null;
  }
}
