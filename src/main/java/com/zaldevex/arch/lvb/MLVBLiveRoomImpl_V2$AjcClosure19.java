/*
 * Resumes the createRoom body for around advice with the captured instance, two strings, a
 * CreateRoomCallback and the join point.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class MLVBLiveRoomImpl_V2$AjcClosure19 extends AroundClosure {
    public MLVBLiveRoomImpl_V2$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The two strings sit in slots one and two, in the callee's parameter order.
        MLVBLiveRoomImpl_V2.createRoom_aroundBody18((MLVBLiveRoomImpl_V2) state[0], (String) state[1], (String) state[2], (IMLVBLiveRoomListener.CreateRoomCallback) state[3], (JoinPoint) state[4]);
        return null;
    }
}
