/*
 * Around-closure that runs the parsePushers body with a flag, a pusher list and a callback taken
 * from its state.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.lvb.http.HttpResponse;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure107 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure107(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The five entries are read in a fixed order: room, boxed Boolean,
        // HttpResponse.PusherList, UpdateAnchorsCallback, then JoinPoint. Reordering them where
        // the state is built breaks these casts.
        MLVBLiveRoomImpl_V2.parsePushers_aroundBody106((MLVBLiveRoomImpl_V2) state[0], Conversions.booleanValue(state[1]), (HttpResponse.PusherList) state[2], (MLVBLiveRoomImpl_V2.UpdateAnchorsCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
