/*
 * Closure for the enterLive variant taking three strings and an enter callback; run reads the
 * stored array and calls the body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure21 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure21(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slot 0 is the target instance and slot 5 is the join point.
     LiveRoomEmptyImpl.enterLive_aroundBody20((LiveRoomEmptyImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (IMLVBLiveRoomListener.EnterLiveCallback)state[4], (JoinPoint)state[5]);
    return null;
  }
}
