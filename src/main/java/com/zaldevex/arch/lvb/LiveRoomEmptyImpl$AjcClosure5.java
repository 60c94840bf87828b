/*
 * Closure for the startLive variant with three strings and a start callback; run unpacks the
 * stored array and calls the body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure5 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure5(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slot 5 is the join point.
     LiveRoomEmptyImpl.startLive_aroundBody4((LiveRoomEmptyImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (IMLVBLiveRoomListener.StartLiveCallback)state[4], (JoinPoint)state[5]);
    return null;
  }
}
