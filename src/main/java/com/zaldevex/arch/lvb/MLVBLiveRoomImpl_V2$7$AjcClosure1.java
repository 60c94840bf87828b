/*
 * Closure for the room-info response handler: run casts slot 0 to the handler and unboxes slot 1
 * as retcode. It then passes retmsg, the PusherList data and the join point from slots 2 to 4 to
 * onResponse_aroundBody0.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.lvb.http.HttpResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MLVBLiveRoomImpl_V2$7$AjcClosure1 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$7$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        MLVBLiveRoomImpl_V2$7.onResponse_aroundBody0((MLVBLiveRoomImpl_V2$7) state[0], Conversions.intValue(state[1]), (String) state[2], (HttpResponse.PusherList) state[3], (JoinPoint) state[4]);
        return null;
    }
}
