/*
 * Resumes the exitRoom body for around advice with the captured instance, an ExitRoomCallback and
 * the join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure25 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body is void, so run yields null.
        MLVBLiveRoomImpl_V2.exitRoom_aroundBody24((MLVBLiveRoomImpl_V2) state[0], (IMLVBLiveRoomListener.ExitRoomCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
