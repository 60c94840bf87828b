/*
 * Around-closure that runs the onHeartBeatResponse body with a response string from its state.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure129 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure129(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] is cast to String before being handed to the body.
        MLVBLiveRoomImpl_V2.onHeartBeatResponse_aroundBody128((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
