/*
 * Closure for the startLive variant taking a string, an int and a callback; run unpacks the stored
 * array and calls the static body.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure15 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure15(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slot 2 is unwrapped as an int, and slot 4 is the join point.
     LiveRoomEmptyImpl.startLive_aroundBody14((LiveRoomEmptyImpl)state[0], (String)state[1], Conversions.intValue(state[2]), (IMLVBLiveRoomListener.StartLiveCallback)state[3], (JoinPoint)state[4]);
    return null;
  }
}
