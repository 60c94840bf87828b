/*
 * Resumes the onGroupCustomMessage body for around advice, unpacking the instance, three strings
 * and the join point captured at construction.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure139 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure139(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order must match the constructor's array, or a cast fails.
        MLVBLiveRoomImpl_V2.onGroupCustomMessage_aroundBody138((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }
}
