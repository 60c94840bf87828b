/*
 * Resumes the onC2CCustomMessage body for around advice from captured state: instance, three
 * strings, then the join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure141 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure141(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MLVBLiveRoomImpl_V2.onC2CCustomMessage_aroundBody140((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        // The wrapped method is void, so the closure yields null.
        return null;
    }
}
