/*
 * Resumes the onDebugLog body for around advice with the captured instance, log string and join
 * point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure145 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure145(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MLVBLiveRoomImpl_V2.onDebugLog_aroundBody144((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (JoinPoint) state[2]);
        // Null stands for the void result.
        return null;
    }
}
