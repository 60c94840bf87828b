/*
 * Resumes the _access$700 body for around advice, handing it the captured Runnable together with
 * the instance and join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure171 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure171(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MLVBLiveRoomImpl_V2._access$700_aroundBody170((MLVBLiveRoomImpl_V2) state[0], (Runnable) state[1], (JoinPoint) state[2]);
        // The body is void, so null is returned.
        return null;
    }
}
