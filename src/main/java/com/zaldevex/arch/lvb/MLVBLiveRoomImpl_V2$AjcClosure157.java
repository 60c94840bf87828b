/*
 * Resumes the _access$000 body for around advice with the captured instance, an untyped object, a
 * string, an Object array and the join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure157 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure157(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body is void, so null is returned.
        MLVBLiveRoomImpl_V2._access$000_aroundBody156((MLVBLiveRoomImpl_V2) state[0], state[1], (String) state[2], (Object[]) state[3], (JoinPoint) state[4]);
        return null;
    }
}
