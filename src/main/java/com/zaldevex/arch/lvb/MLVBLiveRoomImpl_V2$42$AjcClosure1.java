/*
 * Lets TraceAspect's around advice run the error body of MLVBLiveRoomImpl_V2$42 from the state
 * array that onError built.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MLVBLiveRoomImpl_V2$42$AjcClosure1 extends AroundClosure {
  public MLVBLiveRoomImpl_V2$42$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slots are read in packing order: owner, boxed code, error text, join point. The args
    // parameter goes unused.
    MLVBLiveRoomImpl_V2$42.onError_aroundBody0((MLVBLiveRoomImpl_V2$42) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
    return null;
  }
}
