/*
 * Closure for the shortest enterLive variant, taking one string and an enter callback; run unpacks
 * and calls the body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure29 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure29(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slot 3 holds the join point.
     LiveRoomEmptyImpl.enterLive_aroundBody28((LiveRoomEmptyImpl)state[0], (String)state[1], (IMLVBLiveRoomListener.EnterLiveCallback)state[2], (JoinPoint)state[3]);
    return null;
  }
}
