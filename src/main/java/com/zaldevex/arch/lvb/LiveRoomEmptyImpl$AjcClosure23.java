/*
 * Closure for the enterLive variant with four strings and an enter callback; run unpacks the
 * stored array in slot order.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class LiveRoomEmptyImpl$AjcClosure23 extends AroundClosure {
  public LiveRoomEmptyImpl$AjcClosure23(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
     // A slot of the wrong type makes its cast throw ClassCastException here.
     LiveRoomEmptyImpl.enterLive_aroundBody22((LiveRoomEmptyImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (IMLVBLiveRoomListener.EnterLiveCallback)state[5], (JoinPoint)state[6]);
    return null;
  }
}
