/*
 * Carries a pending quitJoinAnchor call for around advice; state is room, QuitAnchorCallback,
 * JoinPoint, and null is returned since the body is void.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$QuitJoinAnchorClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$QuitJoinAnchorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.quitJoinAnchor_aroundBody50((ZRMLVBLiveRoom_V2) state[0], (IMLVBLiveRoomListener.QuitAnchorCallback) state[1], (JoinPoint) state[2]);
        return null;
    }
}
