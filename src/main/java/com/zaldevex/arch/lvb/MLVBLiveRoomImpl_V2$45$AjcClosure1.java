/*
 * Holds the state packed by onResponse of MLVBLiveRoomImpl_V2$45, and runs onResponse_aroundBody0
 * with it when TraceAspect's around advice proceeds.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.lvb.http.HttpResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MLVBLiveRoomImpl_V2$45$AjcClosure1 extends AroundClosure {
  public MLVBLiveRoomImpl_V2$45$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slots are the owner, the boxed retcode, retmsg, the pusher list and the join point.
    MLVBLiveRoomImpl_V2$45.onResponse_aroundBody0((MLVBLiveRoomImpl_V2$45) state[0], Conversions.intValue(state[1]), (String) state[2], (HttpResponse.PusherList) state[3], (JoinPoint) state[4]);
    return null;
  }
}
