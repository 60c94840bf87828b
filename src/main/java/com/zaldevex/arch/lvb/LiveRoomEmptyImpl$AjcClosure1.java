/*
 * Lets AspectJ around advice resume a startLive call: the constructor keeps the packed argument
 * array, and run unpacks it by slot and calls the static body method.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure1 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure1(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // Slot 0 is the target and slot 6 a boxed boolean unwrapped by Conversions; run reads the
     // stored array, not its own args.
     LiveRoomEmptyImpl.startLive_aroundBody0((LiveRoomEmptyImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (IMLVBLiveRoomListener.StartLiveCallback)state[5], Conversions.booleanValue(state[6]), (JoinPoint)state[7]);
    return null;
  }
}
