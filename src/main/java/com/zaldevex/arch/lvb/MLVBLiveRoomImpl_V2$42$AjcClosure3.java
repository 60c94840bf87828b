/*
 * Keeps the state that onSuccess of MLVBLiveRoomImpl_V2$42 packed, and calls its success body once
 * the around advice proceeds.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MLVBLiveRoomImpl_V2$42$AjcClosure3 extends AroundClosure {
  public MLVBLiveRoomImpl_V2$42$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slots hold the owner, the args array and the join point.
    MLVBLiveRoomImpl_V2$42.onSuccess_aroundBody2((MLVBLiveRoomImpl_V2$42) state[0], (Object[]) state[1], (JoinPoint) state[2]);
    return null;
  }
}
